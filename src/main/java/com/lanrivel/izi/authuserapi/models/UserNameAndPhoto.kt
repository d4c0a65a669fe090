/*
 * Holds a user's display name, photo, online flag and last visit as text.
 */
package com.lanrivel.izi.authuserapi.models

class UserNameAndPhoto(
    val name: String,
    val photo: String,
    val isOnline: Boolean,
    val lastVisit: String,
)
