/*
 * A CardUIModel row is bound by hand in action: the mask, the payment-system icon and the radio
 * button. Rows are reused, so the view keeps its current (observable, callback) pair as a tag.
 * Each bind removes the old callback before adding one for the new item, so a recycled row stops
 * following the previous card's selection. The click only reports the card and does not change
 * selected itself.
 */
package com.tellevik.cards.cu

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.Observable
import com.example.izipay.models.PaymentSystem
import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.cards.handlers.CardHandler
import com.tellevik.cards.models.CardUIModel
import com.tellevik.izipaycommon.R

/**
 * A saved card row: the payment system, the mask and whether it is the selected card; a click
 * hands the card to the handler.
 */
class CardCU(private val cardHandler: CardHandler) : CompositeUnit {
    override val clazz: Class<*> = CardUIModel::class.java
    override val layoutId: Int = R.layout.item_card
    override val handler: Any = cardHandler
    override val binding: Boolean = false
    /**
     * Two rows count as the same item when their cards share an id, whatever their selection.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is CardUIModel && s is CardUIModel && f.card.id == s.card.id
    }

    /**
     * Any card type other than VISA gets the Mastercard icon.
     */
    override val action: (View, Any) -> Unit = { view, item ->
        item as CardUIModel
        view.findViewById<TextView>(R.id.cardMask).text = item.card.mask
        view.findViewById<ImageView>(R.id.paymentSystem).setImageResource(
            if (item.card.cardType == PaymentSystem.VISA) R.drawable.ic_visa else R.drawable.ic_mastercard
        )
        val radio = view.findViewById<RadioButton>(R.id.selected)
        radio.isChecked = item.selected
        (view.getTag(R.id.selected) as? Pair<*, *>)?.let { (observable, callback) ->
            (observable as Observable).removeOnPropertyChangedCallback(callback as Observable.OnPropertyChangedCallback)
        }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                radio.isChecked = item.selected
            }
        }
        item.observableSelected.addOnPropertyChangedCallback(callback)
        view.setTag(R.id.selected, item.observableSelected to callback)
        view.setOnClickListener { cardHandler.onCardClicked(item.card) }
    }
}
