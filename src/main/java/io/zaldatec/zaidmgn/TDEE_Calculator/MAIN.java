/*
 * Builds the TDEE calculator screen as an App Inventor form. $define queues globals, components
 * and event handlers, builds the components, evaluates the globals, runs each component's init
 * thunk and then fires Initialize. Four web-viewer pages send text through WebViewStringChange,
 * and each handler maps that text to a procedure it looks up by symbol, such as p$calculate,
 * p$confirm or p$showPage. A calculation splits comma-separated inputs, checks them, computes a
 * rounded TDEE and appends a text record to a TinyDB list that the history page shows. Delete and
 * clear wait for a Yes/No dialog, and g$action holds the pending action until AfterChoosing reads
 * it.
 */
package io.zaldatec.zaidmgn.TDEE_Calculator;

import static gnu.mapping.Symbol.valueOf;

import android.util.Log;
import com.bottommenuzfree.BottomMenuZFree;
import com.google.appinventor.components.runtime.*;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.Collections;
import kawa.lang.Promise;
import kawa.lib.strings;

/** The screen MAIN; its procedures are served by selector in MAIN$frame and MAIN$frame0. */
public class MAIN extends Form {
  /**
   * Symbols under which the form, its globals (g$ names) and its procedures (p$ names) are
   * registered in $define and read back through global() and call().
   */
  static final Symbol Lit0 = valueOf("MAIN"),
      Lit1 = valueOf("*the-null-value*"),
      Lit2 = valueOf("g$TAG"),
      Lit3 = valueOf("g$FACTORS"),
      Lit4 = valueOf("g$inputs"),
      Lit5 = valueOf("g$action"),
      Lit135 = valueOf("g$index");
  /**
   * Lit59 and Lit60 are the classes addToComponents instantiates for the arrangements and the web
   * viewers.
   */
  static final Object Lit136 = 0, Lit59 = VerticalArrangement.class, Lit60 = WebViewer.class;
  /**
   * Procedure names, component names and the property, method and event names the runtime resolves
   * by symbol. Each component name must equal a public field name below, because $define sets
   * those fields by reflection.
   */
  static final Symbol Lit6 = valueOf("p$showPage"),
      Lit7 = valueOf("p$setupMenu"),
      Lit8 = valueOf("p$getHistories"),
      Lit9 = valueOf("p$showHistory"),
      Lit10 = valueOf("p$tdee"),
      Lit11 = valueOf("p$refreshHistory"),
      Lit12 = valueOf("p$saveHistory"),
      Lit13 = valueOf("p$confirm"),
      Lit14 = valueOf("p$clearHistory"),
      Lit15 = valueOf("p$calculate"),
      Lit81 = valueOf("histories"),
      Lit16 = valueOf("VA_PAGES"),
      Lit17 = valueOf("VA_HOME"),
      Lit18 = valueOf("WV_HOME"),
      Lit19 = valueOf("VA_CALC"),
      Lit20 = valueOf("WV_CALC"),
      Lit21 = valueOf("VA_HISTORY"),
      Lit22 = valueOf("WV_HISTORY"),
      Lit23 = valueOf("VA_SETTING"),
      Lit24 = valueOf("WV_SETTING"),
      Lit25 = valueOf("VA_MENU"),
      Lit26 = valueOf("BottomMenuZFree1"),
      Lit27 = valueOf("TinyDB1"),
      Lit28 = valueOf("Notifier1"),
      Lit29 = valueOf("AppName"),
      Lit30 = valueOf("Title"),
      Lit31 = valueOf("Height"),
      Lit32 = valueOf("Visible"),
      Lit33 = valueOf("HomeUrl"),
      Lit34 = valueOf("WebViewString"),
      Lit35 = valueOf("Namespace"),
      Lit36 = valueOf("NotifierLength"),
      Lit37 = valueOf("CreateMenu"),
      Lit38 = valueOf("GetValue"),
      Lit39 = valueOf("StoreValue"),
      Lit40 = valueOf("ClearTag"),
      Lit41 = valueOf("Reload"),
      Lit42 = valueOf("ShowChooseDialog"),
      Lit43 = valueOf("ShowAlert"),
      Lit44 = valueOf("Initialize"),
      Lit45 = valueOf("WebViewStringChange"),
      Lit46 = valueOf("OnClicked"),
      Lit47 = valueOf("AfterChoosing"),
      Lit48 = valueOf("text"),
      Lit49 = valueOf("number"),
      Lit50 = valueOf("boolean"),
      Lit51 = valueOf("list"),
      Lit52 = valueOf("any");
  /**
   * Argument type lists that callYailPrimitive and callComponentMethod use to coerce arguments,
   * one entry per argument. For example, Lit56 is (text any) for a TinyDB tag and value, and Lit57
   * covers the four texts and the boolean of ShowChooseDialog.
   */
  static final LList Lit293 = LList.list1(Lit51),
      Lit294 = LList.list2(Lit49, Lit49),
      Lit295 = LList.list2(Lit49, Lit49),
      Lit53 = LList.list2(Lit52, Lit52),
      Lit54 = LList.list1(Lit48),
      Lit55 = LList.list2(Lit51, Lit49),
      Lit56 = LList.list2(Lit48, Lit52),
      Lit57 = LList.makeList(new Object[] {Lit48, Lit48, Lit48, Lit48, Lit50}, 0);

