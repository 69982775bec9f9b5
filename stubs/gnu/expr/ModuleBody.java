// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the frame that a ModuleMethod applies by selector.
// A subclass's matchN checks the arguments and returns 0, or a negative code; these defaults know no
// selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** The code for a selector that this frame does not know. */
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return NO_MATCH; }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return NO_MATCH; }

  public Object apply0(ModuleMethod method) throws Throwable { throw unknown(method); }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw unknown(method); }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw unknown(method); }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw unknown(method); }

  /** Puts the saved consumer back and passes on what the module body threw. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown instanceof RuntimeException) {
      throw (RuntimeException) thrown;
    }
    if (thrown instanceof Error) {
      throw (Error) thrown;
    }
    // Other throwables are wrapped in a plain RuntimeException, where Kawa uses its
    // WrappedException. When nothing was thrown, Kawa first runs the context until done, which
    // this stub skips.
    if (thrown != null) {
      throw new RuntimeException(thrown);
    }
  }

  private static IllegalArgumentException unknown(ModuleMethod method) {
    return new IllegalArgumentException("no procedure with selector " + method.selector);
  }
}
