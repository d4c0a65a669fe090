/*
 * Receives a tap on the publish button together with its form state.
 */
package com.lanrivel.izi.global.form.publish

interface PublishFormHandler {
    fun onSaveClicked(publishForm: PublishForm)
}
