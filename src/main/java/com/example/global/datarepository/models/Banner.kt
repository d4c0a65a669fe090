/*
 * Holds a banner's title, link URL and image URL as a value type.
 */
package com.example.global.datarepository.models

data class Banner(
        val title: String,
        val url: String,
        val imageUrl: String
)
