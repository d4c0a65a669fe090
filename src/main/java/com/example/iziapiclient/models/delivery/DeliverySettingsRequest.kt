/*
 * Request body listing two sets of integer ids, to enable and to disable.
 */
package com.example.iziapiclient.models.delivery

class DeliverySettingsRequest(
    val enable: List<Int>,
    val disable: List<Int>
)
