/*
 * Stand-in for the bridge's native library (libjavabridge), which can't be had here. Its one
 * function gives V5NativeApplication.Application() the V5 session "running on this machine": a new
 * V5SessionStub (beside this file), which answers on this program's console.
 */
#include <jni.h>

JNIEXPORT jobject JNICALL Java_com_lanvebex_javabridge_V5NativeApplication_Application(JNIEnv *env, jclass caller)
{
    jclass    session = (*env)->FindClass(env, "V5SessionStub");
    jmethodID init;

    if (session == NULL)
        return NULL; /* NoClassDefFoundError is pending */
    init = (*env)->GetMethodID(env, session, "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    if (init == NULL)
        return NULL;
    return (*env)->NewObject(env, session, init, (*env)->NewStringUTF(env, "V5"), NULL, NULL);
}
