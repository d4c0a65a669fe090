// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here serves: only the members this app calls.
package com.google.firebase.remoteconfig

/** How often values may be fetched. */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
