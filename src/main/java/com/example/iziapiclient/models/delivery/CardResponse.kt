/*
 * Card entry with an id, a mask and a verified flag; source is the only nullable field.
 */
package com.example.iziapiclient.models.delivery

class CardResponse(
    val id: String,
    val mask: String,
    val source: String?,
    val verified: Boolean,
)
