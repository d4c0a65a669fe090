/*
 * Declares a single no-argument action, useLocation, for implementers to handle.
 */
package com.lanrivel.izi.pages.regions.presentation.handlers

interface UseLocationHandler {

    fun useLocation()

}
