/*
 * Builds a Validator, runs the block to register pairs, and returns its check result.
 */
@file:JvmName("ValidatorKt")

package com.example.global.validation

fun validate(block: Validator.() -> Unit): Boolean {
    val validator = Validator()
    validator.block()
    return validator.check()
}
