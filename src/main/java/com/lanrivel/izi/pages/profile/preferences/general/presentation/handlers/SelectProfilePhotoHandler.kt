/*
 * Single callback fired when the user asks to choose a profile photo.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers

interface SelectProfilePhotoHandler {

    fun onSelectPhotoClicked()
}
