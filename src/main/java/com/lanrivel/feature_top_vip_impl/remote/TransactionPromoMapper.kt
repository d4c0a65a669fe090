package com.lanrivel.feature_top_vip_impl.remote

import android.content.Context
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.remote.models.TransactionPromo
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.lanrivel.core_remote.PromoTransactionsQuery

internal class TransactionPromoMapper(private val context: Context) : (PromoTransactionsQuery.Data) -> TransactionPromo
{
	override fun invoke(it: PromoTransactionsQuery.Data): TransactionPromo
	{
		val product = it.promoTransaction
		              ?.fragments?.promoTransaction?.product
		// Options are built with id 0 and not default; the name tells the type and its days
		// ("VIP for 7 days"), as the checkout's row shows it with the price.
		val options = (it.promoTransaction
		               ?.fragments?.promoTransaction?.promos ?: listOf())
			.map { Option(0, context.getString(if (it.type.name == Option.TOP) R.string.top_subtitle else R.string.vip_subtitle, it.duration),
				it.duration, it.extraDuration ?: 0, it.price, it.type.name, false) }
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
