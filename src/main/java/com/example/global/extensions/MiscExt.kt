/*
 * Assorted helpers: a shared date format, an unsynchronised lazy, preference and bundle reads that
 * tolerate a wrong type, reflection on names and fields, and a non-throwing read of a coroutine
 * result.
 */
package com.example.global.extensions

import android.content.SharedPreferences
import android.os.Bundle
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KFunction

/**
 * Local time to the second, with no zone or fraction; SimpleDateFormat uses the device's default
 * time zone.
 */
val ISO_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

/**
 * A lazy value computed without synchronisation, for values only read on one thread.
 */
fun <T> lazySimple(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * A boolean preference that also reads one stored under another type as the default.
 */
fun SharedPreferences.getBooleanSafe(key: String, default: Boolean): Boolean = try {
    // getBoolean throws ClassCastException when the key holds another type, and that case falls
    // back to default.
    getBoolean(key, default)
} catch (e: ClassCastException) {
    default
}

/**
 * as? gives null, not an exception, when the stored value is of another type.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Serializable?> Bundle.getSerializableObject(key: String): T? = getSerializable(key) as? T

/**
 * The name of the class a constructor reference builds.
 */
fun KFunction<*>.getSimpleName(): String = ((this as? CallableReference)?.owner as? KClass<*>)?.simpleName ?: name

/**
 * Sets a field declared by clazz on this object, private ones included.
 */
fun Any.setField(name: String, clazz: KClass<*>, value: Any?) {
    // getDeclaredField sees only fields declared on clazz itself, not inherited ones, and throws
    // NoSuchFieldException when the name is absent.
    clazz.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
}

/**
 * The result of a finished, successful Deferred; null while it runs, or when it failed or was
 * cancelled.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> kotlinx.coroutines.Deferred<T>.getOrNull(): T? =
    if (isCompleted && !isCancelled && getCompletionExceptionOrNull() == null) getCompleted() else null
