/*
 * Complaint categories, each with a numeric id; the ids skip 5.
 */
package com.lanrivel.feature_feedback_api

enum class ComplaintType(val id: Int) {
    GENERAL(0),
    USER(1),
    PRODUCT(2),
    ORDER(3),
    REVIEW(4),
    DEALS(6)
}