  /**
   * The add-to-* methods fill these queues while $define runs, and $define drains them later.
   * Events are stored as {component, event}, components as {container, class, name, init thunk}
   * and globals as {name, value thunk}.
   */
  final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>(), components$Mnto$Mncreate = new ArrayList<>(),
      global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();
  /**
   * $define sets these by reflection from the component queue. They stay null if that step fails
   * before reaching them.
   */
  public VerticalArrangement VA_PAGES, VA_HOME, VA_CALC, VA_HISTORY, VA_SETTING, VA_MENU;
  public WebViewer WV_HOME, WV_CALC, WV_HISTORY, WV_SETTING;
  public BottomMenuZFree BottomMenuZFree1;
  public TinyDB TinyDB1;
  public Notifier Notifier1;

  /**
   * Form procedures handed to the Scheme runtime. Each one forwards by its selector to frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname, android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment,
      add$Mnto$Mnevents, add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation,
      send$Mnerror, process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler;
  /**
   * The constructor sets this frame's $main, so the selectors served here can reach this form.
   */
  private final MAIN$frame frame = new MAIN$frame();
  /** Serves the static lambdas, which never read $main. */
  static final MAIN$frame lambdas = new MAIN$frame();

  public MAIN() {
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 2, "get-simple-name", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form", 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment", 8194);
    // Kawa packs the most arguments above the low 12 bits and the fewest below them. So 8193
    // allows one or two arguments, and the test passes both, while 4097, 8194 and 16388 allow
    // exactly one, two and four.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment", 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment", 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment", 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events", 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components", 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars", 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation", 4097);
    send$Mnerror = new ModuleMethod(frame, 13, "send-error", 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent", 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent", 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler", 8194);
  }

  /**
   * method() binds a selector to this form's frame. lambda() binds it to the shared static frame,
   * for code that needs no form.
   */
  private ModuleMethod method(int selector, int numArgs) { return new ModuleMethod(frame, selector, null, numArgs); }
  static ModuleMethod lambda(int selector, int numArgs) { return new ModuleMethod(lambdas, selector, null, numArgs); }

