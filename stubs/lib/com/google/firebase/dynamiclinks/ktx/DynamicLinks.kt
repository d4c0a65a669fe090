// Stand-in for Firebase Dynamic Links KTX (com.google.firebase.dynamiclinks.ktx), which no registry here serves: only the members this app calls.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The served firebase-dynamic-links instance. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
