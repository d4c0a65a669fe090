/*
 * Observable state for a delivery block: user data, saved cards, the selected card and flags
 * derived from them. Setters for selectedCardId, userBlock and cards write into their observables
 * and recompute the derived values, so bound views stay in step. hasDefaultFields is true while
 * either user fields or cards still need filling in.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.lanrivel.core_components.extensions.map
import com.example.izipay.models.Card
import com.tellevik.userform.models.UserBlock
import com.tellevik.userform.models.UserDataErrors

class DeliveryInfoBlock(
    userBlock: UserBlock,
    cards: List<Card>,
    selectedCardId: String,
    val imageUrl: String,
    canBeChanged: Boolean,
    cardsVisible: Boolean
) {
    var cardsVisible = ObservableBoolean(cardsVisible)

    /**
     * The setter reads the card list through the cards property, so it matches against the current
     * list; an id with no matching card sets cardInfo to "".
     */
    var selectedCardId: String = selectedCardId
        set(value) {
            field = value
            val selectedCard = cards.firstOrNull { it.id == value }
            cardInfo.set(selectedCard?.mask ?: "")
        }

    /**
     * Seeded from the constructor arguments; later changes go through the selectedCardId setter.
     */
    val cardInfo = ObservableString(
        cards.firstOrNull { it.id == selectedCardId }?.mask ?: ""
    )
    val observableUserBlock = ObservableField(userBlock)
    val observableCards = ObservableField(cards)
    /**
     * True while the main user fields are not all filled in.
     */
    val isUserDefault = ObservableBoolean(userBlock.isMainFieldsFilledUp().not())
    val observableCanBeChanged = ObservableBoolean(canBeChanged)

    val isCardsDefault = ObservableBoolean(cards.isEmpty())
    val userError = ObservableString("")
    /**
     * Visible only when the error text has non-blank content.
     */
    val userErrorVisible = userError.map { it.isBlank().not() }

    var canBeChanged: Boolean
        get() = observableCanBeChanged.get()
        set(value) = observableCanBeChanged.set(value)
    var userBlock: UserBlock
        get() = observableUserBlock.get()!!
        set(value) {
            // A new user block drops the old validation errors and clears the shown error text
            // before it is published.
            userDataErrors = null
            userError.set("")
            observableUserBlock.set(value)
            isUserDefault.set(!value.isMainFieldsFilledUp())
        }

    var cards: List<Card>
        get() = observableCards.get()!!
        set(value) {
            observableCards.set(value)
            isCardsDefault.set(value.isEmpty())
        }

    val activeCard: Card?
        get() = cards.firstOrNull { it.id == selectedCardId }

    val hasDefaultFields: Boolean
        get() = isUserDefault.get() || isCardsDefault.get()

    var userDataErrors: UserDataErrors? = null
}
