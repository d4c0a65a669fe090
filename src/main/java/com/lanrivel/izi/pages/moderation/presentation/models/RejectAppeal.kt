package com.lanrivel.izi.pages.moderation.presentation.models

/**
 * The block under the reasons: edit the product (when it can be edited) or write to support.
 */
class RejectAppeal(val canBeEdited: Boolean)
