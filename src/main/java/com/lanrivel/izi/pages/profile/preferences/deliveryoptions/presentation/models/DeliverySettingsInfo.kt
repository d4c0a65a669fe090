/*
 * Declares an empty class with no fields or members.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models

class DeliverySettingsInfo
