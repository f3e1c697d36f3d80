// Stand-in for App Inventor's Notifier: alerts as Toasts, and a choose dialog that fires AfterChoosing.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Toast;

public class Notifier implements Component {
  private final Form form;
  private int notifierLength = Toast.LENGTH_LONG;

  public Notifier(ComponentContainer container) { form = container.$form(); }
  public void NotifierLength(int length) { notifierLength = length; }
  public void ShowAlert(String notice) { Toast.makeText(form, notice, notifierLength).show(); }
  public void AfterChoosing(String choice) { EventDispatcher.dispatchEvent(this, "AfterChoosing", choice); }

  public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
    // Here cancelable only allows dismissing; App Inventor also adds a Cancel button then.
    new AlertDialog.Builder(form).setTitle(title).setMessage(message).setCancelable(cancelable)
        .setPositiveButton(button1Text, (dialog, which) -> AfterChoosing(button1Text))
        .setNegativeButton(button2Text, (dialog, which) -> AfterChoosing(button2Text)).show();
  }
}
