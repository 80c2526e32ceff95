/*
 * Java proxy for a CLR serializer that converts security tokens to and from XML strings, using the
 * token handler passed to its constructor. CanSerialize and CanDeserialize are native checks on
 * the same CLR object, made ahead of Serialize or Deserialize.
 */
package fenvinex;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class GenericXmlSecurityTokenSerializer extends system.Object {
    private static Type staticType;

    protected GenericXmlSecurityTokenSerializer(INJEnv env, long handle) {
        super(env, handle);
    }

    @ClrConstructor("(LMicrosoft/IdentityModel/Tokens/Saml2/Saml2SecurityTokenHandler;)V")
    public GenericXmlSecurityTokenSerializer(system.Object handler) {
        super((INJEnv) null, 0L);
        __ctorGenericXmlSecurityTokenSerializer0(this, handler);
    }

    @ClrMethod("(Lsystem/Object;)V")
    private native static void __ctorGenericXmlSecurityTokenSerializer0(IClrProxy p0, system.Object p1);

    @ClrMethod("(LSystem/IdentityModel/Tokens/SecurityToken;)Z")
    public native boolean CanSerialize(system.Object token);

    @ClrMethod("(LSystem/IdentityModel/Tokens/SecurityToken;)LSystem/String;")
    public native String Serialize(system.Object token);

    @ClrMethod("(LSystem/String;)Z")
    public native boolean CanDeserialize(String xml);

    /**
     * The CLR SecurityToken comes back as a plain system.Object proxy.
     */
    @ClrMethod("(LSystem/String;)LSystem/IdentityModel/Tokens/SecurityToken;")
    public native system.Object Deserialize(String xml);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type type) {
        staticType = type;
    }
}
