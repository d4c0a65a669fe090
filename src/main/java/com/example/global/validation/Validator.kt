/*
 * Collects condition/action pairs via unary plus; check then runs every condition without stopping
 * early, calls each failing pair's action, and returns false if any failed.
 */
package com.example.global.validation

class Validator {
    private val conditions = mutableListOf<Pair<() -> Boolean, () -> Unit?>>()

    operator fun Pair<() -> Boolean, () -> Unit?>.unaryPlus() {
        conditions.add(this)
    }

    fun check(): Boolean {
        var res = true
        conditions.forEach {
            val ok = it.first()
            if (!ok) {
                res = false
                it.second()
            }
        }
        return res
    }
}
