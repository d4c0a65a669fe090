/*
 * Context and Activity helpers for fonts, the app's label, short messages and the resource
 * language. setLocale changes the process default locale and rewrites the configuration of
 * existing resources in place. updateBaseContextLocaleN leaves this context untouched and returns
 * a new context built from a copied configuration. The two locale helpers work independently, and
 * neither calls the other.
 */
package com.lanrivel.core_components.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

fun Context.getFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)

fun Context.getAppName(): String = applicationInfo.loadLabel(packageManager).toString()

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.snackbar(message: String, view: View) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

/**
 * Sets the language of this context's resources and of the app's.
 */
@Suppress("DEPRECATION")
fun Context.setLocale(locale: Locale) {
    Locale.setDefault(locale)
    // Both resource objects are updated, so strings read through this context and through the
    // application context come out in the same language.
    listOf(resources, applicationContext.resources).forEach { res ->
        val configuration = Configuration(res.configuration)
        configuration.setLocale(locale)
        // Each configuration is a copy, so the resources' own configuration object is never edited
        // directly.
        res.updateConfiguration(configuration, res.displayMetrics)
    }
}

/**
 * A context like this one whose resources are in the given language.
 */
fun Context.updateBaseContextLocaleN(locale: Locale): Context {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}
