// Stand-in for the ThunkableAdMobBanner ad component: see AdStandIn.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobBanner extends AdStandIn {
  public ThunkableAdMobBanner(Form container) { super(container); }
}
