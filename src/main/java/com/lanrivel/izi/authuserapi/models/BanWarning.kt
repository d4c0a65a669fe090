/*
 * Sealed set of three ban warning levels, allowing exhaustive when checks.
 */
package com.lanrivel.izi.authuserapi.models

sealed class BanWarning {
    object Hard: BanWarning()
    object Soft: BanWarning()
    object None: BanWarning()
}
