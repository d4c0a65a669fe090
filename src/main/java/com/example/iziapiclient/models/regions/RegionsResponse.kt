/*
 * Response body wrapping a list of region entries for deserialization.
 */
package com.example.iziapiclient.models.regions

class RegionsResponse(
        val regions: List<RegionResponse>,
)
