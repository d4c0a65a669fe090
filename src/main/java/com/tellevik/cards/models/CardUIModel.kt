/*
 * selected reads and writes observableSelected, so setting it notifies the callback that CardCU
 * registers, which re-checks the row's radio button.
 */
package com.tellevik.cards.models

import androidx.databinding.ObservableBoolean
import com.example.izipay.models.Card

/**
 * A saved card in a list to pay with; selected marks the one that pays, and the row follows it.
 */
class CardUIModel(val card: Card, selected: Boolean) {
    val observableSelected = ObservableBoolean(selected)

    var selected: Boolean
        get() = observableSelected.get()
        set(value) = observableSelected.set(value)
}
