/*
 * Robolectric's setup() runs onCreate, so $define and Initialize have already run when the prints
 * read the screen. The prints show the title and action bar, the viewer's home address beside the
 * page its WebView loaded last, and each ad's properties through one helper.
 */
package com.renlenex.ADD_360;

import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.AdStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches BROWSER1 as Android would and prints what the screen then holds. */
@RunWith(RobolectricTestRunner.class)
public class StartBrowser1 {
  @Test
  public void start() {
    BROWSER1 screen = Robolectric.buildActivity(BROWSER1.class).setup().get();
    System.out.println("Title: " + screen.getTitle() + "; action bar showing: " + screen.getActionBar().isShowing());
    // The content view's first child is the form's vertical layout, whose first child is the
    // viewer's WebView.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    System.out.println("Web_Viewer1: HomeUrl " + screen.Web_Viewer1.HomeUrl() + "; page loaded last: " + ((WebView) layout.getChildAt(0)).getUrl());
    print("AdMob_Banner1", screen.AdMob_Banner1);
    print("AdMob_Banner2", screen.AdMob_Banner2);
    print("AdMob_Interstitial1", screen.AdMob_Interstitial1);
  }

  /**
   * Takes AdStandIn, the common parent of both ad component types.
   */
  private static void print(String name, AdStandIn ad) {
    System.out.println(name + ": AdUnitID " + ad.AdUnitID() + ", TestMode " + ad.TestMode() + ", Personalized " + ad.Personalized());
  }
}
