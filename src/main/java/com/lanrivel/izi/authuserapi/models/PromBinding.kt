/*
 * Links one promId to one userId; a plain class, so equality is by reference.
 */
package com.lanrivel.izi.authuserapi.models

class PromBinding(
    val promId: Int,
    val userId: Int,
)
