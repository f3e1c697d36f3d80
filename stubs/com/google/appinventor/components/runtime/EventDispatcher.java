// Stand-in for App Inventor's EventDispatcher: hands an event to the form once for each name registered for it.
package com.google.appinventor.components.runtime;

import java.util.*;

public class EventDispatcher {
  private static final Map<String, Set<String>> registry = new HashMap<>();

  public static void registerEventForDelegation(String componentName, String eventName) {
    registry.computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String componentName : registry.getOrDefault(eventName, Set.of())) {
      handled |= Form.getActiveForm().dispatchEvent(component, componentName, eventName, args);
    }
    return handled;
  }
}
