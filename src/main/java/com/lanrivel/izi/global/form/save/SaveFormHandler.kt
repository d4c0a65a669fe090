package com.lanrivel.izi.global.form.save

/**
 * Receives taps on a form's save button.
 */
interface SaveFormHandler {
    fun onSaveClicked(saveForm: SaveForm)
}
