/*
 * Receives a tap on the save button together with the form's state.
 */
package com.lanrivel.izi.global.form.save

interface SaveFormHandler {
    fun onSaveClicked(saveForm: SaveForm)
}
