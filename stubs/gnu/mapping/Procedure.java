// Stand-in for Kawa's gnu.mapping.Procedure: something that can be applied to arguments.
package gnu.mapping;

public interface Procedure {
  Object applyN(Object... args) throws Throwable;
}
