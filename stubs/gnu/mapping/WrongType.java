// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type, naming the procedure
// and the argument's position.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public final String procname;
  public final int number;

  public WrongType(ClassCastException ex, String procname, int number, Object argValue) {
    super("Argument #" + number + " (" + argValue + ") to '" + procname + "' has wrong type", ex);
    this.procname = procname;
    this.number = number;
  }
}
