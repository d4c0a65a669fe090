/*
 * Holds two integer complaint constants, with NONE set to -1.
 */
package com.lanrivel.feature_feedback_api

object Complaints {
    const val NONE = -1
    const val COMMISSION = 27
}
