/*
 * Click callbacks for linking Facebook or Google and for removing a linked network by its integer
 * id.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers

interface ProfileSocialNetworksHandler {

    fun onRemoveSocialNetworkClicked(id: Int)

    fun onAddFacebookClicked()

    fun onAddGoogleClicked()
}
