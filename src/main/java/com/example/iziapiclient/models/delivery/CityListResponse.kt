/*
 * Response body that holds the list of CityResponse entries.
 */
package com.example.iziapiclient.models.delivery

class CityListResponse (
    val cities: List<CityResponse>,
)
