// Stand-in for the ThunkableAdMobInterstitial ad component: see AdStandIn.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobInterstitial extends AdStandIn {
  public ThunkableAdMobInterstitial(Form container) { super(container); }
}
