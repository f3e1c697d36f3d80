// Stand-in for the BottomMenuZFree extension: a row of menu items in an arrangement; a tap fires OnClicked(index, title).
package com.bottommenuzfree;

import android.widget.Button;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.lists.LList;

public class BottomMenuZFree implements Component {
  private final ComponentContainer container;

  public BottomMenuZFree(ComponentContainer container) {
    this.container = container;
  }

  public void CreateMenu(AndroidViewComponent arrangement, LList titles) {
    LinearLayout menu = (LinearLayout) arrangement.getView();
    menu.setOrientation(LinearLayout.HORIZONTAL);
    for (int i = 0; i < titles.size(); i++) {
      int index = i + 1;
      String title = String.valueOf(titles.get(i));
      Button item = new Button(container.$form());
      item.setText(title);
      item.setOnClickListener(v -> OnClicked(index, title));
      menu.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
  }

  public void OnClicked(int index, String title) {
    EventDispatcher.dispatchEvent(this, "OnClicked", index, title);
  }
}
