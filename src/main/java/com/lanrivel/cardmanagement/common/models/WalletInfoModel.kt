package com.lanrivel.cardmanagement.common.models

/**
 * The wallet info row at the top of the card list.
 */
object WalletInfoModel
