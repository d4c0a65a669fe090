/*
 * Maps WalletInfoModel items to the item_wallet_info layout, served by WalletInfoHandler.
 */
package com.lanrivel.cardmanagement.common.cu

import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.handler.WalletInfoHandler
import com.lanrivel.cardmanagement.common.models.WalletInfoModel
import com.lanrivel.izi.cu.base.CompositeUnit

class WalletInfoCU(
    override val handler: WalletInfoHandler
) : CompositeUnit {
    override val clazz = WalletInfoModel::class.java

    override val layoutId = R.layout.item_wallet_info

    /**
     * Returns true for every pair, so this check never tells two items apart.
     */
    override val compare: (Any, Any) -> Boolean = { _, _ -> true }
}
