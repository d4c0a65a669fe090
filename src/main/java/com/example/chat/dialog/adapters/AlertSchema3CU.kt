package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.data.alerts.schemes.AlertSchema3
import com.example.chat.dialog.handlers.ButtonHandler

/**
 * The passed handler is exposed to the unit so the schema 3 layout can route button presses.
 */
class AlertSchema3CU(handler: ButtonHandler) : CompositeUnit {

    override val clazz: Class<AlertSchema3>
        get() = AlertSchema3::class.java

    override val layoutId: Int
        get() = R.layout.item_schema_3

    /**
     * Stored as given; the unit never replaces it.
     */
    override val handler: ButtonHandler = handler
}
