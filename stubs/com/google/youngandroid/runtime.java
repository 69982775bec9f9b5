// Stand-in for the component runtime's Scheme module com.google.youngandroid.runtime: the current
// form, the live-testing (REPL) flag, and the calls that screens make on components by name.
// Component names resolve through the current form's own lookup-in-form-environment; values are
// coerced to their types ('text, 'boolean) before the property or method is called.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** Set by the live-testing Companion, which is not rebuilt here; FALSE otherwise. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  private static boolean ran;

  /** Starts the Activity of the app's screen with the given name. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      // Starts the Activity itself by class name, where the runtime's open-another-screen goes
      // through Form.switchForm.
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
      return null;
    }
  };

  @Override
  public void run() {
    if (!ran) {
      ran = true;
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  public static void initRuntime() { setThisForm(); }

  public static void setThisForm() { $Stthis$Mnform$St = Form.getActiveForm(); }

  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable {
    return callComponentMethod(component, propertyName, LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object component, Object methodName, Object args, Object argTypes) throws Throwable {
    Object found = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(component);
    if (found == Boolean.FALSE) {
      throw new YailRuntimeError("Component does not exist: " + component, "Unknown component");
    }
    return ((Procedure) GetNamedPart.getNamedPart.apply2(found, methodName)).applyN(coerce(args, argTypes));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name) throws Throwable {
    // name is ignored here, unlike the runtime's call-yail-primitive, which puts it in the error
    // raised when an argument cannot be coerced.
    return ((Procedure) procedure).applyN(coerce(args, argTypes));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  /** Builds the component in the current form's container of that name, binds it there, then runs its init thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(containerName));
    addToCurrentFormEnvironment((Symbol) name, component);
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }

  private static Procedure formProcedure(String field) throws Throwable { return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field); }

  private static Object[] coerce(Object args, Object argTypes) {
    Object[] values = ((LList) args).toArray();
    Object[] types = ((LList) argTypes).toArray();
    for (int i = 0; i < values.length; i++) {
      String type = types[i].toString();
      if (type.equals("text") && values[i] != null) {
        values[i] = values[i].toString();
      } else if (!(type.equals("boolean") && values[i] instanceof Boolean)) {
        throw new YailRuntimeError("Cannot coerce " + values[i] + " to " + type, "Bad argument");
      }
    }
    return values;
  }
}
