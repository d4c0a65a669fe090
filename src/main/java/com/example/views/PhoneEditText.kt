package com.example.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/**
 * A form field for a phone number, typed on the phone keypad.
 */
class PhoneEditText : HintedEditText {
    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    private fun setUp() {
        inputType = InputType.TYPE_CLASS_PHONE
    }
}
