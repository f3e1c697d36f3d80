// Stand-in for Kawa's gnu.kawa.functions.AddOp: +.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.util.Arrays;

public class AddOp {
  /**
   * Always yields a double, so 1 + 2 gives 3.0, not Kawa's exact 3.
   */
  public static final Procedure $Pl = a -> Arrays.stream(a).mapToDouble(x -> ((Number) x).doubleValue()).sum();
}
