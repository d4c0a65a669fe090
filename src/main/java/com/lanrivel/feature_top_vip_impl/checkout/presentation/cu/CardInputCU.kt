/*
 * Connects a CardInput model to the item_debit_card layout: card state changes from its
 * BankCardView go to the CardInputHandler, and the model reads the card back through that view.
 */
package com.lanrivel.feature_top_vip_impl.checkout.presentation.cu

import android.view.View
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.checkout.models.CardInput
import com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.CardInputHandler
import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.BankCardView

internal class CardInputCU(
    private val _handler: CardInputHandler,
) : CompositeUnit {

    override val layoutId: Int
        get() = R.layout.item_debit_card

    override val createAction: (View) -> Unit
        get() = { view ->
            view.findViewById<BankCardView>(R.id.cardView)
                .setCardStateListener(_handler::onCardStateChanged)
        }
    override val clazz: Class<*>
        get() = CardInput::class.java

    /**
     * Each call replaces getCard, so the model reads the card from the last view it was given, at
     * the moment getCard runs.
     */
    override val action: (View, Any) -> Unit
        get() = { view, model ->
            (model as CardInput).getCard = {
                view.findViewById<BankCardView>(R.id.cardView).card
            }
        }
}
