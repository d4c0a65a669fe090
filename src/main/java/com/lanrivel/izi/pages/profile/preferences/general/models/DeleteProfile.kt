package com.lanrivel.izi.pages.profile.preferences.general.models

/**
 * The delete-account row at the end of the general info page.
 */
class DeleteProfile
