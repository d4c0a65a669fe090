/*
 * Receives a request to choose a region; no arguments are passed.
 */
package com.lanrivel.izi.pages.addproduct.presentation.handlers

interface RegionSelectHandler {
    fun selectRegion()
}
