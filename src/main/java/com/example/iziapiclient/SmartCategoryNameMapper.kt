/*
 * Returns the smartcat's name; a null smartcat throws NullPointerException from the assertion.
 */
package com.example.iziapiclient

import com.lanrivel.core_remote.SmartCatNameQuery

internal object SmartCategoryNameMapper : (SmartCatNameQuery.Data) -> String {
    override fun invoke(data: SmartCatNameQuery.Data): String {
        return data.smartcat!!.name
    }
}
