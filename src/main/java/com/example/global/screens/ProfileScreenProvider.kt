/*
 * Supplies the navigation Screen for a profile by its integer id.
 */
package com.example.global.screens

import ru.terrakok.cicerone.Screen

interface ProfileScreenProvider {
    fun getProfileScreen(id: Int): Screen
}
