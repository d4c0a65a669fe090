/*
 * Callback contract that receives the Region the user picked.
 */
package com.tellevik.regionselect.handler

import com.example.izipay.models.Region

interface RegionHandler {
    fun onRegionSelected(region: Region)
}
