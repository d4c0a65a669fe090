/*
 * Pairs a value with a random hash string, so wrappers of equal data still compare unequal.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models

import kotlin.random.Random

data class FlowData<out T>(
    val data: T,
    val hash: String = "${Random.nextFloat()}"
) {

    val withNewHash
        get() = copy(hash = Random.nextFloat().toString())
}
