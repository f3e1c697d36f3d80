/*
 * Routes calls on ModuleMethod objects to MAIN's code by the method's selector number, with one
 * pair of methods for each argument count (0, 1, 2 and 4). Each matchN checks the arguments,
 * stores them in the CallContext with proc set to the method and pc set to the argument count, and
 * returns 0 to accept the call. Each applyN then makes the call itself. Instance calls go through
 * the shared $main field; the numbered lambdas are static calls on MAIN, and one goes to
 * MAIN$frame0. A selector a switch does not list is passed to the ModuleBody version of the same
 * method.
 */
package io.zaldatec.zaidmgn.TDEE_Calculator;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Selectors are split across the arity methods, so a number appears only in the switches for the
 * argument counts it takes; for example, 21 appears in apply1 and match1 but not in apply0.
 */
public class MAIN$frame extends ModuleBody {
  /**
   * MAIN instance that receives every non-static call below, such as $define,
   * lookupInFormEnvironment and the event handlers; if it is null, those cases throw
   * NullPointerException while the static lambda cases still work.
   */
  MAIN $main;

  /**
   * Runs a zero-argument procedure chosen by mm.selector and returns its result to the Scheme
   * caller.
   */
  public Object apply0(ModuleMethod mm) throws Throwable {
    switch (mm.selector) {
      // The case numbers skip values such as 21, 22 and 30 because those selectors take one
      // argument and are handled in apply1.
      case 18:
        return MAIN.lambda2();
      case 19:
        // $define returns nothing, so Values.empty is handed back as the procedure's "no value"
        // result.
        this.$main.$define();
        return Values.empty;
      case 20:
        return MAIN.lambda3();
      case 23:
        return MAIN.lambda5();
      case 24:
        return MAIN.lambda7();
      case 25:
        return MAIN.lambda9();
      case 26:
        return MAIN.lambda8();
      case 27:
        return MAIN.lambda10();
      case 28:
        return MAIN.lambda12();
      case 29:
        return MAIN.lambda11();
      case 32:
        return MAIN.lambda14();
      case 33:
        return MAIN.lambda16();
      case 36:
        return MAIN.lambda18();
      case 37:
        return MAIN.lambda20();
      case 38:
        return MAIN.lambda22();
      case 39:
        return MAIN.lambda21();
      case 42:
        return MAIN.lambda24();
      case 43:
        return MAIN.lambda26();
      case 46:
        return MAIN.lambda28();
      case 47:
        return MAIN.lambda30();
      case 48:
        return MAIN.lambda31();
      case 49:
        return MAIN.lambda32();
      case 50:
        return MAIN.lambda34();
      case 51:
        return MAIN.lambda33();
      case 52:
        return MAIN.lambda35();
      case 53:
        return MAIN.lambda37();
      case 54:
        return MAIN.lambda36();
      case 55:
        return MAIN.lambda38();
      // Selector 56 is the only zero-argument case besides 19 that calls the $main instance rather
      // than a static method.
      case 56:
        return this.$main.MAIN$Initialize();
      case 57:
        return MAIN.lambda39();
      case 58:
        return MAIN.lambda40();
      case 59:
        return MAIN.lambda41();
      case 60:
        return MAIN.lambda42();
      case 61:
        return MAIN.lambda43();
      case 62:
        return MAIN.lambda44();
      case 64:
        return MAIN.lambda45();
      case 65:
        return MAIN.lambda46();
      case 66:
        return MAIN.lambda47();
      case 67:
        return MAIN.lambda48();
      case 69:
        return MAIN.lambda49();
      case 70:
        return MAIN.lambda50();
      case 71:
        return MAIN.lambda51();
      case 72:
        return MAIN.lambda52();
      case 74:
        return MAIN.lambda53();
      case 75:
        return MAIN.lambda54();
      case 76:
        return MAIN.lambda55();
      case 77:
        return MAIN.lambda56();
      case 80:
        return MAIN.lambda57();
      case 81:
        return MAIN.lambda58();
      case 82:
        return MAIN.lambda59();
      case 83:
        return MAIN.lambda60();
      case 84:
        return MAIN.lambda61();
      case 85:
        return MAIN.lambda62();
      case 86:
        return MAIN.lambda63();
      case 87:
        return MAIN.lambda64();
      case 88:
        return MAIN.lambda65();
      case 89:
        return MAIN.lambda66();
      // Selector 90 is the only case served by MAIN$frame0, through its static lambda68, rather
      // than by MAIN.
      case 90:
        return MAIN$frame0.lambda68();
    }
    // Unlisted selectors are not an error here; ModuleBody decides what happens to them.
    return super.apply0(mm);
  }

