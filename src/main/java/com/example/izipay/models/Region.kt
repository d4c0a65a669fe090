/*
 * Serializable region id and name pair, with a lazily created shared DEFAULT instance.
 */
package com.example.izipay.models

import java.io.Serializable

data class Region(
    val id: String,
    val name: String
) : Serializable {
    companion object {
        val DEFAULT: Region by lazy { Region("", "") }
    }
}
