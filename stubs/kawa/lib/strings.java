// Stand-in for Kawa 1.x's kawa.lib.strings: string-append, as a procedure of any number of arguments
// and as a static method.
package kawa.lib;

import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings {
  public static final ModuleMethod string$Mnappend = new ModuleMethod(null, 0, "string-append", -4096) {
    @Override
    public Object applyN(Object[] args) { return stringAppend(args); }
  };

  public static FString stringAppend(Object... args) {
    StringBuilder appended = new StringBuilder();
    for (Object arg : args) {
      // Any object is appended by its toString here; Kawa's string-append accepts only strings.
      appended.append(arg);
    }
    return new FString(appended.toString());
  }
}
