/*
 * Response wrapper holding a single CardResponse under the card field.
 */
package com.example.iziapiclient.models.delivery

class NestedCardResponse(
    val card: CardResponse
)
