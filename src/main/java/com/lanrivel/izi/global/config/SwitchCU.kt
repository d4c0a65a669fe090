package com.lanrivel.izi.global.config

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.databinding.ItemConfigSwitchBinding

class SwitchCU : CompositeUnit {
    override val clazz = Switch::class.java
    override val layoutId = R.layout.item_config_switch
    override val action: (View, Any) -> Unit = { view, _switch ->
        (_switch as Switch).apply {
            // Tapping anywhere on the row toggles the switch, which fires the listener below.
            view.findViewById<LinearLayout>(R.id.switchContainer).onClick {
                view.findViewById<android.widget.Switch>(R.id.switchButton).performClick()
            }
            // The data binding sets the checked state from state before this runs; on a recycled row
            // that fires the old item's listener, which ignores a row now bound to another item.
            view.findViewById<android.widget.Switch>(R.id.switchButton).setOnCheckedChangeListener { _, b ->
                if (DataBindingUtil.getBinding<ItemConfigSwitchBinding>(view)?.item !== _switch) return@setOnCheckedChangeListener
                (_switch).apply {
                    this.state = b
                    onUpdated(b)
                }
            }
        }
    }
}
