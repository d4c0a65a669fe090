/*
 * An empty singleton object with no members or state.
 */
package com.lanrivel.izi.pages.regions.models

@Suppress("MemberVisibilityCanBePrivate")
object UseLocation
