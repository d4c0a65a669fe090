/*
 * Binds CardInput items to the debit card layout: each created view forwards the card view's state
 * changes to the constructor callback, and each bind gives the item a way to read the card.
 */
package com.lanrivel.izi.checkout.firstpayment.cu

import android.view.View
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.firstpayment.uimodels.CardInput
import com.example.compositeunit2.base.CompositeUnit
import com.tellevik.BankCardView

internal class CardInputCU(private val onCardStateChanged: (Boolean) -> Unit) : CompositeUnit {
    override val clazz: Class<*>
        get() = CardInput::class.java
    override val layoutId: Int
        get() = R.layout.item_debit_card

    override val createAction: (View) -> Unit
        get() = {
            it.findViewById<BankCardView>(R.id.cardView).setCardStateListener(onCardStateChanged)
        }

    /**
     * Stores a lambda rather than the card itself, so getCard returns what the view holds when it
     * is called; an item that is not a CardInput throws ClassCastException.
     */
    override val action: (View, Any) -> Unit
        get() = { view: View, card: Any ->
            (card as CardInput).getCard = {
                view.findViewById<BankCardView>(R.id.cardView).card
            }
        }
}
