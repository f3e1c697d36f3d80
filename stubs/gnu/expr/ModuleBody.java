// Stand-in for Kawa's gnu.expr.ModuleBody: what a ModuleMethod's selector is dispatched in.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  private static Object none(ModuleMethod mm) { throw new IllegalArgumentException("no procedure " + mm.selector); }
  public Object apply0(ModuleMethod mm) throws Throwable { return none(mm); }
  public Object apply1(ModuleMethod mm, Object a) throws Throwable { return none(mm); }
  public Object apply2(ModuleMethod mm, Object a, Object b) throws Throwable { return none(mm); }
  public Object apply4(ModuleMethod mm, Object a, Object b, Object c, Object d) throws Throwable { return none(mm); }
  public int match0(ModuleMethod mm, CallContext ctx) { return -1; }
  public int match1(ModuleMethod mm, Object a, CallContext ctx) { return -1; }
  public int match2(ModuleMethod mm, Object a, Object b, CallContext ctx) { return -1; }
  public int match4(ModuleMethod mm, Object a, Object b, Object c, Object d, CallContext ctx) { return -1; }
}
