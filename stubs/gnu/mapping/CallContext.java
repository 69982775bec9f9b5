// Stand-in for Kawa 1.x's gnu.mapping.CallContext: the per-thread state in which a module's matchN
// leaves the checked arguments (value1..4, pc = their count) for ModuleMethod to apply.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
  private static final ThreadLocal<CallContext> instance = ThreadLocal.withInitial(CallContext::new);

  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Consumer consumer;

  public static CallContext getInstance() { return instance.get(); }
}
