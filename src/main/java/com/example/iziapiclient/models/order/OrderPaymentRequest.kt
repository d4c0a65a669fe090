/*
 * Payment request body wrapping one CardResponse under the key card.
 */
package com.example.iziapiclient.models.order

import com.example.iziapiclient.models.delivery.CardResponse

class OrderPaymentRequest(val card: CardResponse)
