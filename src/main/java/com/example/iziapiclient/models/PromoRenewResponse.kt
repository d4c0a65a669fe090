/*
 * Gson reads the autorenew flag from the JSON key of the same name.
 */
package com.example.iziapiclient.models

class PromoRenewResponse(
    val autorenew: Boolean
)
