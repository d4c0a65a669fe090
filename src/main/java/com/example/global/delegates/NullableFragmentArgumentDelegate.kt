/*
 * Backs a nullable Fragment property with an entry in the fragment's arguments Bundle, keyed by
 * the property's name. Reads fetch the entry once and cache it, and writes update the cache and
 * store the value with a put chosen by its runtime type.
 */
package com.example.global.delegates

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.BundleCompat
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NullableFragmentArgumentDelegate<T: Any?> : ReadWriteProperty<Fragment, T?> {
    /**
     * A null cache counts as not yet read, so an absent key or a stored null is looked up again on
     * every read.
     */
    var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        if(value == null) {
            val args = thisRef.arguments ?: return null
            value = args.get(property.name) as T?
        }
        return value
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Arguments are created on the first write, so the value is kept in the Bundle that the
        // framework restores with the fragment.
        if (thisRef.arguments == null) {
            thisRef.arguments = Bundle()
        }

        val args = thisRef.arguments!!
        val propertyName = property.name
        this.value = value

        // The order matters: String, numbers and arrays are tested before CharSequence, Parcelable
        // and Serializable, and Bundle before Parcelable, so each value gets its most specific
        // put. A type that matches no branch is cached but not stored.
        when {
            value == null -> args.remove(propertyName)
            value is String -> args.putString(propertyName, value)
            value is Int -> args.putInt(propertyName, value)
            value is Short -> args.putShort(propertyName, value)
            value is Long -> args.putLong(propertyName, value)
            value is Byte -> args.putByte(propertyName, value)
            value is ByteArray -> args.putByteArray(propertyName, value)
            value is Char -> args.putChar(propertyName, value)
            value is CharArray -> args.putCharArray(propertyName, value)
            value is CharSequence -> args.putCharSequence(propertyName, value)
            value is Float -> args.putFloat(propertyName, value)
            value is Bundle -> args.putBundle(propertyName, value)
            value is Binder -> BundleCompat.putBinder(args, propertyName, value)
            value is Parcelable -> args.putParcelable(propertyName, value)
            value is Serializable -> args.putSerializable(propertyName, value)
        }
    }
}
