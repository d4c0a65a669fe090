/*
 * Attribute value holding an int, which the request classes write as a JSON number.
 */
package com.example.iziapiclient.models.product

class IntValue(
    id: Int,
    val value: Int
) : AttrValue(id)
