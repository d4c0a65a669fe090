/*
 * Chainable wrapper over putParcelable that returns the same bundle, so several puts can be strung
 * together.
 */
package com.example.core_navigation.common

import android.os.Bundle
import android.os.Parcelable

fun Bundle.putParcelableObj(key: String, obj: Parcelable): Bundle {
    putParcelable(key, obj)
    return this
}
