/*
 * Attribute value holding a list of ints, which the request classes write as a JSON array.
 */
package com.example.iziapiclient.models.product

class ListValue(
    id: Int,
    val value: List<Int>
) : AttrValue(id)
