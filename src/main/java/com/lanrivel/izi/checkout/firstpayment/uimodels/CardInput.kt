/*
 * Holds an assignable lambda that supplies the entered card; the lambda and its result may both be
 * null.
 */
package com.lanrivel.izi.checkout.firstpayment.uimodels

import com.example.izipay.models.CardFullInfo

class CardInput {
    var getCard: (() -> CardFullInfo?)? = null
}
