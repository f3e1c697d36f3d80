/*
 * Starts MAIN under Robolectric, then prints each page's visibility and its viewer's last loaded
 * URL, followed by each menu button's text. It asserts nothing.
 */
package io.zaldatec.zaidmgn.TDEE_Calculator;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The start: launches MAIN and prints what is on screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() {
    // setup() runs onCreate, which runs $define and Initialize.
    MAIN main = Robolectric.buildActivity(MAIN.class).setup().get();
    ViewGroup pages = (ViewGroup) main.VA_PAGES.getView(), menu = (ViewGroup) main.VA_MENU.getView();
    for (int i = 0; i < pages.getChildCount(); i++) {
      ViewGroup page = (ViewGroup) pages.getChildAt(i);
      // Each page arrangement holds its web viewer as child 0.
      System.out.println((page.isShown() ? "visible: " : "hidden: ") + Shadows.shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
    }
    for (int i = 0; i < menu.getChildCount(); i++) {
      System.out.println("menu: " + ((Button) menu.getChildAt(i)).getText());
    }
  }
}
