/*
 * Builds a User from the seller request query together with its total review count. A null user
 * throws NullPointerException.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.SellerRequestQuery
import com.lanrivel.userapi.User

object UserMapper : (SellerRequestQuery.Data) -> User {

    override fun invoke(it: SellerRequestQuery.Data) =
        User.from(
            user = it.user!!,
            reviewsCount = it.reviewsCounts.all
        )
}
