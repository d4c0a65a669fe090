/*
 * Turns a product transaction response into its transaction id, using 0 when the response carries
 * none.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.feature_top_vip_impl.remote.models.ProductTransactionResponse

internal object ProductTransactionIdSelector : (ProductTransactionResponse) -> Int
{
	override fun invoke(response: ProductTransactionResponse): Int
	{
		return response.transactionId ?: 0
	}
}
