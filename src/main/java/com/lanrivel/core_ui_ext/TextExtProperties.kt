package com.lanrivel.core_ui_ext

import android.widget.TextView

/**
 * Whether the field holds no text; the same as isEmpty(), for callers that read it as a property.
 */
val TextView.isEmpty: Boolean get() = isEmpty()
