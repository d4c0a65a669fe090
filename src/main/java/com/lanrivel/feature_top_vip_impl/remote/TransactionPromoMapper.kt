package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.feature_top_vip_impl.remote.models.TransactionPromo
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.lanrivel.core_remote.PromoTransactionsQuery

internal object TransactionPromoMapper : (PromoTransactionsQuery.Data) -> TransactionPromo
{
	override fun invoke(it: PromoTransactionsQuery.Data): TransactionPromo
	{
		val product = it.promoTransaction
		              ?.fragments?.promoTransaction?.product
		// Options are built with id 0, an empty name and not default, since only duration, price
		// and type are used here.
		val options = (it.promoTransaction
		               ?.fragments?.promoTransaction?.promos ?: listOf())
			.map { Option(0, "", it.duration, it.extraDuration ?: 0, it.price,
				it.type.name, false) }
		return TransactionPromo(
			imageUrl = product?.photos?.firstOrNull()?.thumbnailUrl ?: "",
			name = product?.name ?: "",
			price = "${product?.price ?: ""} ₴",
			top = options.firstOrNull { it.type == "TOP" },
			vip = options.firstOrNull { it.type == "VIP" },
			total = it.promoTransaction
				?.fragments?.promoTransaction?.price ?: ""
		)
	}
}
