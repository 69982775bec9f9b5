// Stand-in for the component runtime's EventDispatcher: keeps, for each event name, the (form,
// component name) pairs registered for it, and offers a raised event to them in turn.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registrations = new HashMap<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new SimpleImmutableEntry<>(form, componentName));
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<Map.Entry<HandlesEventDispatching, String>> forEvent = registrations.get(eventName);
    if (forEvent != null) {
      forEvent.remove(new SimpleImmutableEntry<>(form, componentName));
    }
  }

  /** Offers the event to each registration until one handles it; true if one did. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    ArrayList<Map.Entry<HandlesEventDispatching, String>> offers;
    synchronized (EventDispatcher.class) {
      offers = new ArrayList<>(registrations.getOrDefault(eventName, Set.of()));
    }
    for (Map.Entry<HandlesEventDispatching, String> offer : offers) {
      if (offer.getKey().dispatchEvent(component, offer.getValue(), eventName, args)) {
        return true;
      }
    }
    return false;
  }

  public static String makeFullEventName(String componentName, String eventName) { return componentName + "$" + eventName; }
}
