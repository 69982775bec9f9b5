// Stand-in for the component runtime's Form: the Activity behind a screen. onCreate lays out the
// screen, makes the form the active one, runs $define() and raises Initialize; Back raises
// BackPressed, and the screen closes only when no handler took it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;

  /** The screen's layout, where components with a view add it. */
  LinearLayout layout;
  private String appName;
  private boolean actionBar;
  private boolean titleVisible = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public static Form getActiveForm() { return activeForm; }

  public abstract void $define();

  /** Runs the component's own Initialize event once the screen has set it up. */
  public void callInitialize(Object component) { EventDispatcher.dispatchEvent((Component) component, "Initialize"); }

  public void ActionBar(boolean enabled) {
    actionBar = enabled;
    showTitle();
  }

  public void TitleVisible(boolean visible) {
    titleVisible = visible;
    showTitle();
  }

  public void Title(String title) { setTitle(title); }

  public void AppName(String name) { appName = name; }

  public String AppName() { return appName; }

  /** The title shows in the action bar when the screen has an action bar and its title is visible. */
  private void showTitle() {
    android.app.ActionBar bar = getActionBar();
    if (bar == null) {
      return;
    }
    if (actionBar && titleVisible) {
      bar.show();
    } else {
      bar.hide();
    }
  }
}
