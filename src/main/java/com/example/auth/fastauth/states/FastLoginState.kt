/*
 * Describes each step of the fast login screen as one fixed state, with flags for which inputs are
 * editable and which blocks are visible, and the string resources for its title and button. None
 * and Registration are singletons with no data of their own. The two DeadlineState subclasses are
 * created fresh with a sendDeadline and always show the code block with the phone input locked.
 */
package com.example.auth.fastauth.states

import com.example.auth.R

sealed class FastLoginState(val phoneEnabled: Boolean,
                     val nameEnabled: Boolean,
                     val registrationBlockVisible: Boolean,
                     val codeBlockVisible: Boolean,
                     val titleTextId: Int,
                     val buttonTextId: Int) {

    object None : FastLoginState(phoneEnabled = true,
        nameEnabled = true,
        registrationBlockVisible = false,
        codeBlockVisible = false,
        titleTextId = R.string.fast_login_title,
        buttonTextId = R.string.next)

    object Registration : FastLoginState(phoneEnabled = true,
        nameEnabled = true,
        registrationBlockVisible = true,
        codeBlockVisible = false,
        titleTextId = R.string.registration,
        buttonTextId = R.string.register)

    /**
     * Base for the states that show the code block; sendDeadline is stored as given and is never
     * checked or compared here.
     */
    abstract class DeadlineState(val sendDeadline: Long,
                               phoneEnabled: Boolean,
                               nameEnabled: Boolean,
                               registrationBlockVisible: Boolean,
                               codeBlockVisible: Boolean,
                               titleTextId: Int,
                               buttonTextId: Int): FastLoginState(phoneEnabled, nameEnabled, registrationBlockVisible, codeBlockVisible, titleTextId, buttonTextId)

    /**
     * Locks both phone and name, so registration details cannot change while a code is being
     * entered.
     */
    class RegistrationCode(sendDeadline: Long) : DeadlineState(sendDeadline,
        phoneEnabled = false,
        nameEnabled = false,
        registrationBlockVisible = true,
        codeBlockVisible = true,
        titleTextId = R.string.registration,
        buttonTextId = R.string.register)

    /**
     * Unlike RegistrationCode, this keeps the name field enabled and hides the registration block.
     */
    class Login(sendDeadline: Long) : DeadlineState(sendDeadline,
        phoneEnabled = false,
        nameEnabled = true,
        registrationBlockVisible = false,
        codeBlockVisible = true,
        titleTextId = R.string.log_in_,
        buttonTextId = R.string.log_in)

}
