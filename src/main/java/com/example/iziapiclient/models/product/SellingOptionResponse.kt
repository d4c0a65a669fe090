/*
 * Pairs a selling option id with its title; JSON keys match the property names.
 */
package com.example.iziapiclient.models.product

data class SellingOptionResponse(
    val id: Int,
    val title: String)
