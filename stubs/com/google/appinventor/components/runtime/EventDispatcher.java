// Stand-in for App Inventor's EventDispatcher: hands a component's event to the form, once for each name registered for it.
package com.google.appinventor.components.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private static final Map<String, Set<String>> registry = new HashMap<>();

  public static void registerEventForDelegation(String componentName, String eventName) {
    registry.computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Form form = Form.getActiveForm();
    boolean handled = false;
    for (String componentName : registry.getOrDefault(eventName, Collections.emptySet())) {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
