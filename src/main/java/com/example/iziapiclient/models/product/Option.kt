/*
 * Generic id and title pair used for selling option and currency choices.
 */
package com.example.iziapiclient.models.product

class Option(
        val id: Int,
        val title: String
)
