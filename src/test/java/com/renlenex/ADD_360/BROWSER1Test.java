/*
 * Tests of the BROWSER1 screen. Each test starts a fresh Activity under Robolectric, so
 * Form.onCreate has run $define and raised Initialize before any assertion. The tests check the
 * components the screen builds and binds by name, the ad and page loads that Initialize makes, and
 * how dispatchEvent routes events to handlers. They also cover error alerts, the form's procedures
 * applied by selector, and live-testing updates applied to a screen already running.
 * EventDispatcher registrations and the runtime's current-form and REPL fields are static and
 * outlive a test, so the REPL flag and the recorder registration are reset in finally blocks.
 */
package com.renlenex.ADD_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.lists;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BROWSER1Test {
  /**
   * Event arguments for AdLoaded and Ping, which carry none.
   */
  private static final Object[] NO_ARGS = new Object[0];

  /**
   * setup() runs create, start and resume, so each call makes a new screen whose onCreate has run
   * $define, raised Initialize and made it the active form.
   */
  private static BROWSER1 start() { return Robolectric.buildActivity(BROWSER1.class).setup().get(); }

  /**
   * Kawa interns symbols, so a name gives the same Symbol each time; the assertSame checks and
   * environment lookups below depend on that.
   */
  private static Symbol symbol(String name) { return misc.string$To$Symbol(name); }

  @Test
  public void startBuildsTheScreenAndItsComponents() throws Throwable {
    BROWSER1 screen = start();
    // The static field BROWSER1 holds the screen most recently defined, here the one just built.
    assertSame(screen, BROWSER1.BROWSER1);
    assertSame(screen, screen.lookupInFormEnvironment(symbol("BROWSER1")));
    assertEquals("BROWSER1", screen.getTitle().toString());
    assertEquals("ADD_360", screen.AppName());
    assertFalse(screen.getActionBar().isShowing());
    List<Object> created = new ArrayList<>();
    // The test reverses components-to-create to get the declared order, so entries are held newest
    // first; the third element of each entry is the component's name.
    for (Object entry : lists.reverse(screen.components$Mnto$Mncreate).toArray()) {
      created.add(lists.caddr.apply1(entry).toString());
    }
    assertEquals(Arrays.asList("AdMob_Banner1", "Web_Viewer1", "AdMob_Banner2", "AdMob_Interstitial1"), created);
    assertSame(screen.AdMob_Banner1, screen.lookupInFormEnvironment(symbol("AdMob_Banner1")));
    assertSame(screen.Web_Viewer1, screen.lookupInFormEnvironment(symbol("Web_Viewer1")));
    assertSame(screen.AdMob_Banner2, screen.lookupInFormEnvironment(symbol("AdMob_Banner2")));
    assertSame(screen.AdMob_Interstitial1, screen.lookupInFormEnvironment(symbol("AdMob_Interstitial1")));
    assertEquals("YOUR_BANNER_AD_UNIT_ID", screen.AdMob_Banner2.AdUnitID());
    assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", screen.AdMob_Interstitial1.AdUnitID());
    assertFalse(screen.AdMob_Interstitial1.TestMode());
    assertEquals("http://site.example/index.html", screen.Web_Viewer1.HomeUrl());
    // The null here is the value *the-null-value* is bound to, and the isBound check that follows
    // shows it comes from a real binding and not a missing one.
    assertSame(null, screen.global$Mnvar$Mnenvironment.get(symbol("*the-null-value*")));
    assertTrue(screen.global$Mnvar$Mnenvironment.isBound(symbol("*the-null-value*")));
  }

  @Test
  public void initializeAsksEachAdComponentForAnAdAndOpensThePages() {
    List<Object> adsLoaded = new ArrayList<>();
    // The recorder ignores the component name and returns false, so EventDispatcher keeps offering
    // each AdLoaded to later registrations and the screen's own handlers still run. Registered
    // before start, it is offered every AdLoaded first.
    HandlesEventDispatching recorder = (component, name, event, args) -> {
      adsLoaded.add(component);
      return false;
    };
    EventDispatcher.registerEventForDelegation(recorder, "any", "AdLoaded");
    BROWSER1 screen;
    try {
      screen = start();
    } finally {
      EventDispatcher.unregisterEventForDelegation(recorder, "any", "AdLoaded");
    }
    // There is one AdLoaded per LoadAd that Initialize makes, in this order. AdStandIn raises the
    // event at once, so all three have arrived by the time start returns.
    assertEquals(Arrays.asList(screen.AdMob_Banner1, screen.AdMob_Banner2, screen.AdMob_Interstitial1), adsLoaded);
    ViewGroup content = screen.findViewById(android.R.id.content);
    // The content view's first child is the form's vertical layout, and that layout's first child
    // is the viewer's WebView, because the ad components add no view.
    WebView view = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    // After Initialize the WebView shows the page it loaded last, not HomeUrl; only GoHome loads
    // HomeUrl.
    assertEquals("https://www.google.com", view.getUrl());
    screen.Web_Viewer1.GoHome();
    assertEquals("http://site.example/index.html", view.getUrl());
  }

  @Test
  public void adLoadedRunsTheHandlerOfThatBannerAlone() {
    BROWSER1 screen = start();
    // This flag is already true after start, because Initialize's LoadAd ran this banner's
    // AdLoaded handler, while AdStandIn starts every flag at false.
    assertTrue(screen.AdMob_Banner1.Personalized());
    screen.AdMob_Banner1.Personalized(false);
    screen.AdMob_Banner2.Personalized(false);
    // Both flags are cleared first so the asserts show which handler ran: loading Banner2 sets
    // only Banner2's flag, and the interstitial's load sets none of the three.
    screen.AdMob_Interstitial1.LoadAd();
    screen.AdMob_Banner2.LoadAd();
    assertTrue(screen.AdMob_Banner2.Personalized());
    assertFalse(screen.AdMob_Banner1.Personalized());
    assertFalse(screen.AdMob_Interstitial1.Personalized());
  }

  @Test
  public void backOpensScreen1() {
    BROWSER1 screen = start();
    // The BackPressed handler opens Screen1, started under the package name plus the screen name.
    // Because the handler took the event, Form skips super.onBackPressed and the screen does not
    // finish.
    screen.onBackPressed();
    assertEquals("com.renlenex.ADD_360.Screen1", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void eventsReachOnlyTheHandlerOfTheComponentBoundToTheName() {
    BROWSER1 screen = start();
    screen.AdMob_Banner1.Personalized(false);
    screen.AdMob_Banner2.Personalized(false);
    // Banner2 sent under Banner1's name does not match the component bound to that name, so no
    // handler runs and the result is false. The real Banner1, sent on the next call, gets true.
    assertFalse(screen.dispatchEvent(screen.AdMob_Banner2, "AdMob_Banner1", "AdLoaded", NO_ARGS));
    assertFalse(screen.AdMob_Banner1.Personalized() || screen.AdMob_Banner2.Personalized());
    assertTrue(screen.dispatchEvent(screen.AdMob_Banner1, "AdMob_Banner1", "AdLoaded", NO_ARGS));
    assertTrue(screen.AdMob_Banner1.Personalized());
    // An unknown name is unregistered: bound afterwards, the event no longer reaches this form.
    EventDispatcher.registerEventForDelegation(screen, "Nobody", "Ping");
    assertFalse(screen.dispatchEvent(screen.AdMob_Banner2, "Nobody", "Ping", NO_ARGS));
    // Now both the name and a Ping handler are bound, the handler being Banner2's AdLoaded
    // handler, which would set Banner2's flag. Yet the global dispatch that follows returns false
    // and the flag stays cleared, because the registration is gone.
    screen.addToFormEnvironment(symbol("Nobody"), screen.AdMob_Banner2);
    screen.addToFormEnvironment(symbol("Nobody$Ping"), screen.AdMob_Banner2$AdLoaded);
    assertFalse(EventDispatcher.dispatchEvent(screen.AdMob_Banner2, "Ping"));
    assertFalse(screen.AdMob_Banner2.Personalized());
  }

  @Test
  public void runtimeErrorsAreAlertedAndSent() throws Throwable {
    BROWSER1 screen = start();
    // The handler bound for AdMob_Banner2 sets a property of AdMob_Banner1, which this environment lacks.
    screen.form$Mnenvironment = Environment.make("without AdMob_Banner1");
    screen.addToFormEnvironment(symbol("AdMob_Banner2"), screen.AdMob_Banner2);
    screen.addToFormEnvironment(symbol("AdMob_Banner2$AdLoaded"), screen.AdMob_Banner1$AdLoaded);
    assertFalse(screen.dispatchEvent(screen.AdMob_Banner2, "AdMob_Banner2", "AdLoaded", NO_ARGS));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Unknown component", shadowOf(alert).getTitle());
    assertEquals("Component does not exist: AdMob_Banner1", shadowOf(alert).getMessage());

    // An exception that is not a YailRuntimeError is alerted with the title Runtime Error, its own
    // message and an End Application button.
    screen.process$Mnexception.apply1(new IllegalStateException("boom"));
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertEquals("boom", shadowOf(alert).getMessage());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    assertFalse(screen.isFinishing());
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The dialog delivers the button click as a message on the main looper, so the looper is idled
    // before checking that the screen is finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    // sendError reaches RetValManager.sendError, whose log entry under that tag is found on the
    // next line.
    screen.sendError("lost connection");
    assertTrue(ShadowLog.getLogsForTag("RetValManager").stream().anyMatch(log -> log.msg.equals("lost connection")));

    // A failure in run() (live testing with no current form) is alerted, and $define goes on.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // Clearing the current form makes run() fail under the REPL flag. The flag is reset in
    // finally, since the other tests start screens expecting it to be false.
    runtime.$Stthis$Mnform$St = null;
    BROWSER1 failed;
    try {
      failed = start();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // A second alert, not the one from the button click above, shows the failure was reported, and
    // the screen still became BROWSER1 and bound its own name.
    assertNotSame(alert, ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    assertSame(failed, BROWSER1.BROWSER1);
    assertSame(failed, failed.lookupInFormEnvironment(symbol("BROWSER1")));
  }

  @Test
  public void formProceduresApplyBySelectorAndCheckTheirArguments() throws Throwable {
    BROWSER1 screen = start();
    Symbol banner = symbol("AdMob_Banner1");
    Symbol unbound = symbol("Unbound");
    // lookup-in-form-environment gives #f for an unbound symbol, or the second argument when one
    // is passed, as with "default".
    assertSame(screen.AdMob_Banner1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(banner));
    assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
    // is-bound answers with Boolean objects, and add binds in place, so the same name reads as
    // bound straight after add.
    assertSame(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(unbound, "value");
    assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
    // lookup-handler takes the component and event names as text and returns the handler of that
    // pair, here the field AdMob_Banner1$AdLoaded.
    assertSame(screen.AdMob_Banner1$AdLoaded, screen.lookup$Mnhandler.apply2("AdMob_Banner1", "AdLoaded"));
    screen.AdMob_Banner1.Personalized(false);
    // Applied through its selector with all four arguments, the procedure form of dispatchEvent
    // gives Boolean.TRUE when a handler ran.
    assertSame(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] { screen.AdMob_Banner1, "AdMob_Banner1", "AdLoaded", NO_ARGS }));
    assertTrue(screen.AdMob_Banner1.Personalized());
    // WrongType.number is the 1-based position of the bad argument, taken from the low 16 bits of
    // ModuleMethod's bad-type code. A String where the symbol goes fails at 1, and below, the
    // number 1 given as the component name fails at 2.
    assertEquals(1, assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply2("AdMob_Banner1", null)).number);
    assertEquals(2, assertThrows(WrongType.class, () -> screen.dispatchEvent.applyN(new Object[] { screen.AdMob_Banner1, 1, "AdLoaded", NO_ARGS })).number);
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // The names are joined in order, so a and bc give abc, and the result is the interned symbol
    // of that name. A String among the parts raises WrongType.
    assertSame(symbol("abc"), BROWSER1.symbolAppend(new Object[] { symbol("a"), symbol("bc") }));
    assertThrows(WrongType.class, () -> BROWSER1.symbolAppend(new Object[] { symbol("a"), "bc" }));
  }

  @Test
  public void liveTestingAppliesEachStepToTheCurrentForm() throws Throwable {
    BROWSER1 screen = start();
    Object oldBanner = screen.AdMob_Banner1;
    Object oldViewer = screen.Web_Viewer1;
    // Made with new rather than through Robolectric, so it never runs onCreate. Its run() under
    // the REPL flag applies each step to the current form, which is the screen started above.
    BROWSER1 update = new BROWSER1();
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      update.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // In live testing the update queues no components. Each one is built at once in the current
    // form, replacing that form's field and binding, so the old objects are replaced and the
    // properties are set again.
    assertSame(LList.Empty, update.components$Mnto$Mncreate);
    assertNotSame(oldBanner, screen.AdMob_Banner1);
    assertSame(screen.AdMob_Banner1, screen.lookupInFormEnvironment(symbol("AdMob_Banner1")));
    assertEquals("YOUR_BANNER_AD_UNIT_ID", screen.AdMob_Banner1.AdUnitID());
    assertNotSame(oldViewer, screen.Web_Viewer1);
    assertEquals("http://site.example/index.html", screen.Web_Viewer1.HomeUrl());
    // The running screen now looks up the update's handler, so the next LoadAd runs it against the
    // screen's new banner and sets that banner's flag.
    assertSame(update.AdMob_Banner1$AdLoaded, screen.lookupHandler("AdMob_Banner1", "AdLoaded"));
    screen.AdMob_Banner1.LoadAd();
    assertTrue(screen.AdMob_Banner1.Personalized());
  }
}
