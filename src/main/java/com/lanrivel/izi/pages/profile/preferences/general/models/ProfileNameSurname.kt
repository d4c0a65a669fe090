/*
 * The name fields are var so that the row can write typed text straight into this object. Each
 * error callback stays null until the row assigns it, and it takes the message to show.
 */
package com.lanrivel.izi.pages.profile.preferences.general.models

/**
 * The editable name fields; the row writes what is typed back into them, and the view model hands
 * the server's field errors to the show*Error callbacks that the row sets.
 */
class ProfileNameSurname(
    var username: String,
    var name: String,
    var surname: String,
    val link: String
) {
    var showUsernameError: ((String) -> Unit)? = null
    var showNameError: ((String) -> Unit)? = null
    var showSurnameError: ((String) -> Unit)? = null
}
