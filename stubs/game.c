/* Stand-in for the game's native library, libgame (the cocos2d-x game is not rebuilt here):
   nativeOnBackPressed answers false, as no in-game layer is there to close; nativeBuySuccess and
   nativeBuyFail print the call through Java's System.out. */
#include <jni.h>
#include <stdio.h>

static void print(JNIEnv *env, const char *name, jstring productId, const char *count)
{
	char line[256];
	const char *id = (*env)->GetStringUTFChars(env, productId, NULL);
	snprintf(line, sizeof line, "%s %s%s", name, id, count);
	(*env)->ReleaseStringUTFChars(env, productId, id);
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_games_zsjl202_GameHandler_nativeBuySuccess(JNIEnv *env, jclass cls, jstring productId, jint productCount)
{
	char count[16];
	snprintf(count, sizeof count, " %d", productCount);
	print(env, "nativeBuySuccess", productId, count);
}

JNIEXPORT void JNICALL Java_com_games_zsjl202_GameHandler_nativeBuyFail(JNIEnv *env, jclass cls, jstring productId)
{
	print(env, "nativeBuyFail", productId, "");
}

JNIEXPORT jboolean JNICALL Java_com_games_zsjl202_GameHandler_nativeOnBackPressed(JNIEnv *env, jclass cls)
{
	return JNI_FALSE;
}
