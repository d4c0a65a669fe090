/*
 * Six booleans saying which actions an order allows and whether the opponent reviewed.
 */
package com.example.orderapi.models

class OrderActionFlags(
    val canBeCanceled: Boolean,
    val canBeApproved: Boolean,
    val canBePaid: Boolean,
    val canBeMarkedAsReceived: Boolean,
    val canLeaveReview: Boolean,
    val isOpponentLeftReview: Boolean
)
