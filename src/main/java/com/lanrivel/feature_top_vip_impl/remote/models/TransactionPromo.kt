/*
 * Summarizes a promo by image, name, price, nullable TOP and VIP options, and total.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.lanrivel.feature_top_vip_impl.select.models.Option

class TransactionPromo(
    val imageUrl: String,
    val name: String,
    val price: String,
    val top: Option?,
    val vip: Option?,
    val total: String
)
