package com.lanrivel.izi.global.form.save

import androidx.databinding.ObservableBoolean

/**
 * The save button of a form: while observablePublishing is set the button is disabled.
 */
class SaveForm {
    val observablePublishing = ObservableBoolean(false)
}
