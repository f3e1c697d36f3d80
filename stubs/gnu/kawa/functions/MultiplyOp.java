// Stand-in for Kawa's gnu.kawa.functions.MultiplyOp: *.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class MultiplyOp {
  /**
   * Takes just two arguments and yields a double, unlike Kawa's *.
   */
  public static final Procedure $St = a -> ((Number) a[0]).doubleValue() * ((Number) a[1]).doubleValue();
}
