/*
 * Single callback a listener implements to react to profile deletion clicks.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers

interface DeleteProfileHandler {

    fun onDeleteProfileClicked()
}
