/*
 * Response wrapper holding the list of RegionResponse entries under regions.
 */
package com.example.iziapiclient.models.delivery

import com.example.iziapiclient.models.regions.RegionResponse

class RegionListResponse(
    val regions: List<RegionResponse>
)
