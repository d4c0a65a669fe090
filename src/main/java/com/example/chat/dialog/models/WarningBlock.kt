/*
 * Item holding an observable animate flag that starts true.
 */
package com.example.chat.dialog.models

import androidx.databinding.ObservableField

class WarningBlock {
    val animate = ObservableField(true)
}
