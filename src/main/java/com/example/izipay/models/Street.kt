/*
 * DEFAULT is one shared Street built on first use; equality compares its fields.
 */
package com.example.izipay.models

import java.io.Serializable

data class Street(val id: String, val name: String) : Serializable {
    companion object {
        val DEFAULT by lazy { Street("", "") }
    }
}
