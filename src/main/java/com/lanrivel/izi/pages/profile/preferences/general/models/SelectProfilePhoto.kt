package com.lanrivel.izi.pages.profile.preferences.general.models

/**
 * The avatar row of the general info page.
 */
class SelectProfilePhoto(val photoLink: String)
