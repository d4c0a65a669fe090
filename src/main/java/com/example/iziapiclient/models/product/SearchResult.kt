/*
 * Wraps a list of AddProductAttribute values; without SerializedName, the JSON key is values.
 */
package com.example.iziapiclient.models.product

class SearchResult (
    val values: List<AddProductAttribute>
)
