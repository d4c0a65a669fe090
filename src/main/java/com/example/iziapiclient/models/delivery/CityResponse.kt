/*
 * A city from the server, with its id and name as strings.
 */
package com.example.iziapiclient.models.delivery

class CityResponse(
    val id: String,
    val name: String
)
