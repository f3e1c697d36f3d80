// Stand-in for App Inventor's Form: the screen's Activity, with its environments.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager.TaskDescription;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.HashMap;

public abstract class Form extends Activity implements Component, ComponentContainer {
  private static Form activeForm;
  public final HashMap<Object, Object> form$Mnenvironment = new HashMap<>(), global$Mnvar$Mnenvironment = new HashMap<>();
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  public static Form getActiveForm() { return activeForm; }
  public Form $form() { return this; }
  public void $add(AndroidViewComponent component) { layout.addView(component.getView()); }
  /**
   * This stub sets the task label, while App Inventor's Form.AppName does nothing at runtime.
   */
  public void AppName(String appName) { setTaskDescription(new TaskDescription(appName)); }
  public void Title(String title) { setTitle(title); }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
