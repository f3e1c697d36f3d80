// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure served by selector in a ModuleBody.
package gnu.expr;

import gnu.mapping.*;

public class ModuleMethod implements Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;

  /** numArgs is not kept: the match methods check the argument count. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... a) {
    CallContext c = new CallContext();
    // Only zero, one, two or four arguments reach a match method, unlike Kawa's ModuleBody, which
    // also has match3 and matchN.
    int r = a.length == 0 ? module.match0(this, c) : a.length == 1 ? module.match1(this, a[0], c)
        : a.length == 2 ? module.match2(this, a[0], a[1], c) : a.length == 4 ? module.match4(this, a[0], a[1], a[2], a[3], c) : -1;
    if (r == -1) {
      throw new IllegalArgumentException(name + " called with " + a.length + " arguments");
    } else if (r != 0) {
      throw new WrongType(null, String.valueOf(name), r & 0xffff, a[(r & 0xffff) - 1]);
    }
    try {
      return c.pc == 0 ? module.apply0(this) : c.pc == 1 ? module.apply1(this, c.value1)
          : c.pc == 2 ? module.apply2(this, c.value1, c.value2) : module.apply4(this, c.value1, c.value2, c.value3, c.value4);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
  }
}
