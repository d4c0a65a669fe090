/*
 * Pairs the prefix from AuthDataSource with the solution computed for it by CalculatePowUseCase.
 */
package com.example.auth.helper

class PowResult(val prefix: String, val nonce: String)
