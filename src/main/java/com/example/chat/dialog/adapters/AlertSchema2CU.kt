package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.data.alerts.schemes.AlertSchema2

/**
 * Binds schema 2 alerts to their layout, with no click handling.
 */
class AlertSchema2CU : CompositeUnit {

    override val clazz: Class<AlertSchema2>
        get() = AlertSchema2::class.java

    override val layoutId: Int
        get() = R.layout.item_schema_2

}
