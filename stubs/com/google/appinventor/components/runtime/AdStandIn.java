// Stand-in for what the two ad components share: an ad service is not rebuilt here. They hold their
// properties and, asked for an ad, report AdLoaded at once, with no network.
package com.google.appinventor.components.runtime;

public abstract class AdStandIn implements Component {
  private String adUnitId = "";
  private boolean testMode;
  private boolean personalized;

  /**
   * The container is ignored, so a banner adds no view to the form's layout, unlike the runtime's
   * banner, which is a visible component.
   */
  protected AdStandIn(Form container) { }

  public void AdUnitID(String id) { adUnitId = id; }

  public String AdUnitID() { return adUnitId; }

  public void TestMode(boolean enabled) { testMode = enabled; }

  public boolean TestMode() { return testMode; }

  public void Personalized(boolean enabled) { personalized = enabled; }

  public boolean Personalized() { return personalized; }

  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
}
