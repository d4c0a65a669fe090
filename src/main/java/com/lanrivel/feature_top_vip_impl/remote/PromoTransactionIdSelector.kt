/*
 * Extracts the transaction id from a promo-create response, for use as a function value.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.feature_top_vip_impl.remote.models.PromoCreate

internal object PromoTransactionIdSelector : (PromoCreate.Companion.Response) -> Int
{
	override fun invoke(response: PromoCreate.Companion.Response): Int
	{
		return response.transactionId
	}
}
