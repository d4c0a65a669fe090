/*
 * Robolectric shadow for FirebaseMessaging: getInstance returns a bare instance without Firebase
 * set up, and getToken returns an already completed task holding TOKEN. Push code therefore gets a
 * token with no network, and tests can look for that token in request bodies.
 */
package com.lanrivel.izi.global.push

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * The push service's side of FirebaseMessaging for the push tests: the token it handed this
 * install (a device gets it from Google's servers, which a test does not reach).
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "fcm-token-1"

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = Shadow.newInstanceOf(FirebaseMessaging::class.java)
    }
}
