/*
 * Abstract navigation screen type for feedback, with no members of its own.
 */
package com.example.global.cicerone.sharedscreens

import com.example.core_navigation.cicerone.AndroidXAppScreen

abstract class FeedbackScreen : AndroidXAppScreen()
