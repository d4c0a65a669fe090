/*
 * Reports whether the authenticated user's product has any activated promo.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.graph_schema.CheckIfPromoActivatedQuery

internal object PromoActivationChecker : (CheckIfPromoActivatedQuery.Data) -> Boolean
{
	override fun invoke(it: CheckIfPromoActivatedQuery.Data): Boolean
	{
		// Either top or vip is enough, and a null promo or entry compares false against true.
		return it.authUserProduct.authProduct.promo
		           ?.top?.isActivated == true || it.authUserProduct.authProduct.promo
		                                         ?.vip?.isActivated == true
	}
}
