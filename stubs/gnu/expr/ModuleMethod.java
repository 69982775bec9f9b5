// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, known by its selector.
// numArgs holds the most arguments in bits 12 and up and the fewest below. Applying it checks the
// count, lets the module's matchN check the types, and then calls the module's applyN with what the
// match left in the CallContext.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  /** A match code of this form names the argument (1-based, low 16 bits) of the wrong type. */
  private static final int NO_MATCH_BAD_TYPE = 0xfff40000;

  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int count = args.length;
    // A negative maximum, which Kawa reads as no upper limit, makes every call fail this check
    // here.
    if (count < (numArgs & 0xfff) || count > numArgs >> 12) {
      throw new IllegalArgumentException("wrong number of arguments (" + count + ") to " + name);
    }
    CallContext ctx = CallContext.getInstance();
    // Any count above two goes to match4, which reads four arguments, whereas Kawa also has match3
    // and matchN.
    int code = count == 0 ? module.match0(this, ctx)
        : count == 1 ? module.match1(this, args[0], ctx)
        : count == 2 ? module.match2(this, args[0], args[1], ctx)
        : module.match4(this, args[0], args[1], args[2], args[3], ctx);
    if ((code & 0xffff0000) == NO_MATCH_BAD_TYPE) {
      int position = code & 0xffff;
      throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
    }
    if (code != 0) {
      throw new IllegalArgumentException("no procedure with selector " + selector);
    }
    switch (ctx.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, ctx.value1);
      case 2: return module.apply2(this, ctx.value1, ctx.value2);
      default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
