// Stand-in for the component runtime's WebViewer: an android.webkit.WebView in the form's layout that
// loads its home page and the pages it is sent to.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer implements Component {
  private final WebView view;
  private String homeUrl = "";

  public WebViewer(Form container) {
    view = new WebView(container);
    container.layout.addView(view);
  }

  /**
   * Only stores the address, where the runtime's WebViewer also clears the history and loads the
   * page at once.
   */
  public void HomeUrl(String url) { homeUrl = url; }

  public String HomeUrl() { return homeUrl; }

  public void GoHome() { view.loadUrl(homeUrl); }

  public void GoToUrl(String url) { view.loadUrl(url); }
}
