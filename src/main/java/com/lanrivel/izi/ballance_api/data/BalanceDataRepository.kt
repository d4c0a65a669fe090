/*
 * Contract for the commission balance. balance and showBalanceWarning are StateFlows for
 * observers, removeWarning is the only call that is not suspending, and every other call returns a
 * Result. createInvoice returns an Int id, the same kind of id that purchaseInvoice and
 * getInvoiceStatus take.
 */
package com.lanrivel.izi.ballance_api.data

import com.example.izipay.models.PaymentStatus
import com.example.result.Result
import com.lanrivel.izi.ballance_api.data.models.Balance
import com.lanrivel.izi.ballance_api.data.models.Transaction
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's commission balance: its amount, its transactions, and topping it up by card.
 */
interface BalanceDataRepository {
    val balance: StateFlow<Balance>
    /** The date by which a negative balance must be paid off, blank when there is none. */
    val showBalanceWarning: StateFlow<String>
    fun removeWarning()
    suspend fun updateBalance(): Result<Balance>
    suspend fun getTransactions(page: Int, perPage: Int): Result<List<Transaction>>
    suspend fun createInvoice(amount: String): Result<Int>
    suspend fun purchaseInvoice(invoiceId: Int, cardId: String?, widgetData: String?): Result<String>
    suspend fun getInvoiceStatus(invoiceId: Int): Result<PaymentStatus>
}
