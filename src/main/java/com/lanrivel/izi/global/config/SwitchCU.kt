package com.lanrivel.izi.global.config

import android.view.View
import android.widget.LinearLayout
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

class SwitchCU : CompositeUnit {
    override val clazz = Switch::class.java
    override val layoutId = R.layout.item_config_switch
    override val action: (View, Any) -> Unit = { view, _switch ->
        (_switch as Switch).apply {
            // Tapping anywhere on the row toggles the switch, which fires the listener below.
            view.findViewById<LinearLayout>(R.id.switchContainer).onClick {
                view.findViewById<android.widget.Switch>(R.id.switchButton).performClick()
            }
            // The switch's initial checked state is never set from state here, so the view may not
            // show the stored value.
            view.findViewById<android.widget.Switch>(R.id.switchButton).setOnCheckedChangeListener { _, b ->
                (_switch).apply {
                    this.state = b
                    onUpdated(b)
                }
            }
        }
    }
}
