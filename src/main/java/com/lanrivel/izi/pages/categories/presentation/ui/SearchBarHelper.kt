/*
 * Animates a toolbar search bar between a collapsed icon and an expanded text field. The search
 * icon calls expand, and the owner calls collapse. Both are guarded by the collapsed flag, which
 * only toggleIconAnimation flips. Every edit of the query field goes straight to the search
 * callback. The optional searchView is grown to its parent's height or shrunk to zero, in step
 * with the border's width and alpha and the icon tint.
 */
package com.lanrivel.izi.pages.categories.presentation.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.afterTextChanged
import com.lanrivel.core_ui_ext.animateAlpha
import com.lanrivel.core_ui_ext.animateHeight
import com.lanrivel.core_ui_ext.animateWidth
import com.lanrivel.core_ui_ext.clear
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.isNotBlank
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.global.helpers.animateValues
import com.example.global.extensions.animateTint
import com.example.views.SafeEditText
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class SearchBarHelper(
    toolbar: View,
    private val searchView: View?,
    private val inputMethodManager: InputMethodManager,
    private val search: (String) -> Unit,
    onBackPressed: () -> Unit,
    private val onFocusChanged: (Boolean) -> Unit = {},
) {
    protected val back: ImageView = toolbar.findViewById(R.id.close)
    protected val border: ImageView = toolbar.findViewById(R.id.border)
    protected val searchIcon: ImageView = toolbar.findViewById(R.id.search)
    protected val queryField: SafeEditText = toolbar.findViewById(R.id.query)
    protected val clearIcon: ImageView = toolbar.findViewById(R.id.clearAll)


    // Starts true and is read by expand, collapse and the clear-icon rule; only
    // toggleIconAnimation flips it.
    protected var collapsed = true
    protected open val collapsedWidth = 40.dp.toInt()
    protected open val collapsedColor = Color.BLACK
    // Read once at construction from toolbar.measuredWidth, so the toolbar must already be
    // measured; for example, a 360dp toolbar gives a 296dp expanded border.
    protected open val expandedWidth = toolbar.measuredWidth - 64.dp.toInt()
    protected open val expandedColor = Colors.PRIMARY
    var onAnimationProgress: ((progress: Float) -> Unit)? = null
    var onSearchStateChanged: ((expanded: Boolean) -> Unit)? = null

    init {
        back.setOnClickListener {
            onBackPressed()
        }
        clearIcon.setOnClickListener {
            queryField.clear()
        }
        queryField.afterTextChanged {
            search.invoke(it)
            setClearIconState()
        }
        // Search already runs on every edit, so the IME search action only hides the keyboard; any
        // other action returns false and keeps its default handling.
        queryField.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                inputMethodManager.hideSoftInputFromWindow(queryField.windowToken, 0)
                handled = true
            }
            handled
        }
        queryField.setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged.invoke(hasFocus)
        }
        searchIcon.setOnClickListener { expand() }
        setClearIconState()
    }

    open fun expand() {
        if (!collapsed) return
        toggleIconAnimation()

        // Measures the view, then animates its height from its current value up to the height of
        // its parent.
        searchView?.measure(MATCH_PARENT, MATCH_PARENT)
        searchView?.apply {
            val parent = parent as View
            animateHeight(parent.height, DURATION)
        }
        border.animateWidth(expandedWidth, DURATION)
        if (onAnimationProgress != null) {
            animateValues(0f, 1f, DURATION) { onAnimationProgress?.invoke(it) }
        }
        border.animateAlpha(1f, DURATION)
        border.animateAlpha(1f, DURATION)
        searchIcon.animateTint(expandedColor, DURATION)

        // Focus and the keyboard wait until the expand animations end; if collapse ran during the
        // delay, collapsed is true again and this step is skipped.
        MainScope().launch {
            delay(DURATION)
            if (collapsed) return@launch
            searchView?.set_height(MATCH_PARENT)
            queryField.requestFocus()
            inputMethodManager.showSoftInput(queryField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // Returns false when already collapsed, so a caller can tell whether anything changed;
    // otherwise it reverses the expand animations, hides the keyboard and empties the query.
    open fun collapse(): Boolean {
        if (collapsed) return false
        toggleIconAnimation()

        searchView?.animateHeight(0, DURATION)
        if (onAnimationProgress != null) {
            animateValues(1f, 0f, DURATION) { onAnimationProgress?.invoke(it) }
        }
        border.animateWidth(collapsedWidth, DURATION)
        border.animateAlpha(0f, DURATION)
        searchIcon.animateTint(collapsedColor, DURATION)

        inputMethodManager.hideSoftInputFromWindow(queryField.windowToken, 0)
        queryField.clear()
        return true
    }

    private fun setClearIconState() {
        // The clear icon shows only while expanded and the text is not blank.
        val visible = !collapsed && queryField.isNotBlank()
        clearIcon.setVisibility(visible)
    }

    protected open fun toggleIconAnimation() {
        // API 21 and up plays an animated morph; older versions set a static drawable. Both choose
        // by the state before the flip below.
        if (Build.VERSION.SDK_INT >= 21) {
            val drawable = AnimatedVectorDrawableCompat.create(
                back.context,
                if (!collapsed) R.drawable.back_to_cross
                else R.drawable.cross_to_back
            )
            back.setImageDrawable(drawable)
            drawable?.start()
        } else {
            val drawable = ContextCompat.getDrawable(
                back.context,
                if (collapsed) R.drawable.ic_arrow_back
                else R.drawable.ic_close_black_24dp
            )
            back.setImageDrawable(drawable)
        }
        // Flipping after the icon choice means onSearchStateChanged gets the new state, which is
        // true after expand.
        collapsed = !collapsed
        onSearchStateChanged?.invoke(!collapsed)
    }
}
