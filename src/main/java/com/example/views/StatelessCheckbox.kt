/*
 * A checkbox whose taps never change its own state: toggle only reports the would-be new value to
 * the listener and leaves the checked state for the caller to set.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox

class StatelessCheckbox : AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A copy is kept so toggle can call the listener. Super still notifies it when the checked
     * state actually changes.
     */
    private var listener: CompoundButton.OnCheckedChangeListener? = null

    override fun toggle() {
        listener?.onCheckedChanged(this, !this.isChecked)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        this.listener = listener
    }
}
