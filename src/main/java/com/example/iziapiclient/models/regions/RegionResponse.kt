/*
 * Region entry from a response, with optional area and district names.
 */
package com.example.iziapiclient.models.regions

class RegionResponse(
        val id: Long,
        val name: String,
        val areaName: String?,
        val districtName: String?,
)
