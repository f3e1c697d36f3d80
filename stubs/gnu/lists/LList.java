// Stand-in for Kawa's gnu.lists.LList, used for YAIL lists too.
package gnu.lists;

import java.util.ArrayList;

public class LList extends ArrayList<Object> {
  /**
   * An ordinary mutable list shared by every caller, unlike Kawa's immutable empty list.
   */
  public static final LList Empty = new LList();

  public static LList makeList(Object[] vals, int offset) {
    LList list = new LList();
    for (int i = offset; i < vals.length; i++) {
      list.add(vals[i]);
    }
    return list;
  }

  public static LList list1(Object a) { return makeList(new Object[] {a}, 0); }
  public static LList list2(Object a, Object b) { return makeList(new Object[] {a, b}, 0); }
}
