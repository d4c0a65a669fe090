/*
 * Picks between two strings by the current locale through a short-lived SimpleLocalizedModel;
 * JvmName fixes the Java class name.
 */
@file:JvmName("SimpleLocalizedModelKt")

package com.lanrivel.localeapi

fun localize(name: String, nameUk: String) = SimpleLocalizedModel(name, nameUk).localizedName
