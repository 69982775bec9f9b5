// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: readResolve interns by name, so equal names
// give the same symbol object.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) { super(name); }

  public Object readResolve() { return table.computeIfAbsent(name, key -> this); }
}
