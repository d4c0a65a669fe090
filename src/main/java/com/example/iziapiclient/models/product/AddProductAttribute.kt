/*
 * One product attribute to send: a numeric id and its string value.
 */
package com.example.iziapiclient.models.product

class AddProductAttribute(
    val id: Int,
    val value: String
)
