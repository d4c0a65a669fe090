package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.data.alerts.schemes.AlertSchema1

/**
 * Binds schema 1 alerts to their layout, with no click handling.
 */
class AlertSchema1CU : CompositeUnit {

    override val clazz: Class<AlertSchema1>
        get() = AlertSchema1::class.java

    override val layoutId: Int
        get() = R.layout.item_schema_1

}
