package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.data.alerts.schemes.AlertSchemaUnsupported

/**
 * Shown for alerts whose schema has no dedicated unit, through its own layout.
 */
class AlertSchemaUnsupportedCU : CompositeUnit {

    override val clazz: Class<AlertSchemaUnsupported>
        get() = AlertSchemaUnsupported::class.java

    override val layoutId: Int
        get() = R.layout.item_schema_unsupported

}
