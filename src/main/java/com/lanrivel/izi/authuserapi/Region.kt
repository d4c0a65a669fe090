package com.lanrivel.izi.authuserapi

/**
 * The user's region, with its name in both languages.
 */
class Region(
    val id: Int,
    val name: String,
    val nameUk: String
)
