/*
 * Declares suspend access to the bonus balance as text and to paged transactions, each wrapped in
 * Result.
 */
package com.lanrivel.izi.feature_bonuses_api

import com.lanrivel.core_remote.models.ListResponse
import com.lanrivel.izi.ballance_api.data.models.Transaction
import com.example.result.Result

interface BonusDataRepository {

    suspend fun getValue(): Result<String>

    suspend fun getTransactions(page: Int, perPage: Int): Result<ListResponse<Transaction>>
}
