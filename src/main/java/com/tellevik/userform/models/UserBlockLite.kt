package com.tellevik.userform.models

import androidx.databinding.ObservableBoolean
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

    val authorized = ObservableBoolean(isAuthorized)

    val phoneEnabled: Boolean get() = !authorized.get() || observablePhone.get().isNullOrBlank()

    fun setAuthorized(value: Boolean) = authorized.set(value)

    fun isFilledUp(): Boolean = !observableName.get().isNullOrBlank() && !observablePhone.get().isNullOrBlank()
}
