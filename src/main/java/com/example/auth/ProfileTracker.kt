/*
 * Watches the current Facebook profile, logging each change and passing the new profile, which may
 * be null, to the supplied block.
 */
package com.example.auth

import com.example.logger.Logger
import com.facebook.Profile

class ProfileTracker(val block: (Profile?) -> Unit) : com.facebook.ProfileTracker() {
    override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
        Logger.debug("FACEBOOK_PROFILE", currentProfile.toString())
        block(currentProfile)
    }
}
