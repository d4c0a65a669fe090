/*
 * Carries one deal's product, price, user and optional commission data.
 */
package com.lanrivel.izi.feature_deals_impl.data.models

import com.lanrivel.izi.feature_config_api.CommissionInfo

data class Deal(
    val id:Int,
    val productImageUrl:String,
    val productId:Int,
    val productName:String,
    val productPrice:String,
    val priceLocale:String,
    val commissionInfo: CommissionInfo?,
    val userImageUrl:String,
    val userName:String,
    val userId:Int,
){
    /**
     * Set once from commissionInfo at construction; as a body property it is left out of equals,
     * hashCode and toString.
     */
    val commissionVisible:Boolean = (commissionInfo != null)
}
