/*
 * Describes a product's status label, display text and allowed actions, and resolves colors and
 * refresh visibility from the label through companion lookup tables. Labels outside the tables
 * fall back to fixed defaults.
 */
package com.lanrivel.productapi.models

import com.lanrivel.productapi.R

class ProductState(
    val label: String,
    val statusText: String,
    val canBeActivated: Boolean,
    val canBeEdited: Boolean,
    val canBeHidden: Boolean,
    val canBeMarkedSold: Boolean,
    val canBeUpdated: Boolean,
    val canBeDeleted: Boolean,
    val canBePromoted: Boolean
) {
    companion object {
        private const val ACTIVE = "active"
        private const val DECLINED = "declined"
        private const val DELETED_BY_MODERATOR = "deleted_by_moderator"
        private const val HIDDEN = "hidden"
        private const val SOLD = "sold"
        private const val DELETED = "deleted"
        private const val MIGRATION_PROCESS = "migration_process"
        private const val MIGRATION_FAILED = "migration_failed"
        const val MODERATION = "moderation"
        /**
         * Each of the three maps covers the same nine labels, and keys match only as exact,
         * case-sensitive strings.
         */
        val statusColors = mapOf(
            ACTIVE to R.color.dark,
            HIDDEN to R.color.dark,
            MODERATION to R.color.dark,
            DECLINED to R.color.red,
            SOLD to R.color.red,
            DELETED_BY_MODERATOR to R.color.red,
            DELETED to R.color.dark,
            MIGRATION_PROCESS to R.color.dark,
            MIGRATION_FAILED to R.color.red,
        )
        val statusTextColors = mapOf(
            ACTIVE to R.color.green,
            HIDDEN to R.color.red,
            MODERATION to R.color.green,
            DECLINED to R.color.red,
            SOLD to R.color.green,
            DELETED to R.color.red,
            DELETED_BY_MODERATOR to R.color.red,
            MIGRATION_PROCESS to R.color.green,
            MIGRATION_FAILED to R.color.red
        )
        /**
         * Only the active label maps to true, so refresh is offered just for active products.
         */
        val refreshVisible = mapOf(
            ACTIVE to true,
            HIDDEN to false,
            MODERATION to false,
            DECLINED to false,
            SOLD to false,
            DELETED to false,
            DELETED_BY_MODERATOR to false,
            MIGRATION_PROCESS to false,
            MIGRATION_FAILED to false,
        )
    }
    /**
     * An unknown label gets red for the status and green for its text, and refreshVisible false.
     */
    val statusColor = statusColors[label] ?: R.color.red
    val statusTextColor = statusTextColors[label] ?: R.color.green
    /**
     * Qualified with Companion because the instance property of the same name would otherwise
     * shadow the companion map.
     */
    val refreshVisible = Companion.refreshVisible[label] ?: false
    /**
     * True for declined, deleted_by_moderator and moderation; hidden, sold and deleted stay false.
     */
    val isModerationRelatedStatus = label == DECLINED || label == DELETED_BY_MODERATOR  || label == MODERATION
}
