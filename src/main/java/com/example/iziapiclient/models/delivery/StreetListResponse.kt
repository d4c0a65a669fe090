/*
 * Response body that holds the list of StreetResponse entries.
 */
package com.example.iziapiclient.models.delivery

class StreetListResponse (
    val streets: List<StreetResponse>,
)
