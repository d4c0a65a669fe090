/*
 * Item type for the leave-feedback block in a list; the id defaults to 0.
 */
package com.lanrivel.feedbackui.block

data class LeaveFeedback(val id: Int = 0)
