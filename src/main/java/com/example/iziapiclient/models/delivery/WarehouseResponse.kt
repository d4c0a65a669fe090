/*
 * A warehouse from the server: an id and a name, both strings.
 */
package com.example.iziapiclient.models.delivery

class WarehouseResponse(
    val id: String,
    val name: String
)
