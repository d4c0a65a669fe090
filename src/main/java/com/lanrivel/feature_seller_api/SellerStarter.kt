/*
 * Contract that receives a router and a numeric id and leaves the navigation to implementations.
 */
package com.lanrivel.feature_seller_api

import com.example.core_navigation.cicerone.IziRouter

interface SellerStarter {

    fun seller(
        router: IziRouter,
        id: Int
    )
}
