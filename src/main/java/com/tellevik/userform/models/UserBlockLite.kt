/*
 * Holds a name and a phone as observables, and a plain sign-in flag that only setAuthorized
 * changes.
 */
package com.tellevik.userform.models

import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * The short contact block (name and phone) of an order without delivery.
 */
class UserBlockLite(
    name: String,
    phone: String,
    userImage: String,
    val shouldReceiveConsultationFreeNotification: Boolean,
    isAuthorized: Boolean
) : UserInfoBlock {

    val observableName = ObservableString(name)
    val observablePhone = ObservableString(phone)

    override val imageUrl: String = userImage

    var authorized: Boolean = isAuthorized
        private set

    /**
     * The phone stays editable when the user is signed out or no phone is set yet; signed in with
     * "050", it is locked.
     */
    val phoneEnabled: Boolean get() = !authorized || observablePhone.get().isNullOrBlank()

    fun setAuthorized(value: Boolean) {
        authorized = value
    }

    fun isFilledUp(): Boolean = !observableName.get().isNullOrBlank() && !observablePhone.get().isNullOrBlank()
}
