/*
 * Profile of the signed-in user: constructor fields that cannot change, plus promBinding, which
 * starts null and can be set later. name joins the first and second name and then trims, so an
 * empty first name leaves no leading space. isBlank is true only for a null user, so any non-null
 * user counts, even one with empty fields.
 */
package com.lanrivel.izi.authuserapi

import com.lanrivel.izi.authuserapi.models.PromBinding

/**
 * The signed-in user as the app keeps it (stored as JSON between starts).
 */
class AuthUser(
    val id: Int,
    val middleName: String,
    val firstName: String,
    val secondName: String,
    val imageUrl: String,
    val emailVerified: Boolean,
    val userName: String,
    val region: Region?,
    val email: String,
    val phoneNumber: String,
    val socialNetworks: List<SocialNetwork>,
    val lang: String,
    val rating: String
) {
    var promBinding: PromBinding? = null

    /** The name the profile shows: first and last name. */
    val name: String get() = "$firstName $secondName".trim()
}

/**
 * True when no user is signed in.
 */
fun AuthUser?.isBlank(): Boolean = this == null
