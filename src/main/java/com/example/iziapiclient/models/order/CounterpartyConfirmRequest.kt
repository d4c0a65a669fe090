/*
 * Request body carrying a single code under the key code.
 */
package com.example.iziapiclient.models.order

class CounterpartyConfirmRequest(
    val code: String
)
