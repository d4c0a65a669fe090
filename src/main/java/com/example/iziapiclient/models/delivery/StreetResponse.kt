/*
 * A street from the server, with a string id and a name.
 */
package com.example.iziapiclient.models.delivery

class StreetResponse(
    val id: String,
    val name: String
)
