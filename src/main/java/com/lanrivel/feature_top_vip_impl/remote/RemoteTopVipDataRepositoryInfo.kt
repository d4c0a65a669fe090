/*
 * Builds the top/vip page model from the query data, combining product details, promo options,
 * verified cards and gift values.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.core_components.extensions.getFormattedPrice
import com.lanrivel.feature_top_vip_impl.LocalizedFree
import com.lanrivel.feature_top_vip_impl.remote.models.TopVipPageInfo
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.lanrivel.graph_schema.TopVipInfoQuery
import com.example.izipay.models.Card
import com.example.global.extensions.notNullOrEmpty
import com.example.result.Failure
import com.example.result.Result
import com.example.result.getOrNull
import com.example.result.toResult

internal suspend fun RemoteTopVipDataRepository.getInfo(
	data: TopVipInfoQuery.Data
): Result<TopVipPageInfo>
{
	// A query without a product ends as a Failure instead of a page.
	val product = data.product
		?: return Failure(Exception("Продукт не знайдено"))
	// A failed gift-value lookup leaves promoGiftValues null rather than failing the page.
	return TopVipPageInfo(
		productName = product.name,
		productImageUrl = product.photos?.firstOrNull()?.thumbnailUrl ?: "",
		productPrice = if (product.isFree) LocalizedFree().localizedName
		else "${(product.price ?: "").getFormattedPrice()} " +
				product.priceCurrency,
		options = data.productPromoOptions.map {
			// Extra duration defaults to 0, and the promo type enum is stored by its name.
			Option(
				it.id,
				it.name,
				it.duration,
				it.extraDuration ?: 0,
				it.price,
				it.promoType.name,
				it.isDefault
			)
		},
		cards = data.authUser?.cards.notNullOrEmpty()
			.filter { it.verified }
			.map {
				// Only verified cards reach this mapping, so every built Card has verified set.
				Card(
					it.id,
					it.mask,
					it.source,
					it.verified
				)
			},
		primaryCardId = data.authUser?.primaryCardId ?: "",
		promoGiftValues = dataRepository.getGiftValues().getOrNull()
	).toResult()
}
