/*
 * Groups the selling options, currencies and upload session id used when adding a product.
 */
package com.example.iziapiclient.models.product

class AddProductContext(
    val sellingOptions: List<Option>,
    val currencies: List<Option>,
    val uploadSessionId: String
)
