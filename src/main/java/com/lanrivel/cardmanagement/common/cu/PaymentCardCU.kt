package com.lanrivel.cardmanagement.common.cu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.handler.PaymentCardHandler
import com.lanrivel.cardmanagement.common.models.PaymentCardUI
import com.lanrivel.izi.cu.base.CompositeUnit

class PaymentCardCU(
    override val handler: PaymentCardHandler
) : CompositeUnit {
    override val clazz = PaymentCardUI::class.java

    override val layoutId = R.layout.item_payment_card

    /**
     * Matches items by id only, so a card whose other fields change still counts as the same
     * entry.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is PaymentCardUI && s is PaymentCardUI &&
            s.id == f.id
    }

    /**
     * The row has no data binding: the card's mask, payment system and "main" mark are set here,
     * and a tap on its menu hands the card to the handler.
     */
    override val binding: Boolean = false

    override val action: (View, Any) -> Unit = { view, item ->
        item as PaymentCardUI
        view.findViewById<TextView>(R.id.cardMask).text = item.cardMask
        view.findViewById<ImageView>(R.id.paymentSystem).setImageResource(item.paymentSystemIconId)
        view.findViewById<View>(R.id.mainCard).visibility = if (item.isMain) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.more).setOnClickListener { handler.onMoreClicked(item) }
    }
}
