/*
 * Holds a second group of procedures that read form state: two comparisons of the global Lit135,
 * each made through runtime.callYailPrimitive. The static lambda68 is called from MAIN$frame's
 * selector 90. The instance lambda67 needs the $histories field and is reached through
 * lambda$Fn66, whose selector 1 match0 and apply0 route to it.
 */
package io.zaldatec.zaidmgn.TDEE_Calculator;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class MAIN$frame0 extends ModuleBody {
    /**
     * List whose length lambda67 compares against; read on each call, so it must be assigned
     * before that call.
     */
    Object $histories;
    /**
     * Zero-argument procedure owned by this frame; selector 1 is the only one that match0 and
     * apply0 here handle themselves.
     */
    final ModuleMethod lambda$Fn66 = new ModuleMethod(this, 1, null, 0);

    /**
     * Returns the result of Lit135 > Lit136, with Lit295 and the ">" string passed along with the
     * call.
     */
    static Object lambda68() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(MAIN.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St), MAIN.Lit136), MAIN.Lit295, ">");
    }

    /**
     * An instance method because it reads $histories; returns the result of Lit135 <= the list
     * length of $histories.
     */
    Object lambda67() throws Throwable {
        // A Package value marks the local variable as unbound
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(MAIN.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1($histories instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(MAIN.Lit81), " is not bound in the current context"), "Unbound Variable") : $histories), MAIN.Lit293, "length of list")), MAIN.Lit294, "<=");
    }

    /**
     * Accepts only selector 1 and stores just proc and pc, because lambda67 takes no arguments.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            return super.match0(moduleMethod, callContext);
        }
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        return moduleMethod.selector != 1 ? super.apply0(moduleMethod) : lambda67();
    }
}
