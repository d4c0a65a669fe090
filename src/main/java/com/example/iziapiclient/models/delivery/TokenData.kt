/*
 * Holds a single data string, sent inside AddCardRequest under token_data.
 */
package com.example.iziapiclient.models.delivery

class TokenData(
    val data: String
)
