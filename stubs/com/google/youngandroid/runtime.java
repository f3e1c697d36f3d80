// Stand-in for App Inventor's YAIL runtime: the calls that MAIN and its frames make.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class runtime {
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final Procedure yail$Mnequal$Qu = a -> isNumber(a[0]) && isNumber(a[1])
      ? toNumber(a[0]).doubleValue() == toNumber(a[1]).doubleValue() : String.valueOf(a[0]).equals(String.valueOf(a[1]));
  public static final Procedure is$Mnnumber$Qu = a -> isNumber(a[0]);
  public static final Procedure string$Mnsplit = a -> LList.makeList(a[0].toString().split(Pattern.quote(a[1].toString()), -1), 0);
  public static final Procedure make$Mnyail$Mnlist = a -> LList.makeList(a, 0);
  public static final Procedure yail$Mnlist$Mnlength = a -> ((LList) a[0]).size();
  /**
   * An index outside the list throws ArrayList's IndexOutOfBoundsException here, while App
   * Inventor's runtime checks the index and signals its own runtime error.
   */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = a -> ((LList) a[0]).get(((Number) a[1]).intValue() - 1);
  public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = a -> ((LList) a[0]).add(a[1]);
  /**
   * Like get-item, a bad index here throws IndexOutOfBoundsException instead of App Inventor's
   * runtime error.
   */
  public static final Procedure yail$Mnlist$Mnremove$Mnitem$Ex = a -> ((LList) a[0]).remove(((Number) a[1]).intValue() - 1);
  public static final Procedure yail$Mnlist$Mnjoin$Mnwith$Mnseparator = a ->
      ((LList) a[0]).stream().map(runtime::getDisplayRepresentation).collect(Collectors.joining(a[1].toString()));
  public static final Procedure yail$Mnround = a -> Math.round(((Number) a[0]).doubleValue());

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return Form.getActiveForm().form$Mnenvironment.get(name);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return Form.getActiveForm().global$Mnvar$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public static void addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    Form.getActiveForm().global$Mnvar$Mnenvironment.put(name, value);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object prop, Object value, Object type) {
    return invoke(component, prop, coerce(value, type, prop));
  }

  public static Object callComponentMethod(Object component, Object method, LList args, LList types) {
    return invoke(component, method, coerce(args, types, method));
  }

  public static Object callYailPrimitive(Procedure proc, LList args, LList types, String name) {
    return proc.applyN(coerce(args, types, name));
  }

  public static Object processAndDelayed$V(Object[] delayedArgs) {
    for (Object thunk : delayedArgs) {
      if (((Procedure) thunk).applyN() == Boolean.FALSE) {
        return false;
      }
    }
    return true;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    // Throws a plain IllegalArgumentException, whereas App Inventor raises a YailRuntimeError
    // carrying the message and error type.
    throw new IllegalArgumentException(errorType + ": " + message);
  }

  public static String getDisplayRepresentation(Object x) { return String.valueOf(x); }

  private static boolean isNumber(Object x) {
    try {
      return toNumber(x) != null;
    } catch (RuntimeException e) {
      return false;
    }
  }

  private static Number toNumber(Object x) {
    return x instanceof Number ? (Number) x : (Number) new BigDecimal(x.toString().trim()).doubleValue();
  }

  private static Object[] coerce(LList args, LList types, Object name) {
    Object[] a = args.toArray();
    for (int i = 0; i < a.length; i++) { a[i] = coerce(a[i], types.get(i), name); }
    return a;
  }

  private static Object coerce(Object x, Object type, Object name) {
    String t = type.toString();
    try {
      return t.equals("number") ? toNumber(x) : t.equals("text") ? getDisplayRepresentation(x)
          : t.equals("list") ? (LList) x : t.equals("boolean") ? (Boolean) x : x;
    } catch (RuntimeException e) {
      return signalRuntimeError("The operation " + name + " cannot accept the argument " + getDisplayRepresentation(x), "Bad arguments to " + name);
    }
  }

  private static Object invoke(Object component, Object name, Object... args) {
    Object target = lookupInCurrentFormEnvironment((Symbol) component);
    for (Method m : target.getClass().getMethods()) {
      if (m.getName().equals(name.toString()) && m.getParameterCount() == args.length) {
        for (int i = 0; i < args.length; i++) {
          args[i] = m.getParameterTypes()[i] == int.class ? ((Number) args[i]).intValue() : args[i];
        }
        try {
          return m.invoke(target, args);
        } catch (InvocationTargetException e) {
          throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("no " + name + " in " + component);
  }
}
