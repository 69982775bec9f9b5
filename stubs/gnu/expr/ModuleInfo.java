// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the registry of module instances by class name, from
// which kawa.standard.require finds a module, making it the first time.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<String, Object> instances = new HashMap<>();

  public static synchronized void register(Object instance) { instances.put(instance.getClass().getName(), instance); }

  public static synchronized Object find(String className) throws ReflectiveOperationException {
    Object instance = instances.get(className);
    if (instance == null) {
      instance = Class.forName(className).getDeclaredConstructor().newInstance();
      register(instance);
    }
    return instance;
  }
}