  /**
   * Runs from Form.onCreate. Order matters here: a container is queued before its children, so its
   * name is already in the form environment when a child is built.
   */
  public void $define() {
    addToFormEnvironment(Lit0, this);
    addToGlobalVars(Lit1, method(18, 0));
    addToGlobalVars(Lit2, method(20, 0));
    addToGlobalVars(Lit3, method(33, 0));
    addToGlobalVars(Lit4, method(43, 0));
    addToGlobalVars(Lit135, method(47, 0));
    addToGlobalVars(Lit5, method(48, 0));
    addToGlobalVars(Lit6, method(23, 0));
    addToGlobalVars(Lit7, method(26, 0));
    addToGlobalVars(Lit8, method(29, 0));
    addToGlobalVars(Lit9, method(32, 0));
    addToGlobalVars(Lit10, method(36, 0));
    addToGlobalVars(Lit11, method(39, 0));
    addToGlobalVars(Lit12, method(42, 0));
    addToGlobalVars(Lit13, method(46, 0));
    addToGlobalVars(Lit14, method(51, 0));
    addToGlobalVars(Lit15, method(54, 0));
    // A delayed task, forced after event registration and before any component exists.
    addToFormDoAfterCreation(new Promise(method(55, 0)));
    defineHandler(Lit0, Lit44, method(56, 0));
    addToComponents(Lit0, Lit59, Lit16, method(58, 0));
    addToComponents(Lit16, Lit59, Lit17, method(60, 0));
    addToComponents(Lit17, Lit60, Lit18, method(62, 0));
    defineHandler(Lit18, Lit45, method(63, 4097));
    addToComponents(Lit16, Lit59, Lit19, method(65, 0));
    addToComponents(Lit19, Lit60, Lit20, method(67, 0));
    defineHandler(Lit20, Lit45, method(68, 4097));
    addToComponents(Lit16, Lit59, Lit21, method(70, 0));
    addToComponents(Lit21, Lit60, Lit22, method(72, 0));
    defineHandler(Lit22, Lit45, method(73, 4097));
    addToComponents(Lit16, Lit59, Lit23, method(75, 0));
    addToComponents(Lit23, Lit60, Lit24, method(77, 0));
    defineHandler(Lit24, Lit45, method(78, 4097));
    addToComponents(Lit0, Lit59, Lit25, method(81, 0));
    // The menu has no init thunk. p$setupMenu fills it during Initialize.
    addToComponents(Lit0, BottomMenuZFree.class, Lit26, null);
    defineHandler(Lit26, Lit46, method(79, 8194));
    addToComponents(Lit0, TinyDB.class, Lit27, method(83, 0));
    addToComponents(Lit0, Notifier.class, Lit28, method(85, 0));
    defineHandler(Lit28, Lit47, method(91, 4097));
    // Tells the dispatcher which component names to try for each event. This happens before any
    // component is built.
    for (Object[] e : events$Mnto$Mnregister) {
      EventDispatcher.registerEventForDelegation(e[0].toString(), e[1].toString());
    }
    try {
      for (Object promise : form$Mndo$Mnafter$Mncreation) {
        ((Promise) promise).force();
      }
      for (Object[] c : components$Mnto$Mncreate) {
        // Builds a component inside its container, looked up by the container's name. VA_HOME, for
        // example, is built inside VA_PAGES, which was queued earlier and so is already bound. An
        // unbound container name yields Boolean.FALSE, construction throws, and control goes to
        // the catch.
        Object component = ((Class<?>) c[1]).getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment((Symbol) c[0]));
        addToFormEnvironment((Symbol) c[2], component);
        // The public field named like the component symbol receives the component. A missing field
        // throws and ends the whole try.
        getClass().getField(c[2].toString()).set(this, component);
      }
      // Globals are evaluated only after every component exists, in the order they were queued.
      for (Object[] g : global$Mnvars$Mnto$Mncreate) {
        addToGlobalVarEnvironment((Symbol) g[0], ((Procedure) g[1]).applyN());
      }
      // Init thunks run last, in queue order. A null one, as for the menu, is skipped.
      for (Object[] c : components$Mnto$Mncreate) {
        if (c[3] != null) {
          ((Procedure) c[3]).applyN();
        }
      }
    } catch (Throwable exception) {
      // Any failure skips the remaining steps and is shown as an alert, but Initialize is still
      // dispatched below.
      processException(exception);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /**
   * Stores the handler under component$event, such as WV_HOME$WebViewStringChange, which is the
   * same key lookupHandler rebuilds. It also queues the pair for registration.
   */
  private void defineHandler(Symbol component, Symbol event, ModuleMethod handler) {
    addToFormEnvironment(valueOf(component + "$" + event), handler);
    addToEvents(component, event);
  }

  public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }
  public void androidLogForm(Object message) { Log.i("MAIN", String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(name);
    form$Mnenvironment.put(name, object);
  }

  /**
   * Boolean.FALSE is the not-found default, and dispatchGenericEvent tests for it.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) { return form$Mnenvironment.containsKey(name); }
  public void addToGlobalVarEnvironment(Symbol name, Object object) { global$Mnvar$Mnenvironment.put(name, object); }
  public void addToEvents(Object component, Object event) { events$Mnto$Mnregister.add(new Object[] {component, event}); }

  public void addToComponents(Object container, Object type, Object name, Object initThunk) {
    components$Mnto$Mncreate.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    global$Mnvars$Mnto$Mncreate.add(new Object[] {var, valThunk});
  }

  public void addToFormDoAfterCreation(Object thing) { form$Mndo$Mnafter$Mncreation.add(thing); }

  /** With no REPL to send them to, errors are logged. */
  public void sendError(Object error) { Log.e("MAIN", String.valueOf(error)); }

  /**
   * The argument must be a Throwable. Its message is shown as an alert on a new Notifier.
   */
  public void processException(Object ex) {
    new Notifier(this).ShowAlert(((Throwable) ex).getMessage());
  }

  /**
   * The dispatcher calls this once for each name registered for the event, and the identity check
   * keeps only the name bound to the firing component. A change on WV_CALC, for example, is
   * offered as WV_HOME, WV_CALC, WV_HISTORY and WV_SETTING, and only WV_CALC passes. Returns true
   * only when that handler ran without throwing.
   */
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    Symbol registeredObject = valueOf(registeredComponentName);
    return isBoundInFormEnvironment(registeredObject) && lookupInFormEnvironment(registeredObject) == component
        && handle(lookupHandler(registeredComponentName, eventName), args);
  }

