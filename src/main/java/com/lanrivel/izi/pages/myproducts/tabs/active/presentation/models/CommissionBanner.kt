/*
 * Wraps a CommissionInfo so the commission banner has its own item type.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.presentation.models

import com.lanrivel.izi.feature_config_api.CommissionInfo

class CommissionBanner(val info: CommissionInfo)
