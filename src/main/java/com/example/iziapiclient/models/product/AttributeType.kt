/*
 * Maps numeric attribute type codes to named kinds and resolves unlisted codes to UNKNOWN.
 */
package com.example.iziapiclient.models.product

enum class AttributeType constructor(private val id: Int) {
    SINGLE_SELECT(0),
    MULTI_SELECT(1),
    INTEGER(2),
    FLOAT(3),
    UNKNOWN(-1);

    companion object {
        fun getById(id: Int): AttributeType {
            // For example, 3 gives FLOAT and 7 gives UNKNOWN.
            return values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
