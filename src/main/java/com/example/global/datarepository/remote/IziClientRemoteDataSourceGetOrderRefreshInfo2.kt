/*
 * Builds an order refresh model from the authenticated user's order flags query: the order id, the
 * state parsed from the status value with the status title as its text, and the action flags.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AuthUserOrderFlagsQuery
import com.example.orderapi.models.OrderActionFlags
import com.example.orderapi.models.OrderRefreshModel
import com.example.orderapi.models.OrderState

internal object IziClientRemoteDataSourceGetOrderRefreshInfo2 : (AuthUserOrderFlagsQuery.Data) -> OrderRefreshModel {
    /**
     * run makes authUserOrder the receiver, so the bare names below read its fields; each flag is
     * copied unchanged under a new name.
     */
    override fun invoke(data: AuthUserOrderFlagsQuery.Data): OrderRefreshModel = data.authUserOrder.run {
        OrderRefreshModel(
            id = id,
            state = OrderState.from(status.value),
            stateText = status.title,
            actionFlags = OrderActionFlags(
                canBeCanceled = canBeCancelledByAuthUser,
                canBeApproved = canBeApprovedByAuthUser,
                canBePaid = canBePaidByAuthUser,
                canBeMarkedAsReceived = canBeMarkedAsReceivedByAuthUser,
                canLeaveReview = canBeReviewedByAuthUser,
                isOpponentLeftReview = isOpponentLeftReview,
            )
        )
    }
}
