package com.lanrivel.izi.ballance_api.data.models

data class Balance(
    val amount: String,
    val type: Type
) {
    data class Type(
        val value: Int,
        val title: String
    )
}
