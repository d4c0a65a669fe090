/*
 * A region reduced to its numeric id and its name.
 */
package com.example.iziapiclient.models.regions

class RegionLiteModel(
    val id: Int,
    val name: String
)
