/*
 * Navigation screens for phone sign-up. Each screen keeps its arguments and builds a new fragment
 * from them whenever the router asks.
 */
package com.example.auth.registration

import androidx.fragment.app.Fragment
import com.example.auth.phoneConfirmation.presentation.ui.PhoneConfirmFragment
import com.example.auth.phoneConfirmation.presentation.ui.PhoneInputFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

/**
 * The steps of a sign-up that needs a confirmed phone: enter the phone, then the code sent to it.
 */
class RegistrationScreens {

    class PhoneInputScreen(
        private val name: String,
        private val imageUrl: String,
        private val userData: String,
    ) : AndroidXAppScreen() {
        /**
         * name, imageUrl and userData go to PhoneInputFragment unchanged and in this order.
         */
        override fun getFragment(): Fragment = PhoneInputFragment.newInstance(name, imageUrl, userData)
    }

    class PhoneConfirm(
        private val phone: String,
        private val userName: String,
        private val photoUrl: String,
        private val userInfo: String,
        private val login: Boolean,
    ) : AndroidXAppScreen() {
        /**
         * The five values are positional: phone comes first and login comes last.
         */
        override fun getFragment(): Fragment = PhoneConfirmFragment.newInstance(phone, userName, photoUrl, userInfo, login)
    }
}
