/*
 * Keeps the current user block, delivery block and card choice, and turns each into observable
 * flags and texts when it is assigned. The userBlock setter also drops userDataErrors and the user
 * error text, the deliveryBlock setter drops the delivery error, and cards or selectedCardId go
 * through updateCard. The flags are taken at assignment time, so a change inside a block shows
 * only once a block is assigned again.
 */
package com.tellevik.orders.confirmation.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.example.izipay.models.Card
import com.tellevik.userform.models.UserBlock
import com.tellevik.userform.models.UserDataErrors

/**
 * The seller's sending details on the order confirmation page: contacts, the carrier's city and
 * warehouse with the parcel's weight, and the card the money goes to. The blocks are replaced in
 * place as the seller edits them, and the row follows through its observable fields.
 */
class OrderDeliveryInfo(
    userBlock: UserBlock,
    deliveryBlock: OrderDeliveryBlock,
    cards: List<Card>,
    selectedCardId: String,
    val imageUrl: String,
    val deliveryOption: Int
) {
    val isUserDefault = ObservableBoolean()
    val isDeliveryDefault = ObservableBoolean()
    val isCardsDefault = ObservableBoolean()

    val userError = ObservableString("")
    /**
     * Follows userError through the callback added in init: true when the text is non-blank.
     */
    val userErrorVisible = ObservableField(false)
    val deliveryError = ObservableString("")
    val cardInfo = ObservableString("")

    /**
     * A pickup order has nothing to send, so it has no delivery block.
     */
    val deliveryBlockVisible: Boolean = deliveryOption != 0

    /**
     * Reset to null with every new userBlock, so errors for the old contacts do not carry over.
     */
    var userDataErrors: UserDataErrors? = null

    var userBlock: UserBlock = userBlock
        set(value) {
            field = value
            userDataErrors = null
            userError.set("")
            userErrorVisible.set(false)
            isUserDefault.set(!value.isMainFieldsFilledUp())
        }

    var deliveryBlock: OrderDeliveryBlock = deliveryBlock
        set(value) {
            field = value
            deliveryError.set("")
            isDeliveryDefault.set(!value.isReady)
        }

    var cards: List<Card> = cards
        set(value) {
            field = value
            updateCard()
        }

    var selectedCardId: String = selectedCardId
        set(value) {
            field = value
            updateCard()
        }

    /**
     * The card the money for the order goes to: the chosen one, or none.
     */
    val activeCard: Card? get() = cards.firstOrNull { it.id == selectedCardId }

    /**
     * The setters do not run for the constructor's values, so the user and delivery flags get
     * their first values here.
     */
    init {
        isUserDefault.set(!userBlock.isMainFieldsFilledUp())
        isDeliveryDefault.set(!deliveryBlock.isReady)
        userError.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                userErrorVisible.set(!userError.get().isNullOrBlank())
            }
        })
        // Likewise gives isCardsDefault and cardInfo their first values.
        updateCard()
    }

    /**
     * With cards "a" and "b" and selectedCardId "c", no card matches, so isCardsDefault becomes
     * true and cardInfo empty. Selecting "b" sets the flag false and cardInfo to b's mask, or to
     * empty text if it has none.
     */
    private fun updateCard() {
        val card = activeCard
        isCardsDefault.set(card == null)
        cardInfo.set(card?.mask.orEmpty())
    }
}
