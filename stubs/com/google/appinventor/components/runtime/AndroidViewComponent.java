// Stand-in for App Inventor's AndroidViewComponent: a component shown as a view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout.LayoutParams;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  public View getView() { return view; }
  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  /** -1 is automatic, -2 fills the parent, other values are pixels. */
  public void Height(int height) {
    view.setLayoutParams(height == -2 ? new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1) : new LayoutParams(LayoutParams.MATCH_PARENT, height == -1 ? LayoutParams.WRAP_CONTENT : height));
  }
}
