/*
 * Builds a dialog whose default Cicerone screen is the phone-confirmation step, carrying the
 * phone, user name, photo URL, user info and login flag. The factory assigns all five delegated
 * properties after construction, and defaultScreen reads them once, on first access.
 */
package com.example.auth.dialogs

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.example.auth.R
import com.example.auth.dialogs.container.ADialogContainer
import com.example.auth.registration.RegistrationScreens
import ru.terrakok.cicerone.Screen

class RegistrationDialogPhoneConfirm : ADialogContainer() {

    private var phone: String by FragmentArgumentDelegate()
    private var userName: String by FragmentArgumentDelegate()
    private var photoUrl: String by FragmentArgumentDelegate()
    private var userInfo: String by FragmentArgumentDelegate()
    private var login: Boolean by FragmentArgumentDelegate()

    override var layoutId: Int = R.layout.dialog_registration
    /**
     * Being lazy, the screen keeps the values read on first access, so later property changes do
     * not reach it.
     */
    override val defaultScreen: Screen by lazy {
        RegistrationScreens.PhoneConfirm(phone, userName, photoUrl, userInfo, login)
    }

    companion object {

        fun newInstance(phone: String, userName: String, photoUrl: String, userInfo: String, login: Boolean) =
            RegistrationDialogPhoneConfirm().apply {
                this.phone = phone
                this.userName = userName
                this.photoUrl = photoUrl
                this.userInfo = userInfo
                this.login = login
            }
    }
}
