/*
 * Runs an expandable search bar inside a toolbar view. Tapping the search icon widens and fades in
 * a border, tints the icon and morphs the back icon, then focuses the query field and opens the
 * keyboard once the animation has finished. Collapsing reverses this, hides the keyboard and
 * clears the text. The state lives in the collapsed flag, which only toggleIconAnimation flips, so
 * the icon choice must read it before the flip. Typed text reaches onTextChanged through a 200 ms
 * debounce, while the keyboard's search action calls onSearch directly.
 */
package com.example.views

import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.animateAlpha
import com.lanrivel.core_ui_ext.animateWidth
import com.lanrivel.core_ui_ext.clear
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.getString
import com.lanrivel.core_ui_ext.isNotBlank
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.global.helpers.animateValues
import com.example.global.extensions.animateTint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class SearchBarHelper(
    rootView: View,
    imm: InputMethodManager,
    onSearch: (text: String) -> Unit,
    private val onTextChanged: (text: String) -> Unit,
    onBackPressed: () -> Unit,
    private val onFocusChanged: (hasFocus: Boolean) -> Unit = {}
) {
    val toolbar: View = rootView
    private val inputMethodManager: InputMethodManager = imm
    private val search: (text: String) -> Unit = onSearch
    // Optional listener; while it is null, expand and collapse skip the value animation from 0 to
    // 1 and back.
    var onAnimationProgress: ((progress: Float) -> Unit)? = null
    var onSearchStateChanged: ((isOpened: Boolean) -> Unit)? = null

    protected val back: ImageView = toolbar.findViewById(R.id.close)
    protected val border: ImageView = toolbar.findViewById(R.id.border)
    protected val searchIcon: ImageView = toolbar.findViewById(R.id.search)
    protected val queryField: EditText = toolbar.findViewById(R.id.query)
    protected val clearIcon: ImageView = toolbar.findViewById(R.id.clearAll)

    // Starts as true; expand and collapse both return early when it already matches the requested
    // state.
    protected var collapsed: Boolean = true

    protected open val collapsedWidth = getDp(40).toInt()
    // Lazy because measuredWidth is zero before layout, so the first expand captures the toolbar's
    // measured width minus getDp(64), and later resizes are not picked up.
    protected open val expandedWidth by lazy { toolbar.measuredWidth - getDp(16 * 4).toInt() }

    protected open val collapsedColor = Colors.BLACK
    protected open val expandedColor = Colors.PRIMARY

    init {
        back.setOnClickListener { onBackPressed() }
        clearIcon.setOnClickListener { queryField.clear() }
        queryField.addTextChangedListener(DebouncingQueryTextListener {
            setClearIconState()
            // A null debounced value still refreshes the clear icon but is not forwarded to
            // onTextChanged.
            onTextChanged(it ?: return@DebouncingQueryTextListener)
        }.apply { debouncePeriod = 200L })
        // Returning true consumes the search action; any other action falls through to default
        // handling.
        queryField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(queryField.getString())
                inputMethodManager.hideSoftInputFromWindow(queryField.windowToken, 0)
                true
            } else false
        }
        queryField.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(hasFocus) }
        searchIcon.setOnClickListener { expand() }

        setClearIconState()
    }

    open fun expand() {
        if (!collapsed) return

        // Runs first so collapsed becomes false and onSearchStateChanged(true) fires before the
        // animations start.
        toggleIconAnimation()
        border.animateWidth(expandedWidth, DURATION)
        if (onAnimationProgress != null) {
            animateValues(0f, 1f, DURATION) {
                onAnimationProgress?.invoke(it)
            }
        }

        border.animateAlpha(1f, DURATION)
        border.animateAlpha(1f, DURATION)
        searchIcon.animateTint(expandedColor, DURATION)

        // Focus the field and show the keyboard once the expand animation is over
        MainScope().launch {
            delay(DURATION)
            queryField.requestFocus()
            inputMethodManager.showSoftInput(queryField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Returns false when already collapsed, so a caller can tell whether anything was closed.
    open fun collapse(): Boolean {
        if (collapsed) return false

        toggleIconAnimation()
        if (onAnimationProgress != null) {
            animateValues(1f, 0f, DURATION) {
                onAnimationProgress?.invoke(it)
            }
        }
        border.animateWidth(collapsedWidth, DURATION)

        border.animateAlpha(0f, DURATION)
        searchIcon.animateTint(collapsedColor, DURATION)

        inputMethodManager.hideSoftInputFromWindow(queryField.windowToken, 0)
        // Runs after the state flip, so any refresh of the clear icon sees collapsed as true and
        // keeps the icon hidden.
        queryField.clear()
        return true
    }

    // Evaluated from init, where collapsed is true, so the icon starts hidden; re-evaluated on
    // text changes and state toggles.
    private fun setClearIconState() =
        clearIcon.setVisibility(!collapsed && queryField.isNotBlank())

    // Chooses the icon from the state before the flip: expanding (collapsed true) plays
    // cross_to_back and collapsing plays back_to_cross, and below API 21 it sets a static icon
    // instead. It then flips the state, refreshes the clear icon and reports the new opened state.
    protected open fun toggleIconAnimation() {
        if (Build.VERSION.SDK_INT >= 21) {
            val drawable = AnimatedVectorDrawableCompat.create(
                back.context, if (!collapsed) R.drawable.back_to_cross else R.drawable.cross_to_back
            )
            back.setImageDrawable(drawable)
            // create may return null, in which case the image is cleared and nothing starts.
            drawable?.start()
        } else {
            val iconRes = if (collapsed) R.drawable.ic_arrow_back else R.drawable.ic_close_black_24dp
            back.setImageDrawable(ContextCompat.getDrawable(back.context, iconRes))
        }
        collapsed = !collapsed
        setClearIconState()
        onSearchStateChanged?.invoke(!collapsed)
    }

}
