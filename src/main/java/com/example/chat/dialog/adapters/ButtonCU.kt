package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.data.models.Button
import com.example.chat.dialog.handlers.ButtonHandler

/**
 * Button items forward clicks through the handler given at construction.
 */
class ButtonCU(handler: ButtonHandler) : CompositeUnit {

    override val clazz: Class<Button>
        get() = Button::class.java

    override val layoutId: Int
        get() = R.layout.item_button

    override val handler: ButtonHandler = handler

}
