/*
 * Asks AuthDataSource for a prefix and complexity, then uses suspendMap to turn that result into a
 * PowResult holding the prefix and PowerAuthUtil's solution.
 */
package com.example.auth.helper

import com.lanrivel.feature_pow.PowerAuthUtil
import com.example.auth.data.AuthDataSource
import com.example.result.Result
import com.example.result.suspendMap

class CalculatePowUseCase(private val authDataSource: AuthDataSource) {

    suspend operator fun invoke(): Result<PowResult> {
        return authDataSource.getPowPrefix().suspendMap {
            PowResult(it.prefix, PowerAuthUtil.getPowSolution(it.prefix, it.complexity))
        }
    }
}
