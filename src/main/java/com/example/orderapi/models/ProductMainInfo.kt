/*
 * Holds a product summary with formatted prices and a count.
 */
package com.example.orderapi.models

class ProductMainInfo(
        val id: Int,
        val categoryId: Int,
        val name: String,
        val price: String,
        val fullPrice: String,
        val imageUrl: String,
        val count: Int
) {
    /**
     * Set once at construction: a count of 2 gives true, while 1 or 0 gives false.
     */
    val isMultiply: Boolean = count > 1
}
