/* Stand-in for jni4net's Windows-only native helper: starts Mono with jni4net.n-0.8.8.0.dll from beside
   this library and hands over to its Bridge.initDotNetImpl. */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <libgen.h>
#include <stdio.h>
#include <string.h>
#include <jvmti.h>
#include <mono/jit/jit.h>
#include <mono/metadata/assembly.h>
#include <mono/metadata/debug-helpers.h>
#include <mono/metadata/mono-config.h>

static jmethodID (JNICALL *getStaticMethodID)(JNIEnv *, jclass, const char *, const char *);

/* Java 11 removed System.runFinalizersOnExit, which jni4net.n binds: it gets System.gc instead. */
static jmethodID JNICALL getStaticMethodIDCompat(JNIEnv *env, jclass clazz, const char *name, const char *sig)
{
    if (!strcmp(name, "runFinalizersOnExit"))
        name = "gc", sig = "()V";
    return getStaticMethodID(env, clazz, name, sig);
}

static void JNICALL wrapJNI(jvmtiEnv *jvmti, JNIEnv *env, jthread thread)
{
    jniNativeInterface *table;

    (*jvmti)->GetJNIFunctionTable(jvmti, &table);
    getStaticMethodID = table->GetStaticMethodID;
    table->GetStaticMethodID = getStaticMethodIDCompat;
    (*jvmti)->SetJNIFunctionTable(jvmti, table);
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
    char dir[4096], dll[4096];
    void *args[] = { &env, &clazz };
    MonoDomain *domain;

    dladdr(Java_net_sf_jni4net_Bridge_initDotNet, &info);
    snprintf(dir, sizeof dir, "%s", info.dli_fname);
    snprintf(dll, sizeof dll, "%s/jni4net.n-0.8.8.0.dll", dirname(dir));
    dlopen("libmonosgen-2.0.so.1", RTLD_NOW | RTLD_GLOBAL);
    mono_config_parse(NULL);
    mono_set_signal_chaining(1);
    domain = mono_jit_init(dll);
    mono_domain_set_config(domain, dir, "none.config");
    return *(jint *) mono_object_unbox(mono_runtime_invoke(mono_method_desc_search_in_image(
        mono_method_desc_new("net.sf.jni4net.Bridge:initDotNetImpl", 1),
        mono_assembly_get_image(mono_domain_assembly_open(domain, dll))), NULL, args, NULL));
}
