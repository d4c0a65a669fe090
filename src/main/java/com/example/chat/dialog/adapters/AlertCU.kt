package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.data.models.Alert

/**
 * Handler type Nothing: a plain alert item takes no user actions.
 */
class AlertCU : CompositeUnit {

    override val clazz: Class<Alert>
        get() = Alert::class.java

    override val layoutId: Int
        get() = R.layout.item_alert

}
