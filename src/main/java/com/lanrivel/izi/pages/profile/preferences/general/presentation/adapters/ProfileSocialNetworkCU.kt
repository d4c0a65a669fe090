/*
 * Shows each SocialNetwork model with the item_profile_social_networks layout and uses the
 * injected ProfileSocialNetworksHandler as its handler. It sets no binding action of its own.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.SocialNetwork
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileSocialNetworksHandler

class ProfileSocialNetworkCU(
    override val handler: ProfileSocialNetworksHandler
) : CompositeUnit {
    override val clazz: Class<*> = SocialNetwork::class.java
    override val layoutId: Int = R.layout.item_profile_social_networks
}
