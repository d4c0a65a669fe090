/*
 * Parcelable checkout arguments, passed into the fragment and then its view model.
 */
package com.lanrivel.feature_top_vip_impl.checkout

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class TopVipCheckoutScreenData(
    val id: Int,
    val productId: Int,
    val fromThankUPage: Boolean
): Parcelable
