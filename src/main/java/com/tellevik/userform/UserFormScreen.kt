/*
 * Holds the form's inputs until navigation asks for the fragment, then passes them unchanged to
 * UserFormFragment.newInstance, so every getFragment call builds a new fragment from the same
 * values.
 */
package com.tellevik.userform

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.tellevik.userform.models.UserDTO
import com.tellevik.userform.models.UserDataErrors

/**
 * The contact form of an order's sender or receiver, filled with userDTO and the server's errors
 * for each field.
 */
class UserFormScreen(
    private val userDTO: UserDTO,
    private val editable: Boolean,
    private val deliveryOption: Int,
    private val userDataErrors: UserDataErrors?
) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = UserFormFragment.newInstance(userDTO, editable, deliveryOption, userDataErrors)
}
