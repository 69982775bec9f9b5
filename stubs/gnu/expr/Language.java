// Stand-in for Kawa 1.x's gnu.expr.Language: holds the language that is the default.
package gnu.expr;

public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) { defaults = language; }
}
