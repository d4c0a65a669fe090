/*
 * Enum of three states: none, after update, or after activate.
 */
package com.lanrivel.izi.pages.productcard.managment.models

enum class PromoteAfterActivateState {
    NONE, AFTER_UPDATE, AFTER_ACTIVATE
}
