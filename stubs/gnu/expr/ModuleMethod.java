// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure served by selector in a ModuleBody.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod implements Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;

  /** numArgs holds the least argument count in its low 12 bits and the most above them. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object applyN(Object... a) throws Throwable {
    if (a.length < (numArgs & 0xfff) || a.length > numArgs >> 12) {
      throw new IllegalArgumentException("call to '" + name + "' has " + a.length + " arguments");
    }
    CallContext c = new CallContext();
    int r = a.length == 0 ? module.match0(this, c) : a.length == 1 ? module.match1(this, a[0], c)
        : a.length == 2 ? module.match2(this, a[0], a[1], c) : module.match4(this, a[0], a[1], a[2], a[3], c);
    if (r != 0) {
      int n = r & 0xffff;
      throw new WrongType(null, String.valueOf(name), n, n <= a.length ? a[n - 1] : null);
    }
    switch (c.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, c.value1);
      case 2:
        return module.apply2(this, c.value1, c.value2);
      default:
        return module.apply4(this, c.value1, c.value2, c.value3, c.value4);
    }
  }
}
