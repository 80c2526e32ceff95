/*
 * Java proxy for a CLR claim, a set of string properties such as type, issuer, label and value
 * that jni4net reads and writes on the CLR object through native accessors. Instances arrive as
 * elements of AuthenticationResult.getClaims(), or they are built with the eight-string
 * constructor, which creates the CLR object itself.
 */
package fenvinex;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class Claim extends system.Object {
    private static Type staticType;

    /**
     * Wraps a CLR object that already exists, identified by env and handle, instead of creating a
     * new one.
     */
    protected Claim(INJEnv env, long handle) {
        super(env, handle);
    }

    @ClrConstructor("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;)V")
    public Claim(String claimType, String issuer, String originalIssuer, String label, String nameClaimType, String roleClaimType, String value, String valueType) {
        // The Java object begins with no CLR handle. __ctorClaim0 then builds the CLR claim from
        // the eight strings in the order they are declared, so the arguments must follow the
        // constructor descriptor's order.
        super((INJEnv) null, 0L);
        __ctorClaim0(this, claimType, issuer, originalIssuer, label, nameClaimType, roleClaimType, value, valueType);
    }

    @ClrMethod("(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V")
    private native static void __ctorClaim0(IClrProxy p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8);

    @ClrMethod("()LSystem/String;")
    public native String getClaimType();

    @ClrMethod("(LSystem/String;)V")
    public native void setClaimType(String value);

    @ClrMethod("()LSystem/String;")
    public native String getIssuer();

    @ClrMethod("(LSystem/String;)V")
    public native void setIssuer(String value);

    @ClrMethod("()LSystem/String;")
    public native String getOriginalIssuer();

    @ClrMethod("()LSystem/String;")
    public native String getLabel();

    @ClrMethod("(LSystem/String;)V")
    public native void setLabel(String value);

    @ClrMethod("()LSystem/String;")
    public native String getNameClaimType();

    @ClrMethod("(LSystem/String;)V")
    public native void setNameClaimType(String value);

    @ClrMethod("()LSystem/String;")
    public native String getRoleClaimType();

    @ClrMethod("(LSystem/String;)V")
    public native void setRoleClaimType(String value);

    @ClrMethod("()LSystem/String;")
    public native String getValue();

    @ClrMethod("(LSystem/String;)V")
    public native void setValue(String value);

    @ClrMethod("()LSystem/String;")
    public native String getValueType();

    @ClrMethod("(LSystem/String;)V")
    public native void setValueType(String value);

    public static Type typeof() {
        return staticType;
    }

    /**
     * This method is private, so it is reached only by reflection, and typeof() returns null until
     * it has run.
     */
    private static void InitJNI(INJEnv env, Type type) {
        staticType = type;
    }
}
