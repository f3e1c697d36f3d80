// Stand-in for App Inventor's WebViewer: a WebView whose page talks to the app through window.AppInventor.
package com.google.appinventor.components.runtime;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent {
  private volatile String webViewString = "";

  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    WebView webView = (WebView) getView();
    webView.getSettings().setJavaScriptEnabled(true);
    webView.addJavascriptInterface(new WebViewInterface(), "AppInventor");
  }

  /**
   * HomeUrl only loads the page here, while App Inventor's WebViewer also keeps it as the home
   * page that GoHome returns to.
   */
  public void HomeUrl(String url) { ((WebView) getView()).loadUrl(url); }
  public String WebViewString() { return webViewString; }
  public void WebViewString(String value) { webViewString = value; }
  public void Reload() { ((WebView) getView()).reload(); }
  public void WebViewStringChange(String value) { EventDispatcher.dispatchEvent(this, "WebViewStringChange", value); }

  public class WebViewInterface {
    @JavascriptInterface
    public String getWebViewString() { return webViewString; }

    @JavascriptInterface
    public void setWebViewString(String value) {
      webViewString = value;
      getView().post(() -> WebViewStringChange(value));
    }
  }
}
