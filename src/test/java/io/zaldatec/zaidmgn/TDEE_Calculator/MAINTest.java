/*
 * Drives MAIN through its web pages, menu and dialogs under Robolectric. The tests check the
 * visible page, the stored TinyDB list, the viewers' WebViewString and toasts.
 */
package io.zaldatec.zaidmgn.TDEE_Calculator;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.WebViewer;
import gnu.mapping.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MAINTest {
  static final String RECORD = "male, 30 y, 70 kg, 175 cm, level 3: 2556 kcal";
  /**
   * Each test builds its own MAIN, which becomes the active form that events go to.
   */
  final MAIN main = Robolectric.buildActivity(MAIN.class).setup().get();

  /**
   * Calls the page's JavaScript interface as the page script would, then idles the main looper so
   * anything posted to it runs before the asserts.
   */
  void send(WebViewer page, String text) {
    ((WebViewer.WebViewInterface) shadowOf((WebView) page.getView()).getJavascriptInterface("AppInventor")).setWebViewString(text);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Sends the text, then taps Yes or No. */
  void confirm(WebViewer page, String text, int button) {
    send(page, text);
    // BUTTON_POSITIVE is the dialog's Yes button and BUTTON_NEGATIVE its No button.
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The visible pages' numbers. */
  int shown() {
    ViewGroup pages = (ViewGroup) main.VA_PAGES.getView();
    int n = 0;
    for (int i = 0; i < 4; i++) {
      // Appends each visible page number as a digit: only page 3 gives 3, and pages 1 and 3
      // together would give 13.
      n = pages.getChildAt(i).isShown() ? n * 10 + i + 1 : n;
    }
    return n;
  }

  Object stored() throws Exception {
    // "none" tells an absent tag apart from an empty list.
    return main.TinyDB1.GetValue("histories", "none");
  }

  @Test
  public void startShowsHomeAndTheMenu() {
    assertEquals(1, shown());
    assertEquals("file:///android_asset/home.html", shadowOf((WebView) main.WV_HOME.getView()).getLastLoadedUrl());
    assertEquals(4, ((ViewGroup) main.VA_MENU.getView()).getChildCount());
  }

  @Test
  public void aMenuTapShowsThatPageOnly() {
    ((ViewGroup) main.VA_MENU.getView()).getChildAt(2).performClick();
    assertEquals(3, shown());
  }

  @Test
  public void homeStartOpensTheCalculator() {
    send(main.WV_HOME, "calc");
    assertEquals(2, shown());
  }

  @Test
  public void lookupInFormEnvironmentTakesOneOrTwoArgs() {
    assertSame(main.WV_HOME, main.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("WV_HOME")));
    assertEquals("x", main.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("none"), "x"));
    // A String instead of a Symbol is rejected with WrongType.
    assertThrows(WrongType.class, () -> main.lookup$Mnin$Mnform$Mnenvironment.applyN("WV_HOME"));
  }

  @Test
  public void calculateSavesAValidTdeeAndAlertsOnAnEmptyOrTextField() throws Exception {
    // An empty age and then a text weight each show the alert and store nothing.
    send(main.WV_CALC, "female,,60,165,2");
    send(main.WV_CALC, "female,40,abc,165,2");
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals("Please enter numbers for age, weight, height and level.", ShadowToast.getTextOfLatestToast());
    assertEquals("none", stored());
    send(main.WV_CALC, "male,30,70,175,3");
    // 1648.75 × 1.55 = 2555.56, rounded to 2556.
    assertEquals("2556", main.WV_CALC.WebViewString());
    assertEquals(List.of(RECORD), stored());
  }

  @Test
  public void deleteRemovesOnlyAConfirmedRecordInRange() throws Exception {
    send(main.WV_CALC, "female,30,60,165,1");
    send(main.WV_CALC, "male,30,70,175,3");
    // No keeps both records. With two records, positions 0 and 3 remove nothing and raise no error
    // toast.
    confirm(main.WV_HISTORY, "1", BUTTON_NEGATIVE);
    confirm(main.WV_HISTORY, "0", BUTTON_POSITIVE);
    confirm(main.WV_HISTORY, "3", BUTTON_POSITIVE);
    assertEquals(2, ((List<?>) stored()).size());
    assertNull(ShadowToast.getTextOfLatestToast());
    // Position 1 removes the older female record and leaves RECORD.
    confirm(main.WV_HISTORY, "1", BUTTON_POSITIVE);
    assertEquals(List.of(RECORD), stored());
    assertEquals(RECORD, main.WV_HISTORY.WebViewString());
  }

  @Test
  public void clearEmptiesTheHistory() throws Exception {
    send(main.WV_CALC, "male,30,70,175,3");
    confirm(main.WV_SETTING, "clear", BUTTON_POSITIVE);
    // Clearing removes the tag, and the history page shows the join of an empty list, "".
    assertEquals("none", stored());
    assertEquals("", main.WV_HISTORY.WebViewString());
  }

  @Test
  public void aFailingHandlerIsShownAndTheAppGoesOn() {
    confirm(main.WV_HISTORY, "abc", BUTTON_POSITIVE);
    // A non-numeric position fails in the range check. The message is toasted, and the next event
    // still works.
    assertEquals("Bad arguments to >: The operation > cannot accept the argument abc", ShadowToast.getTextOfLatestToast());
    send(main.WV_HOME, "calc");
    assertEquals(2, shown());
  }
}
