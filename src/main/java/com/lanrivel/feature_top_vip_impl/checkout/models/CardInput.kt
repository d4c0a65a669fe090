/*
 * Holds an optional callback that returns card details, or null, when invoked.
 */
package com.lanrivel.feature_top_vip_impl.checkout.models

import com.example.izipay.models.CardFullInfo

class CardInput {
    var getCard: (() -> CardFullInfo?)? = null
}
