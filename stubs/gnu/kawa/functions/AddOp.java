// Stand-in for Kawa's gnu.kawa.functions.AddOp: the + procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp {
  public static final Procedure $Pl = a -> {
    double sum = 0;
    for (Object x : a) {
      sum += ((Number) x).doubleValue();
    }
    return sum;
  };
}
