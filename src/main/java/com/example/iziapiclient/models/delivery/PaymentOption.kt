/*
 * Payment choice made of a value and a title; it implements java.io.Serializable.
 */
package com.example.iziapiclient.models.delivery

import java.io.Serializable

class PaymentOption (
    val value: Int,
    val title: String
): Serializable
