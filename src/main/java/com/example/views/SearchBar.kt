/*
 * Provides a search toolbar view that inflates its own layout and hands the search, typing, focus
 * and back-press behaviour to a SearchBarHelper built in each constructor. The helper receives
 * lambdas that read this view's callback properties when they run, so callers can assign onSearch
 * and the other callbacks after construction. A back press first tries to collapse the bar and
 * reaches onBackPressed only when collapse() returns false. The title and hint setters write
 * straight into the inflated views, and the XML attributes title and searchHint are applied
 * through them.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.global.extensions.getString
import com.example.logger.Logger

/**
 * A view that provides UI for a SearchBar. The actual implementation of
 * expandable search toolbar is in SearchBarHelper
 *
 * This view has its own xml resource (res/layout/view_expandable_search_toolbar_.xml)
 *
 */
class SearchBar: FrameLayout {
    /**
     * Set in every constructor before any other use, so reading it after construction never
     * throws.
     */
    lateinit var searchBarHelper: SearchBarHelper

    /**
     * Defaults are no-ops, so the helper can fire events before a caller assigns handlers.
     */
    var onSearch: (String) -> Unit = {}
    var onTextChanged: (String) -> Unit = {}
    var onBackPressed: () -> Unit = {}

    /**
     * This is just a passthrough to expose the [SearchBarHelper.onFocusChanged] event
     */
    var onFocusChanged: (isFocused: Boolean) -> Unit = {}

    /**
     * Unlike the other constructors, this one has no AttributeSet and so never calls parseAttrs.
     */
    constructor(context: Context) : super(context) {
        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.view_expandable_search_toolbar_, this)

        // The `!!` throws if the context returns no InputMethodManager.
        searchBarHelper = SearchBarHelper(
            rootView = rootView,
            imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)!!,
            onSearch = { onSearch(it) },
            onTextChanged = { onTextChanged(it) },
            onBackPressed = {
                if (!collapse())
                    onBackPressed()
            },
            onFocusChanged = { onFocusChanged(it) },
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.view_expandable_search_toolbar_, this)

        searchBarHelper = SearchBarHelper(
            rootView = rootView,
            imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)!!,
            onSearch = { onSearch(it) },
            onTextChanged = { onTextChanged(it) },
            // collapse the SearchBar if it is expanded.
            // Otherwise, pass the hardware back press event to be handled by the Activity
            onBackPressed = {
                if (!collapse())
                    onBackPressed()
            },
            onFocusChanged = { onFocusChanged(it) },
        )

        // Runs after the helper exists, because the title and hint setters need the inflated
        // views.
        parseAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.view_expandable_search_toolbar_, this)

        searchBarHelper = SearchBarHelper(
            rootView = rootView,
            imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)!!,
            onSearch = { onSearch(it) },
            onTextChanged = { onTextChanged(it) },
            onBackPressed = {
                if (!collapse())
                    onBackPressed()
            },
            onFocusChanged = { onFocusChanged(it) },
        )

        parseAttrs(attrs)
    }

    /**
     * Each get and set looks up the toolbar and then the title TextView again, so it stays valid
     * as long as the inflated layout keeps those ids.
     */
    var title
        get() = findViewById<ConstraintLayout>(R.id.toolbar)
            .findViewById<TextView>(R.id.titleTV)
            .getString()
        set(value) {
            findViewById<ConstraintLayout>(R.id.toolbar)
                .findViewById<TextView>(R.id.titleTV)
                .text = value
        }

    var hint: String
        get() = findViewById<ConstraintLayout>(R.id.toolbar)
            .findViewById<EditText>(R.id.query)
            .hint.toString()
        set(value) {
            findViewById<ConstraintLayout>(R.id.toolbar)
                .findViewById<EditText>(R.id.query)
                .hint = value
        }

    private fun parseAttrs(attrs: AttributeSet?) {
        // Passes 0 for both the default style attribute and the style resource, so only values
        // from attrs and the theme are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar, 0, 0)
        // indexCount covers only the attributes that were actually given, so unset attributes
        // leave the layout's own text alone.
        repeat(typedArray.indexCount) { i ->
            when (val attr = typedArray.getIndex(i)) {
                // A null value, for example from an attribute that is not a string, becomes an
                // empty string, which clears the title.
                R.styleable.SearchBar_title -> title = typedArray.getString(attr) ?: ""
                R.styleable.SearchBar_searchHint -> hint = typedArray.getString(attr) ?: ""
                else -> Logger.debug("TAG", "Unknown attribute for ${this::class.java}: $attr")
            }
        }
        // The TypedArray cannot be read after recycle, so every read must finish before this call.
        typedArray.recycle()
    }

    /**
     * Starts a search operation, same effect as clicking the search icon
     */
    fun startSearch() {
        // Fires whatever click listener the search icon has, so the outcome depends on how
        // SearchBarHelper wires that icon.
        findViewById<ImageView>(R.id.search).performClick()
    }

    /**
     * This is just a passthrough to expose the [SearchBarHelper.collapse] event
     */
    fun collapse() = searchBarHelper.collapse()

    /**
     * This is just a passthrough to expose the [SearchBarHelper.expand] event
     */
    fun expand() = searchBarHelper.expand()
}
