/* Stand-in for jni4net's Windows-only native helper. */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <string.h>
#include <jvmti.h>
#include <mono/jit/jit.h>
#include <mono/metadata/assembly.h>
#include <mono/metadata/debug-helpers.h>
#include <mono/metadata/mono-config.h>

static jniNativeInterface *jni;

/* Java 11 dropped System.runFinalizersOnExit, which jni4net.n binds. */
static jmethodID JNICALL getStaticMethodID(JNIEnv *env, jclass clazz, const char *name, const char *sig)
{
    if (!strcmp(name, "runFinalizersOnExit"))
        name = "gc", sig = "()V";
    return jni->GetStaticMethodID(env, clazz, name, sig);
}

static void JNICALL wrapJNI(jvmtiEnv *jvmti, JNIEnv *env, jthread thread)
{
    jniNativeInterface table;

    (*jvmti)->GetJNIFunctionTable(jvmti, &jni);
    table = *jni;
    table.GetStaticMethodID = getStaticMethodID;
    (*jvmti)->SetJNIFunctionTable(jvmti, &table);
}

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved)
{
    jvmtiEnv *jvmti;
    jvmtiEventCallbacks callbacks = { .VMInit = wrapJNI };

    (*vm)->GetEnv(vm, (void **) &jvmti, JVMTI_VERSION_1_0);
    (*jvmti)->SetEventCallbacks(jvmti, &callbacks, sizeof callbacks);
    return (*jvmti)->SetEventNotificationMode(jvmti, JVMTI_ENABLE, JVMTI_EVENT_VM_INIT, NULL);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    jvmtiEnv *jvmti;

    (*vm)->GetEnv(vm, (void **) &jvmti, JVMTI_VERSION_1_0);
    wrapJNI(jvmti, NULL, NULL);
    return JNI_VERSION_1_6;
}

JNIEXPORT jint JNICALL Java_net_sf_jni4net_Bridge_initDotNet(JNIEnv *env, jclass clazz)
{
    Dl_info info;
    char path[4096];
    void *args[] = { &env, &clazz };
    MonoDomain *domain;
    MonoImage *image;

    dladdr(Java_net_sf_jni4net_Bridge_initDotNet, &info);
    strcpy(strrchr(strcpy(path, info.dli_fname), '/'), "/jni4net.n-0.8.8.0.dll");
    dlopen("libmonosgen-2.0.so.1", RTLD_NOW | RTLD_GLOBAL);
    mono_config_parse(NULL);
    mono_set_signal_chaining(1);
    domain = mono_jit_init(path);
    image = mono_assembly_get_image(mono_domain_assembly_open(domain, path));
    *strrchr(path, '/') = 0;
    mono_domain_set_config(domain, path, "none.config");
    return *(jint *) mono_object_unbox(mono_runtime_invoke(mono_method_desc_search_in_image(
        mono_method_desc_new("net.sf.jni4net.Bridge:initDotNetImpl", 1), image), NULL, args, NULL));
}
