package com.example.global.optiondialog

import java.io.Serializable

/**
 * The choices of an options dialog, and the tag it hands back with the one picked (what the
 * choices are about, such as a product).
 */
class OptionBlock(
    val options: List<SelectOption>,
    val tag: Serializable
) : Serializable
