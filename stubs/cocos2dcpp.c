/*
 * Stand-in for the game's native library libcocos2dcpp.so (the cocos2d-x C++ side): it prints each
 * call that the Java side makes to the game, with its arguments.
 */
#include <jni.h>
#include <stdio.h>

/* Prints name(text) or name(status, bonus, text, price); text is any object, shown by toString(). */
static void say(JNIEnv *env, const char *name, int fourArgs, jint status, jint bonus, jobject text, jint price) {
	jmethodID toString = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Object"),
			"toString", "()Ljava/lang/String;");
	jstring s = text ? (*env)->CallObjectMethod(env, text, toString) : NULL;
	const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : "null";
	if (fourArgs)
		printf("native %s(%d, %d, %s, %d)\n", name, status, bonus, c, price);
	else
		printf("native %s(%s)\n", name, c);
	fflush(stdout);
	if (s)
		(*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_com_valnomex_samsung_AppActivity_nativeInitJNI(JNIEnv *env, jobject thiz, jobject weakThiz) {
	say(env, "nativeInitJNI", 0, 0, 0, weakThiz, 0);
}

JNIEXPORT void JNICALL Java_com_valnomex_samsung_AppActivity_nativeLoginResult(JNIEnv *env, jobject thiz, jstring str) {
	say(env, "nativeLoginResult", 0, 0, 0, str, 0);
}

JNIEXPORT void JNICALL Java_com_valnomex_samsung_AppActivity_nativeNotifyResult(JNIEnv *env, jobject thiz,
		jint status, jint bonus, jstring cpOrderID, jint price) {
	say(env, "nativeNotifyResult", 1, status, bonus, cpOrderID, price);
}

JNIEXPORT void JNICALL Java_com_valnomex_samsung_AppActivity_nativeLoseResult(JNIEnv *env, jobject thiz,
		jint status, jint bonus, jstring cpOrderID, jint price) {
	say(env, "nativeLoseResult", 1, status, bonus, cpOrderID, price);
}
