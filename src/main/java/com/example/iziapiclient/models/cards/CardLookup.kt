/*
 * Identifier and mask of one card, nested inside CardLookUpResponse.
 */
package com.example.iziapiclient.models.cards

class CardLookup (
    val id: String,
    val mask: String
)
