/*
 * Java entry point to the CLR authentication code. Creating a FenviNex proxy builds its CLR
 * counterpart, and Authenticate then takes an endpoint, relying party, domain, user name and
 * password. It returns an AuthenticationResult proxy whose status, error message, claims and
 * validity all come from the CLR side.
 */
package fenvinex;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class FenviNex extends system.Object {
    private static Type staticType;

    protected FenviNex(INJEnv env, long handle) {
        super(env, handle);
    }

    @ClrConstructor("()V")
    public FenviNex() {
        super((INJEnv) null, 0L);
        __ctorFenviNex0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorFenviNex0(IClrProxy p0);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;)LFenviNex/AuthenticationResult;")
    public native AuthenticationResult Authenticate(String endpoint, String relyingParty, String domain, String userName, String password);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type type) {
        staticType = type;
    }
}
