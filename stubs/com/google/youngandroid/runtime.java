// Stand-in for App Inventor's YAIL runtime: the calls that MAIN and its frames make.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class runtime {
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static final Procedure yail$Mnequal$Qu = a -> {
    try {
      return toNumber(a[0]).doubleValue() == toNumber(a[1]).doubleValue();
    } catch (RuntimeException e) {
      return String.valueOf(a[0]).equals(String.valueOf(a[1]));
    }
  };
  public static final Procedure is$Mnnumber$Qu = a -> {
    try {
      return toNumber(a[0]) != null;
    } catch (RuntimeException e) {
      return false;
    }
  };
  public static final Procedure string$Mnsplit = a -> LList.makeList(a[0].toString().split(Pattern.quote(a[1].toString()), -1), 0);
  public static final Procedure make$Mnyail$Mnlist = a -> LList.makeList(a, 0);
  public static final Procedure yail$Mnlist$Mnlength = a -> ((LList) a[0]).size();
  public static final Procedure yail$Mnlist$Mnget$Mnitem = a -> ((LList) a[0]).get(((Number) a[1]).intValue() - 1);
  public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = a -> ((LList) a[0]).add(a[1]);
  public static final Procedure yail$Mnlist$Mnremove$Mnitem$Ex = a -> ((LList) a[0]).remove(((Number) a[1]).intValue() - 1);
  public static final Procedure yail$Mnlist$Mnjoin$Mnwith$Mnseparator = a ->
      ((LList) a[0]).stream().map(runtime::getDisplayRepresentation).collect(Collectors.joining(a[1].toString()));
  public static final Procedure yail$Mnround = a -> Math.round(((Number) a[0]).doubleValue());

  @SuppressWarnings("unchecked")
  private static Map<Object, Object> env(String field) throws ReflectiveOperationException {
    Form form = Form.getActiveForm();
    return (Map<Object, Object>) form.getClass().getField(field).get(form);
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) throws ReflectiveOperationException {
    return env("form$Mnenvironment").get(name);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws ReflectiveOperationException {
    return env("global$Mnvar$Mnenvironment").getOrDefault(name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws ReflectiveOperationException {
    env("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object prop, Object value, Object type) throws Throwable {
    return invoke(lookupInCurrentFormEnvironment((Symbol) component), prop.toString(), coerce(value, type, prop.toString()));
  }

  public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
    return invoke(lookupInCurrentFormEnvironment((Symbol) component), method.toString(), coerceArgs(args, types, method.toString()));
  }

  public static Object callYailPrimitive(Procedure proc, LList args, LList types, String name) throws Throwable {
    return proc.applyN(coerceArgs(args, types, name));
  }

  /** The and block: each operand is a thunk, run in turn until one gives false. */
  public static Object processAndDelayed$V(Object[] delayedArgs) throws Throwable {
    for (Object thunk : delayedArgs) {
      if (((Procedure) thunk).applyN() == Boolean.FALSE) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new IllegalArgumentException(errorType + ": " + message);
  }

  public static String getDisplayRepresentation(Object x) {
    if (x instanceof Number) {
      double d = ((Number) x).doubleValue();
      return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
    return String.valueOf(x);
  }

  private static Number toNumber(Object x) {
    return x instanceof Number ? (Number) x : (Number) new BigDecimal(x.toString().trim()).doubleValue();
  }

  private static Object[] coerceArgs(LList args, LList types, String name) {
    Object[] a = args.toArray();
    for (int i = 0; i < a.length; i++) {
      a[i] = coerce(a[i], types.get(i), name);
    }
    return a;
  }

  private static Object coerce(Object x, Object type, String name) {
    try {
      switch (type.toString()) {
        case "number":
          return toNumber(x);
        case "text":
          return getDisplayRepresentation(x);
        case "list":
          return (LList) x;
        case "boolean":
          return (Boolean) x;
        default:
          return x;
      }
    } catch (RuntimeException e) {
      return signalRuntimeError("The operation " + name + " cannot accept the argument " + getDisplayRepresentation(x), "Bad arguments to " + name);
    }
  }

  /** Calls the component's method of that name and argument count, as App Inventor's properties and methods are. */
  private static Object invoke(Object target, String name, Object... args) throws Throwable {
    for (Method m : target.getClass().getMethods()) {
      if (m.getName().equals(name) && m.getParameterCount() == args.length) {
        Class<?>[] types = m.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          if (types[i] == int.class) {
            args[i] = ((Number) args[i]).intValue();
          }
        }
        try {
          return m.invoke(target, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(target.getClass().getSimpleName() + "." + name);
  }
}
