package com.tellevik.userform.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contact details as the contact form edits them and hands them back to the page that opened it.
 */
@Parcelize
class UserDTO(
    val name: String,
    val surname: String,
    val fatherName: String,
    val email: String,
    val phone: String,
    val phoneEnabled: Boolean
) : Parcelable
