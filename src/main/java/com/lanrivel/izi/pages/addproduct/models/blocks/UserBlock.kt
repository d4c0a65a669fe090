package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableBoolean

import com.lanrivel.core_components.extensions.safe
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.isBlank

class UserBlock(name: String, phone: String, enabled: Boolean) {
    var showNameError: ((String) -> Unit)? = null
    var showPhoneError: ((String) -> Unit)? = null

    var privacyChecked = ObservableBoolean(false)

    val name = ObservableString(name)
    val phone = ObservableString(phone)

    val enabled = ObservableBoolean(enabled)

    fun set(authUser: AuthUser?) {
        // A null or blank user leaves the fields editable, clearing them only when they held a
        // signed-in user's details (a guest's own entries stay); a real user fills them and locks
        // editing.
        if (authUser == null || authUser.isBlank()) {
            if (!enabled.get()) {
                name.set("")
                phone.set("")
            }
            enabled.set(true)
            return
        }
        name.set(authUser.firstName)
        phone.set(authUser.phoneNumber)
        enabled.set(false)
    }

    fun isDefault(): Boolean {
        // Counts as default when both fields are blank, or whenever editing is disabled, even with
        // the fields filled.
        return (name.safe.isBlank() && phone.safe.isBlank()) || !enabled.get()
    }
}
