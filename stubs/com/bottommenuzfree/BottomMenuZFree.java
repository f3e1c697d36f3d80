// Stand-in for the BottomMenuZFree extension: a row of menu items in an arrangement; a tap fires OnClicked(index, title).
package com.bottommenuzfree;

import android.widget.Button;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.*;
import gnu.lists.LList;

public class BottomMenuZFree implements Component {
  private final ComponentContainer container;

  public BottomMenuZFree(ComponentContainer container) { this.container = container; }
  public void OnClicked(int index, String title) { EventDispatcher.dispatchEvent(this, "OnClicked", index, title); }

  public void CreateMenu(AndroidViewComponent arrangement, LList titles) {
    LinearLayout menu = (LinearLayout) arrangement.getView();
    menu.setOrientation(LinearLayout.HORIZONTAL);
    for (int i = 0; i < titles.size(); i++) {
      int index = i + 1;
      Button item = new Button(container.$form());
      item.setText(titles.get(i).toString());
      item.setOnClickListener(v -> OnClicked(index, titles.get(index - 1).toString()));
      menu.addView(item);
    }
  }
}
