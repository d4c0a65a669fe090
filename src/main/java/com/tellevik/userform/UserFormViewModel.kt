/*
 * Validates a submitted UserDTO and publishes one Boolean per checked field. The screen is left
 * with the DTO only when all four are false.
 */
package com.tellevik.userform

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.tellevik.userform.models.UserDTO

/**
 * Checks the contact form and hands the details back to the page that opened it, under
 * "userBlock". Name, surname and phone are needed for any parcel; the email only at checkout,
 * where the receipt is sent.
 */
class UserFormViewModel(
    private val router: IziRouter,
    private val isCheckout: Boolean
) : BaseViewModel() {

    private val _nameError = MutableLiveData<Boolean>()
    val nameError: LiveData<Boolean> = _nameError
    private val _surnameError = MutableLiveData<Boolean>()
    val surnameError: LiveData<Boolean> = _surnameError
    private val _phoneError = MutableLiveData<Boolean>()
    val phoneError: LiveData<Boolean> = _phoneError
    private val _emailError = MutableLiveData<Boolean>()
    val emailError: LiveData<Boolean> = _emailError

    fun save(user: UserDTO) {
        // All four flags are set before any return, so every error line updates on every save, and
        // fields that were corrected clear too.
        _nameError.value = user.name.isBlank()
        _surnameError.value = user.surname.isBlank()
        // A Ukrainian number: 12 digits with the country code, e.g. +380501234567.
        _phoneError.value = user.phone.count { it.isDigit() } != 12
        // With isCheckout false the email is never flagged; when it is true, any text containing
        // '@' passes, so "a@" is accepted.
        _emailError.value = isCheckout && !user.email.contains('@')
        // Reads back the values just set with setValue, which is synchronous, so they are current
        // on this line.
        if (listOf(_nameError, _surnameError, _phoneError, _emailError).any { it.value == true }) return
        router.exitWithResult(Bundle().apply { putParcelable("userBlock", user) })
    }

    fun onBackClicked() {
        router.exit()
    }
}
