/*
 * Builds one App Inventor screen as a Form whose setup runs through the Kawa Scheme runtime. The
 * constructor creates a ModuleMethod for each callable piece, all bound to one BROWSER1Frame that
 * routes calls back here by selector number. run(CallContext) resets the form state and then
 * either applies each property, handler and component to the live REPL form right away, or queues
 * them in the four LList fields. $define then drains those queues in a fixed order: register
 * events, create global variables, force deferred setup, construct components, run their init
 * thunks and call their Initialize. Event calls later arrive through dispatchEvent, which finds
 * handlers by name in form$Mnenvironment.
 */
package com.renlenex.ADD_360;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class BROWSER1 extends Form implements Runnable {
  /**
   * Set to null near the start of run(CallContext) and to this instance only after $define's call
   * to run() returns, so code that reads it during setup sees null.
   */
  public static BROWSER1 BROWSER1;

  /**
   * These thunks are static yet assigned in each constructor, so a second BROWSER1 instance
   * rebinds all of them to its own frame; each selector they carry is routed by
   * BROWSER1Frame.apply0.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod adMobInterstitial1InitThunk = null;
  static ModuleMethod screenSetupThunk = null;
  static ModuleMethod adMobBanner1ReplInitThunk = null;
  static ModuleMethod adMobBanner1InitThunk = null;
  static ModuleMethod webViewer1ReplInitThunk = null;
  static ModuleMethod webViewer1InitThunk = null;
  static ModuleMethod adMobBanner2ReplInitThunk = null;
  static ModuleMethod adMobBanner2InitThunk = null;
  static ModuleMethod adMobInterstitial1ReplInitThunk = null;

  /**
   * Each symbol below is passed through readResolve so that the constant is the interned instance
   * for its name, the same key a later misc.string$To$Symbol lookup of that name produces in
   * dispatchEvent and lookupHandler.
   */
  static final SimpleSymbol SYMBOL_LOOKUP_HANDLER;
  static final SimpleSymbol SYMBOL_DISPATCH_EVENT;
  static final SimpleSymbol SYMBOL_SEND_ERROR;
  static final SimpleSymbol SYMBOL_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYMBOL_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYMBOL_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYMBOL_ADD_TO_EVENTS;
  static final SimpleSymbol SYMBOL_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYMBOL_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYMBOL_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYMBOL_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYMBOL_ANDROID_LOG_FORM;
  /**
   * Fully qualified class names that $define hands to Invoke.make to construct each component; the
   * REPL variants go to runtime.addComponentWithinRepl instead.
   */
  static final FString ADMOB_INTERSTITIAL1_TYPE;
  static final FString ADMOB_INTERSTITIAL1_REPL_TYPE;
  static final SimpleSymbol SYMBOL_ADMOB_BANNER2_AD_LOADED;
  static final FString ADMOB_BANNER2_TYPE;
  static final FString ADMOB_BANNER2_REPL_TYPE;
  static final FString WEB_VIEWER1_TYPE;
  static final SimpleSymbol SYMBOL_HOME_URL;
  static final FString WEB_VIEWER1_REPL_TYPE;
  static final SimpleSymbol SYMBOL_AD_LOADED;
  static final SimpleSymbol SYMBOL_ADMOB_BANNER1_AD_LOADED;
  static final SimpleSymbol SYMBOL_PERSONALIZED;
  static final FString ADMOB_BANNER1_TYPE;
  static final SimpleSymbol SYMBOL_TEST_MODE;
  static final SimpleSymbol SYMBOL_AD_UNIT_ID;
  static final FString ADMOB_BANNER1_REPL_TYPE;
  static final SimpleSymbol SYMBOL_BACK_PRESSED;
  static final SimpleSymbol SYMBOL_BROWSER1_BACK_PRESSED;
  static final SimpleSymbol SYMBOL_TEXT;
  /**
   * One-element argument-type list holding the symbol text, used to coerce the single screen-name
   * argument that BROWSER1$BackPressed passes to open-another-screen.
   */
  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
  static final SimpleSymbol SYMBOL_INITIALIZE;
  static final SimpleSymbol SYMBOL_BROWSER1_INITIALIZE;
  static final PairWithPosition GO_TO_URL_ARG_TYPES;
  static final SimpleSymbol SYMBOL_GO_TO_URL;
  static final SimpleSymbol SYMBOL_GO_HOME;
  static final SimpleSymbol SYMBOL_WEB_VIEWER1;
  static final SimpleSymbol SYMBOL_ADMOB_INTERSTITIAL1;
  static final SimpleSymbol SYMBOL_ADMOB_BANNER2;
  static final SimpleSymbol SYMBOL_LOAD_AD;
  static final SimpleSymbol SYMBOL_ADMOB_BANNER1;
  static final SimpleSymbol SYMBOL_TITLE_VISIBLE;
  static final SimpleSymbol SYMBOL_TITLE;
  static final SimpleSymbol SYMBOL_APP_NAME;
  static final SimpleSymbol SYMBOL_BOOLEAN;
  static final SimpleSymbol SYMBOL_ACTION_BAR;
  static final SimpleSymbol SYMBOL_THE_NULL_VALUE;
  static final SimpleSymbol SYMBOL_GET_MESSAGE;
  static final SimpleSymbol SYMBOL_BROWSER1;

  /**
   * Set to Boolean.FALSE in run(CallContext) and not read anywhere else in this class.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * The four component fields are filled reflectively by $define through SlotSet using the
   * component symbol's name, so each field name must equal its component name exactly.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobBanner AdMob_Banner2;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public WebViewer Web_Viewer1;
  /**
   * Descriptor queues filled newest-first by the addTo methods; components, global vars and
   * do-after-creation are reversed in $define to recover the order they were added, while events
   * are not reversed.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to handler ModuleMethods, components and the form itself; dispatchEvent and the
   * component-creation loop both depend on these bindings.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod below is bound to the shared frame, and its selector picks the matching case
   * in BROWSER1Frame's match and apply methods.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod BROWSER1$Initialize;
  public final ModuleMethod BROWSER1$BackPressed;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod AdMob_Banner2$AdLoaded;

  /**
   * Builds all symbol and type constants once per class load; any failure is rethrown unchecked so
   * the class fails to initialize rather than leaving null constants.
   */
  static
  {
    try {
      SYMBOL_LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      SYMBOL_DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SYMBOL_SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      SYMBOL_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      SYMBOL_ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      SYMBOL_ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      SYMBOL_ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      SYMBOL_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      SYMBOL_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      SYMBOL_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      SYMBOL_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      SYMBOL_ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      ADMOB_INTERSTITIAL1_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      ADMOB_INTERSTITIAL1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      SYMBOL_ADMOB_BANNER2_AD_LOADED = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner2$AdLoaded")).readResolve();
      ADMOB_BANNER2_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      ADMOB_BANNER2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      WEB_VIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYMBOL_HOME_URL = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      WEB_VIEWER1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYMBOL_AD_LOADED = (SimpleSymbol)(new SimpleSymbol("AdLoaded")).readResolve();
      SYMBOL_ADMOB_BANNER1_AD_LOADED = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1$AdLoaded")).readResolve();
      SYMBOL_PERSONALIZED = (SimpleSymbol)(new SimpleSymbol("Personalized")).readResolve();
      ADMOB_BANNER1_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      SYMBOL_TEST_MODE = (SimpleSymbol)(new SimpleSymbol("TestMode")).readResolve();
      SYMBOL_AD_UNIT_ID = (SimpleSymbol)(new SimpleSymbol("AdUnitID")).readResolve();
      ADMOB_BANNER1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      SYMBOL_BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
      SYMBOL_BROWSER1_BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BROWSER1$BackPressed")).readResolve();
      SYMBOL_TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      // The number is a source position that the list carries with it and has no effect on
      // argument coercion.
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(SYMBOL_TEXT, LList.Empty, "/tmp/1537177788536_0.19595824293799846-0/youngandroidproject/../src/com/renlenex/ADD_360/BROWSER1.yail", 77902);
      SYMBOL_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      SYMBOL_BROWSER1_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("BROWSER1$Initialize")).readResolve();
      GO_TO_URL_ARG_TYPES = PairWithPosition.make(SYMBOL_TEXT, LList.Empty, "/tmp/1537177788536_0.19595824293799846-0/youngandroidproject/../src/com/renlenex/ADD_360/BROWSER1.yail", 70017);
      SYMBOL_GO_TO_URL = (SimpleSymbol)(new SimpleSymbol("GoToUrl")).readResolve();
      SYMBOL_GO_HOME = (SimpleSymbol)(new SimpleSymbol("GoHome")).readResolve();
      SYMBOL_WEB_VIEWER1 = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
      SYMBOL_ADMOB_INTERSTITIAL1 = (SimpleSymbol)(new SimpleSymbol("AdMob_Interstitial1")).readResolve();
      SYMBOL_ADMOB_BANNER2 = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner2")).readResolve();
      SYMBOL_LOAD_AD = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
      SYMBOL_ADMOB_BANNER1 = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1")).readResolve();
      SYMBOL_TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      SYMBOL_TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      SYMBOL_APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      SYMBOL_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      SYMBOL_ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
      SYMBOL_THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      SYMBOL_GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      SYMBOL_BROWSER1 = (SimpleSymbol)(new SimpleSymbol("BROWSER1")).readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * ModuleInfo.register announces this module to Kawa before any method exists; the frame's form
   * back-reference must be set before any ModuleMethod is invoked, because instance selectors call
   * through frame.form.
   */
  public BROWSER1() {
    ModuleInfo.register(this);
    BROWSER1Frame frame = new BROWSER1Frame();
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYMBOL_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYMBOL_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYMBOL_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYMBOL_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYMBOL_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYMBOL_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYMBOL_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYMBOL_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYMBOL_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SYMBOL_SEND_ERROR, 4097);
    // Unlike its neighbours this one is named by a plain string rather than an interned symbol
    // constant.
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, SYMBOL_DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYMBOL_LOOKUP_HANDLER, 8194);
    // Selector 15 evaluates to null; $define uses it as the value thunk for *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1540561282881409027.scm:553");
    // Selectors 16 through 29 take no arguments, and BROWSER1Frame.match0 accepts every one of
    // them.
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    screenSetupThunk = new ModuleMethod(frame, 17, null, 0);
    this.BROWSER1$Initialize = new ModuleMethod(frame, 18, SYMBOL_BROWSER1_INITIALIZE, 0);
    this.BROWSER1$BackPressed = new ModuleMethod(frame, 19, SYMBOL_BROWSER1_BACK_PRESSED, 0);
    adMobBanner1ReplInitThunk = new ModuleMethod(frame, 20, null, 0);
    adMobBanner1InitThunk = new ModuleMethod(frame, 21, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 22, SYMBOL_ADMOB_BANNER1_AD_LOADED, 0);
    webViewer1ReplInitThunk = new ModuleMethod(frame, 23, null, 0);
    webViewer1InitThunk = new ModuleMethod(frame, 24, null, 0);
    adMobBanner2ReplInitThunk = new ModuleMethod(frame, 25, null, 0);
    adMobBanner2InitThunk = new ModuleMethod(frame, 26, null, 0);
    this.AdMob_Banner2$AdLoaded = new ModuleMethod(frame, 27, SYMBOL_ADMOB_BANNER2_AD_LOADED, 0);
    adMobInterstitial1ReplInitThunk = new ModuleMethod(frame, 28, null, 0);
    adMobInterstitial1InitThunk = new ModuleMethod(frame, 29, null, 0);
  }

  /**
   * Defaults to Boolean.FALSE, so a missing name yields FALSE rather than null; dispatchEvent
   * relies on that when it compares the result with the firing component.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  @Override
  public void run() {
    CallContext localCallContext = CallContext.getInstance();
    Consumer localConsumer = localCallContext.consumer;
    localCallContext.consumer = VoidConsumer.instance;
    Throwable localThrowable;
    try {
      run(localCallContext);
      localThrowable = null;
    } catch (Throwable caught) {
      localThrowable = caught;
    }
    ModuleBody.runCleanup(localCallContext, localThrowable, localConsumer);
  }

  /**
   * Every block below tests the REPL flag: when it is set, properties, handlers and components are
   * applied to the current form at once; otherwise they are queued on this instance for $define to
   * apply.
   */
  public final void run(CallContext callContext) throws Throwable {
    Consumer localConsumer = callContext.consumer;
    // Loads the runtime module and runs its body, which must happen before
    // runtime.$Stthis$Mnis$Mnthe$Mnrepl$St and the other runtime members below are read.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable localRunnable;
    try {
      localRunnable = (Runnable)runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    localRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // A fresh environment on every run, so handler and component bindings from an earlier run are
    // discarded.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYMBOL_BROWSER1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYMBOL_BROWSER1), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and restored by $define once setup has finished.
    BROWSER1 = null;
    this.form$Mnname$Mnsymbol = SYMBOL_BROWSER1;
    // Emptying all four queues means a repeated run does not register or create anything twice.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable localRunnable1;
    try {
      localRunnable1 = (Runnable)runtimeModule1;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
    }
    localRunnable1.run();
    // The flag is compared by identity with Boolean.FALSE, so any other value, including null or a
    // different Boolean TRUE object, selects the REPL branch.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SYMBOL_BROWSER1, SYMBOL_ACTION_BAR, Boolean.TRUE, SYMBOL_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYMBOL_BROWSER1, SYMBOL_APP_NAME, "ADD_360", SYMBOL_TEXT);
      runtime.setAndCoerceProperty$Ex(SYMBOL_BROWSER1, SYMBOL_TITLE, "BROWSER1", SYMBOL_TEXT);
      // Only the last property result is written to the consumer; under run() that consumer is
      // VoidConsumer, so the value is dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYMBOL_BROWSER1, SYMBOL_TITLE_VISIBLE, Boolean.FALSE, SYMBOL_BOOLEAN), localConsumer);
    }
    else
    {
      // Wrapped in a Promise so the same four property sets that screenSetup performs run only
      // when $define forces it, after global variables exist and before any component is
      // constructed.
      addToFormDoAfterCreation(new Promise(screenSetupThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // The handler is stored under the symbol BROWSER1$Initialize because lookupHandler rebuilds
      // the key from the component and event names; if the two disagree, dispatchEvent finds no
      // handler.
      runtime.addToCurrentFormEnvironment(SYMBOL_BROWSER1_INITIALIZE, this.BROWSER1$Initialize);
    }
    else
    {
      addToFormEnvironment(SYMBOL_BROWSER1_INITIALIZE, this.BROWSER1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BROWSER1", "Initialize");
    }
    else
    {
      // Only queued as a pair here; $define later registers each queued pair with EventDispatcher
      // for delegation to this form.
      addToEvents(SYMBOL_BROWSER1, SYMBOL_INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(SYMBOL_BROWSER1_BACK_PRESSED, this.BROWSER1$BackPressed);
    }
    else
    {
      addToFormEnvironment(SYMBOL_BROWSER1_BACK_PRESSED, this.BROWSER1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BROWSER1", "BackPressed");
    }
    else
    {
      addToEvents(SYMBOL_BROWSER1, SYMBOL_BACK_PRESSED);
    }
    // Cleared so the field stays null until $define's creation loop assigns the new component.
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In REPL mode the component is created at once inside the live form with its REPL init
      // thunk.
      Values.writeValues(runtime.addComponentWithinRepl(SYMBOL_BROWSER1, ADMOB_BANNER1_REPL_TYPE, SYMBOL_ADMOB_BANNER1, adMobBanner1ReplInitThunk), localConsumer);
    }
    else
    {
      // Queues the descriptor (container, type, name, init thunk); $define reads these positions
      // back with car, cadr, caddr and cadddr.
      addToComponents(SYMBOL_BROWSER1, ADMOB_BANNER1_TYPE, SYMBOL_ADMOB_BANNER1, adMobBanner1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(SYMBOL_ADMOB_BANNER1_AD_LOADED, this.AdMob_Banner1$AdLoaded);
    }
    else
    {
      addToFormEnvironment(SYMBOL_ADMOB_BANNER1_AD_LOADED, this.AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    }
    else
    {
      addToEvents(SYMBOL_ADMOB_BANNER1, SYMBOL_AD_LOADED);
    }
    // Web_Viewer1 gets no event handler or registration, only creation and its HomeUrl init.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYMBOL_BROWSER1, WEB_VIEWER1_REPL_TYPE, SYMBOL_WEB_VIEWER1, webViewer1ReplInitThunk), localConsumer);
    }
    else
    {
      addToComponents(SYMBOL_BROWSER1, WEB_VIEWER1_TYPE, SYMBOL_WEB_VIEWER1, webViewer1InitThunk);
    }
    this.AdMob_Banner2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYMBOL_BROWSER1, ADMOB_BANNER2_REPL_TYPE, SYMBOL_ADMOB_BANNER2, adMobBanner2ReplInitThunk), localConsumer);
    }
    else
    {
      addToComponents(SYMBOL_BROWSER1, ADMOB_BANNER2_TYPE, SYMBOL_ADMOB_BANNER2, adMobBanner2InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(SYMBOL_ADMOB_BANNER2_AD_LOADED, this.AdMob_Banner2$AdLoaded);
    }
    else
    {
      addToFormEnvironment(SYMBOL_ADMOB_BANNER2_AD_LOADED, this.AdMob_Banner2$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner2", "AdLoaded");
    }
    else
    {
      addToEvents(SYMBOL_ADMOB_BANNER2, SYMBOL_AD_LOADED);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SYMBOL_BROWSER1, ADMOB_INTERSTITIAL1_REPL_TYPE, SYMBOL_ADMOB_INTERSTITIAL1, adMobInterstitial1ReplInitThunk), localConsumer);
    }
    else
    {
      addToComponents(SYMBOL_BROWSER1, ADMOB_INTERSTITIAL1_TYPE, SYMBOL_ADMOB_INTERSTITIAL1, adMobInterstitial1InitThunk);
    }
    // Runs after every queue or REPL call has been made, so it sees the complete screen
    // description.
    runtime.initRuntime();
  }

  /**
   * Deferred form of the REPL-branch property block in run(CallContext): turns ActionBar on, sets
   * AppName and Title, hides the title, and returns the last property call's result.
   */
  static Object screenSetup() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYMBOL_BROWSER1, SYMBOL_ACTION_BAR, Boolean.TRUE, SYMBOL_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYMBOL_BROWSER1, SYMBOL_APP_NAME, "ADD_360", SYMBOL_TEXT);
    runtime.setAndCoerceProperty$Ex(SYMBOL_BROWSER1, SYMBOL_TITLE, "BROWSER1", SYMBOL_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYMBOL_BROWSER1, SYMBOL_TITLE_VISIBLE, Boolean.FALSE, SYMBOL_BOOLEAN);
  }

  /**
   * Handler for the screen's Initialize event: requests an ad for each of the three ad components,
   * then navigates Web_Viewer1 to its HomeUrl and immediately after that to the given address.
   */
  public Object BROWSER1$Initialize() throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(SYMBOL_ADMOB_BANNER1, SYMBOL_LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(SYMBOL_ADMOB_BANNER2, SYMBOL_LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(SYMBOL_ADMOB_INTERSTITIAL1, SYMBOL_LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(SYMBOL_WEB_VIEWER1, SYMBOL_GO_HOME, LList.Empty, LList.Empty);
    // GO_TO_URL_ARG_TYPES marks the single argument as text so the runtime coerces it before
    // calling GoToUrl.
    return runtime.callComponentMethod(SYMBOL_WEB_VIEWER1, SYMBOL_GO_TO_URL, LList.list1("https://www.google.com"), GO_TO_URL_ARG_TYPES);
  }

  /**
   * Handler for the back button: rather than closing this screen, it asks the runtime to open the
   * screen named Screen1.
   */
  public Object BROWSER1$BackPressed() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * REPL and non-REPL init thunks for each component have the same bodies; each sets AdUnitID as
   * text and then turns TestMode off.
   */
  static Object adMobBanner1ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER1, SYMBOL_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYMBOL_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER1, SYMBOL_TEST_MODE, Boolean.FALSE, SYMBOL_BOOLEAN);
  }

  static Object adMobBanner1Init() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER1, SYMBOL_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYMBOL_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER1, SYMBOL_TEST_MODE, Boolean.FALSE, SYMBOL_BOOLEAN);
  }

  /**
   * Runs only when AdMob_Banner1 fires AdLoaded, so Personalized is set to TRUE only after the
   * first ad has loaded.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER1, SYMBOL_PERSONALIZED, Boolean.TRUE, SYMBOL_BOOLEAN);
  }

  /**
   * Sets the HomeUrl that the GoHome call in BROWSER1$Initialize navigates to.
   */
  static Object webViewer1ReplInit() throws Throwable { return runtime.setAndCoerceProperty$Ex(SYMBOL_WEB_VIEWER1, SYMBOL_HOME_URL, "http://site.example/index.html", SYMBOL_TEXT); }

  static Object webViewer1Init() throws Throwable { return runtime.setAndCoerceProperty$Ex(SYMBOL_WEB_VIEWER1, SYMBOL_HOME_URL, "http://site.example/index.html", SYMBOL_TEXT); }

  static Object adMobBanner2ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER2, SYMBOL_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYMBOL_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER2, SYMBOL_TEST_MODE, Boolean.FALSE, SYMBOL_BOOLEAN);
  }

  static Object adMobBanner2Init() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER2, SYMBOL_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYMBOL_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER2, SYMBOL_TEST_MODE, Boolean.FALSE, SYMBOL_BOOLEAN);
  }

  public Object AdMob_Banner2$AdLoaded() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_BANNER2, SYMBOL_PERSONALIZED, Boolean.TRUE, SYMBOL_BOOLEAN);
  }

  static Object adMobInterstitial1ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_INTERSTITIAL1, SYMBOL_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", SYMBOL_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_INTERSTITIAL1, SYMBOL_TEST_MODE, Boolean.FALSE, SYMBOL_BOOLEAN);
  }

  static Object adMobInterstitial1Init() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_INTERSTITIAL1, SYMBOL_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", SYMBOL_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYMBOL_ADMOB_INTERSTITIAL1, SYMBOL_TEST_MODE, Boolean.FALSE, SYMBOL_BOOLEAN);
  }

  /**
   * The body is empty, so the formatted messages that addToFormEnvironment and
   * addToGlobalVarEnvironment build are discarded.
   */
  public void androidLogForm(Object message) { }

  /**
   * Environment.put replaces an existing binding, so adding the same name twice keeps only the
   * later value.
   */
  public void addToFormEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Returns defaultValue both when the environment has not been created yet and when the name is
    // unbound, so a name bound to a value and a missing name look alike whenever that value equals
    // the default.
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment this has no null guard, so it requires run(CallContext) to have
   * created form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) { return this.form$Mnenvironment.isBound(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Conses (component . event) onto the front; after adding BROWSER1/Initialize and then
   * BROWSER1/BackPressed, the list starts with BackPressed.
   */
  public void addToEvents(Object componentName, Object eventName) { this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister); }

  /**
   * Stores a four-element list in argument order, newest descriptor first.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is a two-element list (name, value thunk); $define evaluates the thunk to get the
   * variable's value.
   */
  public void addToGlobalVars(Object name, Object valueThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object promise)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(promise, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager, or null when the error itself is null.
   */
  public void sendError(Object error) { RetValManager.sendError(error == null ? null : error.toString()); }

  /**
   * Reads the message by calling the exception's getMessage through Kawa's named-part lookup, then
   * shows an alert titled with the YailRuntimeError's error type, or Runtime Error for any other
   * throwable, with End Application as the button label.
   */
  public void processException(Object exception)
  {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, SYMBOL_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity comparison, so a component only reaches its handler if it is the exact object
      // $define bound under its name.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // For AdMob_Banner1 and AdLoaded this looks up AdMob_Banner1$AdLoaded; when nothing is
        // bound it gets Boolean.FALSE, applying that throws, and the catch below handles it.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event's argument array becomes a Scheme list starting at index 0, and the handler
          // is applied to it as its argument list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable localThrowable) {
          androidLogForm(localThrowable.getMessage());
          localThrowable.printStackTrace();
          // A failing handler is logged, its stack trace printed and an alert shown, and
          // dispatchEvent then returns false.
          processException(localThrowable);
        }
      }
    } else { EventDispatcher.unregisterEventForDelegation(this, componentName, eventName); }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Joins the two names with EventDispatcher.makeFullEventName and looks the resulting symbol up
    // with the one-argument lookup, so an unknown handler comes back as Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define()
  {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception localException) {
        androidLogForm(localException.getMessage());
        processException(localException);
      }
      // Published only after run() returns, because run(CallContext) clears this field.
      BROWSER1 = this;
      // Binds the form's own name to itself, which the component-creation loop needs because every
      // queued descriptor names BROWSER1 as its container.
      addToFormEnvironment(SYMBOL_BROWSER1, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // The events list is walked without reversing, so registration goes from the last queued
      // event to the first.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try {
          eventPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // Queued after everything else, so after the reversal below it is created last; evaluating
        // its thunk binds *the-null-value* to null.
        addToGlobalVars(SYMBOL_THE_NULL_VALUE, nullValueThunk);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try {
            varPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is applied with no arguments and its result is stored in
          // global$Mnvar$Mnenvironment under that variable's symbol.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Promises are forced in the order they were queued; in this screen the only one is
        // screenSetup, so screen properties are in place before any component is constructed.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try {
            thunkPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // The same reversed descriptor list feeds three separate passes: construct every
        // component, then run every init thunk, then call every Initialize, so an init thunk can
        // refer to any sibling component.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try {
            createPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          // Descriptor layout is (container type name thunk), so caddr is the component name, cadr
          // the class name and car the container symbol.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds a new instance of the named class with the container as its one
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in this form's public field of the same name, which the
          // Initialize pass later reads back through SlotGet.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try {
            initPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A thunk position holding Boolean.FALSE means no init step; every descriptor queued in
          // this class carries a real thunk.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        Pair initializePair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try {
            initializePair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field and passes it to the Form's callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Returning here skips the YailRuntimeError handler once every pass has finished.
        return;
      } catch (YailRuntimeError localYailRuntimeError) {
        processException(localYailRuntimeError);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Concatenates the names of the given symbols and interns the result, for example symbols a and
   * b yield the symbol ab; any element that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArray) throws Throwable
  {
    LList symbols = LList.makeList(symbolArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    // Names are consed onto the front while walking, so the list is reversed in place before
    // string-append to keep the input order.
    while (rest != LList.Empty)
    {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol localSymbol;
      try {
        localSymbol = (Symbol)car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(localSymbol), names);
    }
    // string-append is applied to the whole name list at once, and its result must be a
    // CharSequence to be interned.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence localCharSequence;
    try {
      localCharSequence = (CharSequence)appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(localCharSequence);
  }

  /**
   * Body of selector 15, the value thunk that $define evaluates for *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked exceptions pass through unwrapped; the
    // RuntimeException return type only lets callers write throw rethrow(e) so the compiler
    // accepts the control flow.
    throw (T) thrown;
  }
}
