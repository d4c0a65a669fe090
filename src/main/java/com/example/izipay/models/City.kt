/*
 * DEFAULT is one shared City built on first use; equality compares its fields.
 */
package com.example.izipay.models

import java.io.Serializable

data class City(val id: String, val name: String) : Serializable {
    companion object {
        val DEFAULT by lazy { City("", "") }
    }
}
