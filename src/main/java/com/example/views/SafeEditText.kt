/*
 * Keeps its own list of the watchers added after construction, so clearAllListeners can remove
 * them all, and turns a null text into a new empty Editable.
 */
package com.example.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that never hands out a null text (an empty field reads as ""), and that can drop
 * all the text watchers it was given, so a recycled field can be given new ones.
 */
open class SafeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Holds only watchers added once this field exists; watchers added earlier stay attached after
     * clearAllListeners.
     */
    private val watchers = mutableListOf<TextWatcher>()

    /**
     * A fresh empty Editable is returned each time the text is null, so edits to it never reach
     * the field.
     */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")

    override fun addTextChangedListener(watcher: TextWatcher) {
        super.addTextChangedListener(watcher)
        // The framework adds watchers of its own while the view is built, before this list exists.
        @Suppress("SENSELESS_COMPARISON")
        if (watchers != null) watchers.add(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        super.removeTextChangedListener(watcher)
        @Suppress("SENSELESS_COMPARISON")
        if (watchers != null) watchers.remove(watcher)
    }

    fun clearAllListeners() {
        // Iterates over a copy, since each removal also takes the watcher out of watchers and
        // would break iteration over the live list.
        watchers.toList().forEach { removeTextChangedListener(it) }
    }
}
