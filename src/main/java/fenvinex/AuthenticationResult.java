/*
 * Java proxy, built on jni4net, for a CLR authentication result. Each getter and setter is native
 * and reads or writes the matching property on the CLR object behind this proxy, so no value is
 * held on the Java side. The claims array comes back as Claim proxies, and the validity window
 * comes back as system.DateTime proxies.
 */
package fenvinex;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.DateTime;
import system.Type;

@ClrType
public class AuthenticationResult extends system.Object {
    private static Type staticType;

    protected AuthenticationResult(INJEnv env, long handle) {
        super(env, handle);
    }

    @ClrConstructor("()V")
    public AuthenticationResult() {
        // The proxy starts with no CLR handle (null environment, handle 0). The native constructor
        // call on the next line then creates the CLR object for this proxy.
        super((INJEnv) null, 0L);
        __ctorAuthenticationResult0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorAuthenticationResult0(IClrProxy p0);

    @ClrMethod("()LSystem/String;")
    public native String getStatus();

    @ClrMethod("(LSystem/String;)V")
    public native void setStatus(String value);

    @ClrMethod("()LSystem/String;")
    public native String getErrorMessage();

    @ClrMethod("(LSystem/String;)V")
    public native void setErrorMessage(String value);

    @ClrMethod("()[LFenviNex/Claim;")
    public native Claim[] getClaims();

    @ClrMethod("([LFenviNex/Claim;)V")
    public native void setClaims(Claim[] value);

    @ClrMethod("()LSystem/DateTime;")
    public native DateTime getValidFrom();

    @ClrMethod("(LSystem/DateTime;)V")
    public native void setValidFrom(DateTime value);

    @ClrMethod("()LSystem/DateTime;")
    public native DateTime getValidTo();

    @ClrMethod("(LSystem/DateTime;)V")
    public native void setValidTo(DateTime value);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type type) {
        staticType = type;
    }
}
