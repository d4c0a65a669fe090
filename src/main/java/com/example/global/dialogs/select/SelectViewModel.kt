/*
 * Exposes the SelectableGroup popped from dataProvider by data code, fetched lazily on first read;
 * other types throw ClassCastException.
 */
package com.example.global.dialogs.select

import com.lanrivel.core_components.base.BaseViewModel
import com.example.global.dialogs.models.SelectableGroup

class SelectViewModel(private val dataCode: String) : BaseViewModel() {

    val data: SelectableGroup by lazy {
        dataProvider.pop(dataCode) as SelectableGroup
    }

}
