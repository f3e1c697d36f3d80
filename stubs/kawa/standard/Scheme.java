// Stand-in for Kawa's kawa.standard.Scheme: the procedures > and <= and apply.
package kawa.standard;

import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme {
  public static final Procedure numGrt = a -> ((Number) a[0]).doubleValue() > ((Number) a[1]).doubleValue();
  public static final Procedure numLEq = a -> ((Number) a[0]).doubleValue() <= ((Number) a[1]).doubleValue();
  public static final Procedure applyToArgs = a -> ((Procedure) a[0]).applyN(Arrays.copyOfRange(a, 1, a.length));
}
