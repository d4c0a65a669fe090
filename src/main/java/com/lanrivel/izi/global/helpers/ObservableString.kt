/*
 * Data-binding observable String field, created empty or with an initial value.
 */
package com.lanrivel.izi.global.helpers

import androidx.databinding.ObservableField

class ObservableString : ObservableField<String> {
    constructor(value: String): super(value)
    constructor(): super()
}
