// Stand-in for Kawa's gnu.mapping.Procedure.
package gnu.mapping;

public interface Procedure {
  Object applyN(Object... args);
}
