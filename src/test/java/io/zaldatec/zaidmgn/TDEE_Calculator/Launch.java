package io.zaldatec.zaidmgn.TDEE_Calculator;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches MAIN as Android would and prints what is on screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() {
    MAIN main = Robolectric.buildActivity(MAIN.class).setup().get();
    System.out.println("Title: " + main.getTitle());
    VerticalArrangement[] pages = {main.VA_HOME, main.VA_CALC, main.VA_HISTORY, main.VA_SETTING};
    WebViewer[] viewers = {main.WV_HOME, main.WV_CALC, main.WV_HISTORY, main.WV_SETTING};
    for (int i = 0; i < pages.length; i++) {
      System.out.println("page " + (i + 1) + (pages[i].getView().getVisibility() == View.VISIBLE ? " visible: " : " hidden: ")
          + shadowOf((WebView) viewers[i].getView()).getLastLoadedUrl());
    }
    ViewGroup menu = (ViewGroup) main.VA_MENU.getView();
    for (int i = 0; i < menu.getChildCount(); i++) {
      System.out.println("menu item " + (i + 1) + ": " + ((Button) menu.getChildAt(i)).getText());
    }
  }
}
