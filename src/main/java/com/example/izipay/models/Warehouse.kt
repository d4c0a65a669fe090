/*
 * Identifies a warehouse by id and name; the DEFAULT instance, with empty fields, is built on
 * first access.
 */
package com.example.izipay.models

import java.io.Serializable

data class Warehouse(val id: String, val name: String): Serializable {
    companion object {
        val DEFAULT by lazy { Warehouse("", "") }
    }
}
