/*
 * Builds a dialog whose default Cicerone screen is the phone-input registration step, given a
 * name, image URL and user data. The factory assigns all three delegated properties after
 * construction, before defaultScreen first reads them.
 */
package com.example.auth.dialogs

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.example.auth.R
import com.example.auth.dialogs.container.ADialogContainer
import com.example.auth.registration.RegistrationScreens
import ru.terrakok.cicerone.Screen

class PhoneConfirmationDialog : ADialogContainer() {

    private var name: String by FragmentArgumentDelegate()
    private var imageUrl: String by FragmentArgumentDelegate()
    private var userData: String by FragmentArgumentDelegate()

    override var layoutId: Int = R.layout.dialog_registration
    /**
     * Lazy, so the screen is built once from the values present on first access.
     */
    override val defaultScreen: Screen by lazy {
        RegistrationScreens.PhoneInputScreen(name, imageUrl, userData)
    }

    companion object {

        fun newInstance(name: String, imageUrl: String, userData: String) =
            PhoneConfirmationDialog().apply {
                this.name = name
                this.imageUrl = imageUrl
                this.userData = userData
            }
    }
}
