/*
 * Request body carrying two lists of integers, one named enable and one named disable.
 */
package com.example.iziapiclient.models.delivery

class SettingsRequest(
    val enable: List<Int>,
    val disable: List<Int>,
)
