/*
 * Attribute value holding a float, which the request classes write as a JSON number.
 */
package com.example.iziapiclient.models.product

class FloatValue(
    id: Int,
    val value: Float
) : AttrValue(id)