  /**
   * Prepares a zero-argument call: there are no values to store, so recording the procedure and pc
   * 0 is all that is needed before apply0 runs it.
   */
  public int match0(ModuleMethod mm, CallContext callContext) {
    switch (mm.selector) {
      // Every case has the same body. A selector added to apply0 must also be listed here, or
      // match0 hands it to ModuleBody instead of accepting it.
      case 18:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 27:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 28:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 29:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 32:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 33:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 36:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 37:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 38:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 39:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 42:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 43:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 46:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 47:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 48:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 49:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 50:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 51:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 52:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 53:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 54:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 55:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 56:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 57:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 58:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 59:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 60:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 61:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 62:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 64:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 65:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 66:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 67:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 69:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 70:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 71:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 72:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 74:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 75:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 76:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 77:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 80:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 81:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 82:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 83:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 84:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 85:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 86:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 87:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 88:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 89:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
      case 90:
        callContext.proc = mm;
        callContext.pc = 0;
        return 0;
    }
    // Reached for any selector the switch lacks, including those that belong to other argument
    // counts.
    return super.match0(mm, callContext);
  }

  /**
   * Runs a one-argument procedure; arguments that are declared as Symbol are cast first so the
   * Java method gets its declared type.
   */
  public Object apply1(ModuleMethod mm, Object obj) throws Throwable {
    switch (mm.selector) {
      case 2:
        return this.$main.getSimpleName(obj);
      case 3:
        this.$main.androidLogForm(obj);
        return Values.empty;
      // A failed cast becomes a WrongType that names the Scheme procedure and gives the bad
      // argument's 1-based position (1 here), so the error reads in Scheme terms rather than as a
      // raw ClassCastException.
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, obj);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
        }
        // The Java boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE object, because
        // Scheme-side truth checks compare against those constants.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      // Selectors 12, 13 and 14 call void methods, so they return Values.empty in the same way as
      // selector 19 in apply0.
      case 12:
        this.$main.addToFormDoAfterCreation(obj);
        return Values.empty;
      case 13:
        this.$main.sendError(obj);
        return Values.empty;
      case 14:
        this.$main.processException(obj);
        return Values.empty;
      case 21:
        return MAIN.lambda4(obj);
      case 22:
        return MAIN.lambda6(obj);
      case 30:
        return MAIN.lambda13(obj);
      case 31:
        return MAIN.lambda15(obj);
      case 34:
        return MAIN.lambda17(obj);
      case 35:
        return MAIN.lambda19(obj);
      case 40:
        return MAIN.lambda23(obj);
      case 41:
        return MAIN.lambda25(obj);
      case 44:
        return MAIN.lambda27(obj);
      case 45:
        return MAIN.lambda29(obj);
      // Selectors 63 to 78 are the four WebViewStringChange handlers and 91 is
      // Notifier1$AfterChoosing; each returns its handler's own result.
      case 63:
        return this.$main.WV_HOME$WebViewStringChange(obj);
      case 68:
        return this.$main.WV_CALC$WebViewStringChange(obj);
      case 73:
        return this.$main.WV_HISTORY$WebViewStringChange(obj);
      case 78:
        return this.$main.WV_SETTING$WebViewStringChange(obj);
      case 91:
        return this.$main.Notifier1$AfterChoosing(obj);
    }
    return super.apply1(mm, obj);
  }

  /**
   * Accepts a one-argument call by storing the argument in value1 and setting pc to 1, which the
   * later apply step uses to pick apply1.
   */
  public int match1(ModuleMethod mm, Object obj, CallContext callContext) {
    switch (mm.selector) {
      case 2:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 3:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      // Non-Symbol arguments are rejected here with a nonzero code before anything is stored, so
      // apply1's Symbol cast for selector 5 is reached only with a Symbol that came through this
      // check.
      case 5:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 7:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 12:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 13:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 14:
        if (!(obj instanceof MAIN)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 21:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 22:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 30:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 31:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 34:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 35:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 40:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 41:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 44:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 45:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 63:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 68:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 73:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 78:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
      case 91:
        callContext.value1 = obj;
        callContext.proc = mm;
        callContext.pc = 1;
        return 0;
    }
    // Any selector that takes one argument must be listed both here and in apply1.
    return super.match1(mm, obj, callContext);
  }

  /**
   * Runs a two-argument procedure. Selectors 4, 5 and 8 cast the first argument to Symbol and pass
   * the second through unchanged.
   */
  public Object apply2(ModuleMethod mm, Object obj, Object obj2) throws Throwable {
    switch (mm.selector) {
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, obj);
        }
        this.$main.addToFormEnvironment(symbol, obj2);
        return Values.empty;
      }
      // Selector 5 also appears in apply1. Here the second argument is passed on as an extra
      // argument to lookupInFormEnvironment, so the same procedure can be called with one or two
      // arguments.
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, obj);
        }
        return this.$main.lookupInFormEnvironment(symbol, obj2);
      }
      case 8: {
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, obj);
        }
        this.$main.addToGlobalVarEnvironment(symbol, obj2);
        return Values.empty;
      }
      case 9:
        this.$main.addToEvents(obj, obj2);
        return Values.empty;
      case 11:
        this.$main.addToGlobalVars(obj, obj2);
        return Values.empty;
      case 17:
        return this.$main.lookupHandler(obj, obj2);
      // Selector 79 is the BottomMenuZFree1 click handler; both arguments are passed on unchanged.
      case 79:
        return this.$main.BottomMenuZFree1$OnClicked(obj, obj2);
      // Falling through to the default case has the same effect as the code after the switch in
      // apply0 and apply1.
      default:
        return super.apply2(mm, obj, obj2);
    }
  }

  /**
   * Accepts a two-argument call by storing the arguments in value1 and value2 and setting pc to 2.
   */
  public int match2(ModuleMethod mm, Object obj, Object obj2, CallContext callContext) {
    switch (mm.selector) {
      // Only the first argument is type-checked; value2 is stored whatever its type, to match
      // apply2, which never casts it.
      case 4:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = mm;
        callContext.pc = 2;
        return 0;
      case 5:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = mm;
        callContext.pc = 2;
        return 0;
      case 8:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = mm;
        callContext.pc = 2;
        return 0;
      case 9:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = mm;
        callContext.pc = 2;
        return 0;
      case 11:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = mm;
        callContext.pc = 2;
        return 0;
      case 17:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = mm;
        callContext.pc = 2;
        return 0;
      case 79:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = mm;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(mm, obj, obj2, callContext);
    }
  }

  /**
   * Runs a four-argument procedure; the typed cases cast each argument in turn and report failures
   * by their position.
   */
  public Object apply4(ModuleMethod mm, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
    switch (mm.selector) {
      case 10:
        this.$main.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      // The arguments are cast in order, so only the first bad one is reported. For example, a
      // non-String third argument throws WrongType for position 3 after the first two casts have
      // succeeded.
      case 15: {
        Component component;
        try {
          component = (Component) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, obj);
        }
        String componentName;
        try {
          componentName = (String) obj2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, obj2);
        }
        String eventName;
        try {
          eventName = (String) obj3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, obj3);
        }
        // A null obj4 passes this cast, as null does with any reference cast, and reaches
        // dispatchEvent as a null array.
        Object[] args;
        try {
          args = (Object[]) obj4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, obj4);
        }
        // dispatchEvent's boolean result is boxed into Boolean.TRUE or Boolean.FALSE, as in
        // apply1.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      // Unlike selector 15, no component name is passed; the third argument is turned into a flag
      // and the fourth into the argument array.
      case 16: {
        Component component;
        try {
          component = (Component) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, obj);
        }
        String eventName;
        try {
          eventName = (String) obj2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
        }
        // Anything other than #f counts as true
        boolean notAlreadyHandled = obj3 != Boolean.FALSE;
        // Position 3 has no WrongType because the flag is derived by comparison rather than cast,
        // so the reported positions for this selector are 1, 2 and 4. A null third argument also
        // gives true.
        Object[] args;
        try {
          args = (Object[]) obj4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      default:
        return super.apply4(mm, obj, obj2, obj3, obj4);
    }
  }

  /**
   * Accepts a four-argument call by storing value1 to value4 and setting pc to 4.
   */
  public int match4(ModuleMethod mm, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
    switch (mm.selector) {
      // Selector 10 stores all four arguments without checks, in the same way apply4 passes them
      // to addToComponents without casts.
      case 10:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = mm;
        callContext.pc = 4;
        return 0;
      // The checks are interleaved with the stores, so a rejection partway through returns its own
      // nonzero code after the earlier values are already written to callContext but before proc
      // and pc are set.
      case 15:
        if (!(obj instanceof MAIN)) {
          return -786431;
        }
        callContext.value1 = obj;
        if (!(obj2 instanceof Component)) {
          return -786430;
        }
        callContext.value2 = obj2;
        if (!(obj3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = obj3;
        if (!(obj4 instanceof String)) {
          return -786428;
        }
        callContext.value4 = obj4;
        callContext.proc = mm;
        callContext.pc = 4;
        return 0;
      // The fourth argument is stored without a check; only the first three are tested before proc
      // and pc are set.
      case 16:
        if (!(obj instanceof MAIN)) {
          return -786431;
        }
        callContext.value1 = obj;
        if (!(obj2 instanceof Component)) {
          return -786430;
        }
        callContext.value2 = obj2;
        if (!(obj3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = mm;
        callContext.pc = 4;
        return 0;
      // Selectors other than 10, 15 and 16 are handed to ModuleBody.match4.
      default:
        return super.match4(mm, obj, obj2, obj3, obj4, callContext);
    }
  }
}
