/*
 * Callbacks for the product management bottom bar. Update, action and promote receive the bar
 * model, while edit, remove and more-actions take no arguments.
 */
package com.lanrivel.izi.pages.productcard.managment.handlers

import com.lanrivel.productapi.models.ProductManagementBottomBarModel

interface ManagementBarHandler {
    
    fun onUpdateClicked(model: ProductManagementBottomBarModel)
    fun onEditClicked()
    fun onActionButtonClicked(model: ProductManagementBottomBarModel)
    fun onPromoteClicked(model: ProductManagementBottomBarModel)
    fun onRemoveProductClicked()
    fun onMoreActionsClicked()
    
}
