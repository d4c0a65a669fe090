/*
 * Base screen that can supply a fragment or an activity intent; both return null by default, so
 * subclasses override whichever one applies.
 */
package com.example.core_navigation.cicerone

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.Screen

open class AndroidXAppScreen : Screen() {
    open fun getFragment(): Fragment? = null
    open fun getActivityIntent(context: Context): Intent? = null
}
