/*
 * Keeps contact details in bindable observable fields and offers plain-string getters over them,
 * so layouts can edit the values two-way while code reads the current text. The sign-in state is
 * an ObservableBoolean. Whether the phone is editable and whether a carrier has enough data are
 * computed from the current values, never stored.
 */
package com.tellevik.userform.models

import androidx.databinding.ObservableBoolean
import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * The contact details of the person who sends or receives an order: name, surname, patronymic,
 * email and phone, bindable, with the user's photo.
 */
class UserBlock(
    name: String,
    surname: String,
    patronymic: String,
    email: String,
    phone: String,
    userImage: String,
    isDefaultFields: Boolean,
    isAuthorized: Boolean
) : UserInfoBlock {

    /**
     * The constructor values only seed the observables; later edits live in the observables alone,
     * so the getters below, not the parameters, hold the current data.
     */
    val observableName = ObservableString(name)
    val observableSurname = ObservableString(surname)
    val observablePatronymic = ObservableString(patronymic)
    val observableEmail = ObservableString(email)
    val observablePhone = ObservableString(phone)

    override val imageUrl: String = userImage

    val isDefaultFields: Boolean = isDefaultFields

    /**
     * The only sign-in state; isLoggedIn and the phone rule read it again on every access.
     */
    val authorized = ObservableBoolean(isAuthorized)

    val isLoggedIn: Boolean get() = authorized.get()

    /**
     * A signed-in user's phone is the one of their account.
     */
    val phoneEnabled: Boolean get() = !isLoggedIn || phone.isBlank()

    /**
     * orEmpty turns an unset observable into an empty string, so the blank checks and fullInfo
     * never see null.
     */
    val name: String get() = observableName.get().orEmpty()
    val surname: String get() = observableSurname.get().orEmpty()
    val fatherName: String get() = observablePatronymic.get().orEmpty()
    val email: String get() = observableEmail.get().orEmpty()
    val phone: String get() = observablePhone.get().orEmpty()

    /**
     * There is no setter for the patronymic; it changes only through observablePatronymic.
     */
    fun setName(value: String) = observableName.set(value)
    fun setSurname(value: String) = observableSurname.set(value)
    fun setPhone(value: String) = observablePhone.set(value)
    fun setEmail(value: String) = observableEmail.set(value)

    /**
     * One line for the page: the full name, then the phone and the email that are given.
     */
    val fullInfo: String
        get() = listOf(listOf(surname, name, fatherName).filter { it.isNotBlank() }.joinToString(" "), phone, email)
            .filter { it.isNotBlank() }
            .joinToString("\n")

    /**
     * A carrier needs at least the name, the surname and the phone.
     */
    fun isMainFieldsFilledUp(): Boolean = name.isNotBlank() && surname.isNotBlank() && phone.isNotBlank()
}
