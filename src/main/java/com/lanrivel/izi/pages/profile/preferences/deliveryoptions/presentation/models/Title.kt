/*
 * Carries only an integer title identifier.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models

class Title(val titleId: Int)
