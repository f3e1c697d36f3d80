package io.zaldatec.zaidmgn.TDEE_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.WebViewer;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MAINTest {
  private MAIN main;

  @Before
  public void launch() {
    main = Robolectric.buildActivity(MAIN.class).setup().get();
  }

  private void send(WebViewer viewer, String text) {
    ((WebViewer.WebViewInterface) shadowOf((WebView) viewer.getView()).getJavascriptInterface("AppInventor")).setWebViewString(text);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void choose(int button) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String visiblePages() {
    String shown = "";
    for (View page : new View[] {main.VA_HOME.getView(), main.VA_CALC.getView(), main.VA_HISTORY.getView(), main.VA_SETTING.getView()}) {
      shown += page.getVisibility() == View.VISIBLE ? "1" : "0";
    }
    return shown;
  }

  private Object stored() throws Throwable {
    return main.TinyDB1.GetValue("histories", "none");
  }

  @Test
  public void startShowsHomeAndBuildsTheMenu() {
    assertEquals("1000", visiblePages());
    assertEquals("file:///android_asset/home.html", shadowOf((WebView) main.WV_HOME.getView()).getLastLoadedUrl());
    assertEquals(4, ((ViewGroup) main.VA_MENU.getView()).getChildCount());
  }

  @Test
  public void menuTapShowsThatPageOnly() {
    ((ViewGroup) main.VA_MENU.getView()).getChildAt(2).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("0010", visiblePages());
  }

  @Test
  public void homeStartOpensTheCalculator() {
    send(main.WV_HOME, "calc");
    assertEquals("0100", visiblePages());
  }

  @Test
  public void formEnvironmentLookup() throws Throwable {
    assertEquals(main.WV_HOME, main.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("WV_HOME")));
    assertEquals("x", main.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("nothing"), "x"));
    assertThrows(WrongType.class, () -> main.lookup$Mnin$Mnform$Mnenvironment.applyN("WV_HOME"));
  }

  @Test
  public void calculateReturnsTheTdeeAndSavesIt() throws Throwable {
    send(main.WV_CALC, "male,30,70,175,3");
    System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    assertEquals("2556", main.WV_CALC.WebViewString());
    assertEquals(List.of("male, 30 y, 70 kg, 175 cm, level 3: 2556 kcal"), stored());
    assertEquals("male, 30 y, 70 kg, 175 cm, level 3: 2556 kcal", main.WV_HISTORY.WebViewString());
  }

  @Test
  public void calculateRejectsAnEmptyOrTextField() throws Throwable {
    send(main.WV_CALC, "female,,60,165,2");
    send(main.WV_CALC, "female,40,abc,165,2");
    assertEquals("Please enter numbers for age, weight, height and level.", ShadowToast.getTextOfLatestToast());
    assertEquals("none", stored());
  }

  @Test
  public void deleteAsksAndRemovesOnlyThatRecord() throws Throwable {
    send(main.WV_CALC, "male,30,70,175,3");
    send(main.WV_CALC, "female,30,60,165,1");
    List<Object> both = Arrays.asList(((List<?>) stored()).toArray());
    for (String index : new String[] {"0", "3"}) {
      send(main.WV_HISTORY, index);
      choose(AlertDialog.BUTTON_POSITIVE);
    }
    send(main.WV_HISTORY, "1");
    choose(AlertDialog.BUTTON_NEGATIVE);
    assertEquals(both, stored());
    send(main.WV_HISTORY, "1");
    choose(AlertDialog.BUTTON_POSITIVE);
    assertEquals(both.subList(1, 2), stored());
    assertEquals(both.get(1), main.WV_HISTORY.WebViewString());
  }

  @Test
  public void clearEmptiesTheHistory() throws Throwable {
    send(main.WV_CALC, "male,30,70,175,3");
    send(main.WV_SETTING, "clear");
    choose(AlertDialog.BUTTON_POSITIVE);
    assertEquals("none", stored());
    assertEquals("", main.WV_HISTORY.WebViewString());
  }

  @Test
  public void aFailingHandlerIsShownAndTheAppGoesOn() {
    send(main.WV_HISTORY, "abc");
    choose(AlertDialog.BUTTON_POSITIVE);
    assertEquals("Bad arguments to >: The operation > cannot accept the argument abc", ShadowToast.getTextOfLatestToast());
    send(main.WV_HOME, "calc");
    assertEquals("0100", visiblePages());
  }
}