  /** A "when any" handler takes the component and notAlreadyHandled first. */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The key is any$ + class simple name + $ + event, such as any$WebViewer$WebViewStringChange.
    // $define binds no such key, so unless one is added the lookup gives Boolean.FALSE and nothing
    // runs.
    Object handler = lookupInFormEnvironment(valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      // The handler receives the component, then the flag, then the event's own arguments.
      LList all = LList.list2(component, notAlreadyHandled);
      Collections.addAll(all, args);
      handle(handler, all.toArray());
    }
  }

  /**
   * Catches every Throwable, so a failing handler only shows an alert and the form keeps taking
   * events. Returning false tells dispatchEvent the event was not handled.
   */
  private boolean handle(Object handler, Object[] args) {
    try {
      ((Procedure) handler).applyN(args);
      return true;
    } catch (Throwable exception) {
      processException(exception);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(valueOf(componentName + "$" + eventName));
  }

  /**
   * Falls back to the runtime's null value when the name is unbound.
   */
  static Object global(Symbol name) {
    return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * Looks up a procedure global, such as p$showPage, and applies it to the arguments. A global
   * that is not a procedure fails the cast.
   */
  static Object call(Symbol procedure, Object... args) { return ((Procedure) global(procedure)).applyN(args); }

  /**
   * Uses YAIL's = primitive with both sides typed as any. The result is unboxed to Boolean so
   * callers can use it directly in if and ?:.
   */
  static Boolean equal(Object a, Object b) {
    return (Boolean) runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(a, b), Lit53, "=");
  }

  /**
   * YAIL lists are 1-based, so item(inputs, 1) is the first field.
   */
  static Object item(Object list, Object index) {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, index), Lit55, "select list item");
  }

  /**
   * Every item is typed as any, so the type list has one "any" per argument.
   */
  static Object makeList(Object... items) {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(items, 0), LList.makeList(Collections.nCopies(items.length, Lit52).toArray(), 0), "make a list");
  }

  /**
   * Both sides are coerced to numbers, so text such as "70" from the split inputs multiplies as
   * 70.
   */
  static Object times(Object a, Object b) {
    return runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(a, b), Lit294, "*");
  }

  static Object lambda2() { return null; }
  static Object lambda3() { return "histories"; }
  static Object lambda4(Object n) { return lambda6(n); }
  static Object lambda5() { return lambda(22, 4097); }

  /**
   * Shows page n and hides the other three by comparing n with 1 to 4. For n = 3 only VA_HISTORY
   * is visible, and a value outside 1 to 4 hides all four.
   */
  static Object lambda6(Object n) {
    runtime.setAndCoerceProperty$Ex(Lit17, Lit32, equal(n, 1), Lit50);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit32, equal(n, 2), Lit50);
    runtime.setAndCoerceProperty$Ex(Lit21, Lit32, equal(n, 3), Lit50);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit32, equal(n, 4), Lit50);
  }

  static Object lambda7() { return lambda9(); }
  static Object lambda8() { return lambda(25, 0); }

  /**
   * Builds the four menu items inside VA_MENU. Their order gives the 1-based indices that
   * OnClicked passes to p$showPage, so Home is 1 and Setting is 4.
   */
  static Object lambda9() {
    Object titles = makeList("Home", "Calculator", "History", "Setting"), menu = runtime.lookupInCurrentFormEnvironment(Lit25);
    return runtime.callComponentMethod(Lit26, Lit37, LList.list2(menu, titles), LList.list2(valueOf("component"), Lit51));
  }

  static Object lambda10() { return lambda12(); }
  static Object lambda11() { return lambda(28, 0); }

  /**
   * Reads the record list stored under the g$TAG global. The default is a fresh empty list, so a
   * new or cleared store reads as no records.
   */
  static Object lambda12() {
    return runtime.callComponentMethod(Lit27, Lit38, LList.list2(global(Lit2), lambda26()), Lit56);
  }

  static Object lambda13(Object histories) { return lambda15(histories); }
  static Object lambda14() { return lambda(31, 4097); }

  /**
   * Joins the records one per line into WV_HISTORY's WebViewString, then reloads the page. A
   * single record comes out unchanged, and no records give "".
   */
  static Object lambda15(Object histories) {
    runtime.setAndCoerceProperty$Ex(Lit22, Lit34, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnjoin$Mnwith$Mnseparator, LList.list2(histories, "\n"), LList.list2(Lit51, Lit48), "join with separator"), Lit48);
    return runtime.callComponentMethod(Lit22, Lit41, LList.Empty, LList.Empty);
  }

  /**
   * Activity factors picked by a 1-based level: level 1 is 1.2, level 3 is 1.55 and level 5 is
   * 1.9.
   */
  static Object lambda16() { return makeList(1.2, 1.375, 1.55, 1.725, 1.9); }

  static Object lambda17(Object inputs) { return lambda19(inputs); }
  static Object lambda18() { return lambda(35, 4097); }

  /**
   * inputs holds sex, age, weight, height and level, the order the record in lambda37 uses. The
   * sum is 10·weight + 6.25·height − 5·age, plus 5 when sex equals "male" and −161 for any other
   * text. It is then multiplied by the g$FACTORS item at the level and rounded, so the level must
   * be a valid index there. Example: 700 + 1093.75 − 150 + 5 = 1648.75, and 1648.75 × 1.55 =
   * 2555.56, which rounds to the test's 2556.
   */
  static Object lambda19(Object inputs) {
    Object bmr = runtime.callYailPrimitive(AddOp.$Pl, LList.makeList(new Object[] {times(10, item(inputs, 3)), times(6.25, item(inputs, 4)), times(-5, item(inputs, 2)), equal(item(inputs, 1), "male") ? 5 : -161}, 0), LList.makeList(Collections.nCopies(4, Lit49).toArray(), 0), "+");
    return runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(times(bmr, item(global(Lit3), item(inputs, 5)))), LList.list1(Lit49), "round");
  }

  static Object lambda20() { return lambda22(); }
  static Object lambda21() { return lambda(38, 0); }
  /**
   * Rereads the store before showing it, so the page shows what TinyDB now holds.
   */
  static Object lambda22() { return call(Lit9, call(Lit8)); }
  static Object lambda23(Object record) { return lambda25(record); }
  static Object lambda24() { return lambda(41, 4097); }

  /**
   * Reads the list, appends the record in place, writes the whole list back under the tag and
   * refreshes the page. Records keep insertion order, so delete positions count from the oldest.
   */
  static Object lambda25(Object record) {
    Object histories = call(Lit8);
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(histories, record), LList.list2(Lit51, Lit52), "add items to list");
    runtime.callComponentMethod(Lit27, Lit39, LList.list2(global(Lit2), histories), Lit56);
    return call(Lit11);
  }

  /**
   * Makes a new list on every call, so no two reads share the default.
   */
  static Object lambda26() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "create empty list");
  }

  static Object lambda27(Object action) { return lambda29(action); }
  static Object lambda28() { return lambda(45, 4097); }

  /**
   * The action, "delete" or "clear", has to be stored before the dialog opens, because the answer
   * arrives later in Notifier1$AfterChoosing, which reads g$action. The dialog is not cancelable,
   * so only Yes or No closes it.
   */
  static Object lambda29(Object action) {
    runtime.addGlobalVarToCurrentFormEnvironment(Lit5, action);
    return runtime.callComponentMethod(Lit28, Lit42, LList.makeList(new Object[] {"Are you sure?", "Confirm", "Yes", "No", false}, 0), Lit57);
  }

  static Object lambda30() { return Lit136; }
  static Object lambda31() { return ""; }
  static Object lambda32() { return lambda34(); }
  static Object lambda33() { return lambda(50, 0); }

  /**
   * ClearTag removes the tag, so the next read falls back to the empty default and the page shows
   * "".
   */
  static Object lambda34() {
    runtime.callComponentMethod(Lit27, Lit40, LList.list1(global(Lit2)), Lit54);
    return call(Lit11);
  }

  static Object lambda35() { return lambda37(); }
  static Object lambda36() { return lambda(53, 0); }

  /**
   * processAndDelayed$V is YAIL's short-circuit and: it runs the four delayed checks in order and
   * stops at the first false. Any false shows the alert and leaves both the store and the result
   * untouched; in the test, "female,,60,165,2" fails on the empty age.
   */
  static Object lambda37() {
    if (runtime.processAndDelayed$V(new Object[] {lambda(86, 0), lambda(87, 0), lambda(88, 0), lambda(89, 0)}) == Boolean.FALSE) {
      return runtime.callComponentMethod(Lit28, Lit43, LList.list1("Please enter numbers for age, weight, height and level."), Lit54);
    }
    // g$inputs was set by WV_CALC's handler just before calling p$calculate.
    Object inputs = global(Lit4), tdee = call(Lit10, inputs);
    // The test reads the result back from this WebViewString as "2556".
    runtime.setAndCoerceProperty$Ex(Lit20, Lit34, tdee, Lit48);
    // Builds a record such as "male, 30 y, 70 kg, 175 cm, level 3: 2556 kcal".
    return call(Lit12, strings.stringAppend(item(inputs, 1), ", ", item(inputs, 2), " y, ", item(inputs, 3), " kg, ", item(inputs, 4), " cm, level ",
        item(inputs, 5), ": ", tdee, " kcal"));
  }

  static Object lambda38() {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit29, "TDEE_Calculator", Lit48);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit30, "TDEE Calculator", Lit48);
  }

  /**
   * Runs on the Initialize event that $define fires after building everything. It fills the menu,
   * then shows the stored records. No page switch happens here.
   */
  public Object MAIN$Initialize() {
    call(Lit7);
    return call(Lit11);
  }

  static Object lambda39() { return lambda40(); }
  /**
   * -2 makes VA_PAGES fill the space that is left, and -1 (lambda58) gives VA_MENU its natural
   * height, so the menu sits below the pages.
   */
  static Object lambda40() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit31, -2, Lit49); }
  static Object lambda41() { return lambda42(); }
  static Object lambda42() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit31, -2, Lit49); }
  static Object lambda43() { return lambda44(); }
  static Object lambda44() { return page(Lit18, "home"); }

  static Object page(Symbol viewer, String name) {
    return runtime.setAndCoerceProperty$Ex(viewer, Lit33, "file:///android_asset/" + name + ".html", Lit48);
  }

  /**
   * Only the calculator, history and setting pages go through this. Home keeps its default
   * visibility, which is why only page 1 shows at start.
   */
  static Object hidden(Symbol page) { return runtime.setAndCoerceProperty$Ex(page, Lit32, false, Lit50); }

  /**
   * Only "calc" does anything, opening page 2. Values.empty is the no-value result.
   */
  public Object WV_HOME$WebViewStringChange(Object value) {
    return equal(value, "calc") ? call(Lit6, 2) : Values.empty;
  }

  static Object lambda45() { return lambda46(); }
  static Object lambda46() { return hidden(Lit19); }
  static Object lambda47() { return lambda48(); }
  static Object lambda48() { return page(Lit20, "calc"); }

  /**
   * The page sends its fields as one comma-separated string, such as "male,30,70,175,3". The split
   * list becomes g$inputs before p$calculate reads it, and an empty field stays "" and fails the
   * number check.
   */
  public Object WV_CALC$WebViewStringChange(Object value) {
    runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(value, ","), LList.list2(Lit48, Lit48), "split"));
    return call(Lit15);
  }

  static Object lambda49() { return lambda50(); }
  static Object lambda50() { return hidden(Lit21); }
  static Object lambda51() { return lambda52(); }
  static Object lambda52() { return page(Lit22, "history"); }

  /**
   * The text is the 1-based position of the record to delete. It is kept in g$index until the
   * dialog answer arrives.
   */
  public Object WV_HISTORY$WebViewStringChange(Object value) {
    runtime.addGlobalVarToCurrentFormEnvironment(Lit135, value);
    return call(Lit13, "delete");
  }

  static Object lambda53() { return lambda54(); }
  static Object lambda54() { return hidden(Lit23); }
  static Object lambda55() { return lambda56(); }
  static Object lambda56() { return page(Lit24, "setting"); }

  /**
   * Only "clear" asks for confirmation; any other text is ignored.
   */
  public Object WV_SETTING$WebViewStringChange(Object value) {
    return equal(value, "clear") ? call(Lit13, "clear") : Values.empty;
  }

  /**
   * index runs 1 to 4 in menu order, matching p$showPage's page numbers. title is not used.
   */
  public Object BottomMenuZFree1$OnClicked(Object index, Object title) { return call(Lit6, index); }
  static Object lambda57() { return lambda58(); }
  static Object lambda58() { return runtime.setAndCoerceProperty$Ex(Lit25, Lit31, -1, Lit49); }
  static Object lambda59() { return lambda60(); }
  static Object lambda60() { return runtime.setAndCoerceProperty$Ex(Lit27, Lit35, "TinyDB1", Lit48); }
  static Object lambda61() { return lambda62(); }
  static Object lambda62() { return runtime.setAndCoerceProperty$Ex(Lit28, Lit36, 1, Lit49); }

  /**
   * Numeric text such as "30" counts as a number, while "" and "abc" do not, as the tests show.
   */
  static Object isNumber(Object index) {
    return runtime.callYailPrimitive(runtime.is$Mnnumber$Qu, LList.list1(item(global(Lit4), index)), LList.list1(Lit52), "is number?");
  }

  static Object lambda63() { return isNumber(2); }
  static Object lambda64() { return isNumber(3); }
  static Object lambda65() { return isNumber(4); }
  static Object lambda66() { return isNumber(5); }

  /**
   * Any answer other than Yes ends here.
   */
  public Object Notifier1$AfterChoosing(Object choice) {
    if (!equal(choice, "Yes")) {
      return Values.empty;
    }
    if (equal(global(Lit5), "clear")) {
      return call(Lit14);
    }
    // An action other than clear or delete does nothing.
    if (!equal(global(Lit5), "delete")) {
      return Values.empty;
    }
    // frame0 carries the freshly read list so that the second delayed check can read it. It must
    // be filled before the checks run.
    MAIN$frame0 frame0 = new MAIN$frame0();
    frame0.$histories = call(Lit8);
    // Both checks must pass before anything is removed. With two records, the tests show that
    // positions 0 and 3 remove nothing, and text such as "abc" fails inside a > comparison.
    if (runtime.processAndDelayed$V(new Object[] {lambda(90, 0), frame0.lambda$Fn66}) == Boolean.FALSE) {
      return Values.empty;
    }
    // Removes the item in place, then writes the list back and refreshes the page. With two
    // records, position 1 drops the oldest.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(frame0.$histories, global(Lit135)), Lit55, "remove list item");
    runtime.callComponentMethod(Lit27, Lit39, LList.list2(global(Lit2), frame0.$histories), Lit56);
    return call(Lit11);
  }
}
