/*
 * Returns the authUser object from the cards query. A null authUser throws NullPointerException
 * through the non-null assertion.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.AuthUserCardsQuery

internal object PaymentCardsMapper : (AuthUserCardsQuery.Data) -> AuthUserCardsQuery.AuthUser {
    override fun invoke(data: AuthUserCardsQuery.Data): AuthUserCardsQuery.AuthUser {
        return data.authUser!!
    }
}
