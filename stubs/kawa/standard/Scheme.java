// Stand-in for Kawa's kawa.standard.Scheme: > and <=.
package kawa.standard;

import gnu.mapping.Procedure;

public class Scheme {
  /**
   * Both take exactly two arguments, compared as doubles, while Kawa's > and <= take any count.
   */
  public static final Procedure numGrt = a -> ((Number) a[0]).doubleValue() > ((Number) a[1]).doubleValue();
  public static final Procedure numLEq = a -> ((Number) a[0]).doubleValue() <= ((Number) a[1]).doubleValue();
}
