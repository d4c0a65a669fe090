/*
 * A data-binding observable String field that can be created empty or with a starting value.
 */
package com.lanrivel.core_components.extensions.helpers

import androidx.databinding.ObservableField

class ObservableString : ObservableField<String> {
    constructor(value: String) : super(value)
    constructor() : super()
}
