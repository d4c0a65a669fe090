/*
 * A text input that wraps an edit field in a FrameLayout with a floating hint label, a border
 * view, error and suggestion labels, a character counter and a password toggle, all inflated from
 * one layout. Each constructor calls commonInit, which inflates the layout, wires the listeners
 * and only then parses XML attributes through the property setters, because those setters write
 * straight into the child views. checkState picks one of three looks (active, empty, ready) and
 * animates the hint's colour, size and top margin to match. showError and hideError lay an error
 * look over these states through posted runnables and share the isError flag with them.
 */
package com.example.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lanrivel.core_components.extensions.getFont
import com.lanrivel.core_components.extensions.hideKeyboardFrom
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.afterTextChanged
import com.lanrivel.core_ui_ext.animate
import com.lanrivel.core_ui_ext.animateAlpha
import com.lanrivel.core_ui_ext.animateHeight
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.isEmpty
import com.lanrivel.core_ui_ext.marginTop
import com.lanrivel.core_ui_ext.setMarginTop
import com.lanrivel.core_ui_ext.setTintColor
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.string
import com.example.global.extensions.animateTextColor
import com.example.global.extensions.animateTextSize
import com.example.global.extensions.asRequired
import com.example.logger.Logger
import kotlinx.android.synthetic.main.view_custom_edittext.view.*
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import kotlin.math.roundToInt

open class HintedEditText : FrameLayout {

    var inputType: Int = 0
        set(value) {
            field = value
            text.inputType = value
            if (isPassword) {
                passwordVisibility.setImageResource(
                    if (value == InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        R.drawable.ic_visible_black_24dp
                    else
                        R.drawable.ic_invisible_black_24dp
                )
                passwordVisibility.setTintColor(
                    if (value == InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        Colors.BORDER
                    else
                        Colors.PRIMARY
                )
            }
        }

    /**
     * Set inside showError's posted block and cleared in hideError's; setReadyState leaves the
     * error colours in place while it is true, and edits and focus consult it together with
     * removeErrorOnInput.
     */
    internal var isError = false

    private val hintColor: Int = Colors.TEXT_HINT

    private val primaryColor: Int = Colors.PRIMARY

    private val borderColor: Int = Colors.BORDER

    /**
     * Loaded on first use by the isHintBold setter; if getFont yields null, the hint's typeface is
     * left as it was.
     */
    private val typeface: Typeface? by lazy {
        context.getFont(R.font.roboto)
    }

    private val typefaceBold: Typeface? by lazy {
        context.getFont(R.font.roboto_medium)
    }

    protected var isPassword: Boolean = false
        set(value) {
            field = value
            passwordVisibility.setVisibility(value)
        }

    var hintText: CharSequence = ""
        set(value) {
            field = value
            // Without the lookup guard, an assignment made before the layout is inflated would
            // touch a missing label; in that case only the field is stored.
            if (findViewById<TextView>(R.id.textHint) != null)
                textHint.text = value
        }

    var mask: String = ""
        set(value) {
            field = value
            // Blank masks install nothing. In the mask pattern, underscores are digit slots for
            // the decoro parser, and empty slots are drawn with '*' because isShowingEmptySlots is
            // on.
            if (!value.isBlank()) {
                MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots(value)).apply {
                    isForbidInputWhenFilled = false
                    placeholder = '*'
                    isShowingEmptySlots = true
                }.also {
                    MaskFormatWatcher(it).installOn(text)
                }
            }
        }

    var maxLength: Int = Integer.MAX_VALUE
        set(value) {
            field = value
            // Replaces the whole filter array with a single LengthFilter, so any filter set on the
            // field earlier is dropped.
            text.filters = arrayOf(
                InputFilter.LengthFilter(value)
            )
        }

    var maxLines: Int = Integer.MAX_VALUE
        set(value) {
            field = value
            text.maxLines = value

        }

    /**
     * When true, setError does not schedule its own hide, and the error is cleared by the next
     * edit or focus gain instead.
     */
    var removeErrorOnInput: Boolean = false
    /**
     * Fallback suggestion text that showError uses when neither a suggestion string nor an id is
     * passed.
     */
    var errorSuggestion: String = ""
        set(value) {
            field = value
            errorSuggestionTV.text = errorSuggestion
        }

    /**
     * Only attributes present in the XML are visited, and each goes through its property setter in
     * TypedArray index order; a setter that reads another property, such as showCount reading
     * maxLength, sees whatever has been applied so far.
     */
    protected open fun parseAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.HintedEditText, 0, 0
        ).apply {
            val count = indexCount
            if (count > 0) {
                for (i in 0 until indexCount) {
                    val attr = getIndex(i)
                    when (attr) {
                        R.styleable.HintedEditText_hint -> {
                            hintText = getString(attr) ?: ""
                        }
                        R.styleable.HintedEditText_mask -> {
                            mask = getString(attr) ?: ""
                        }
                        R.styleable.HintedEditText_android_inputType -> {
                            inputType = getInt(attr, 0)
                        }
                        R.styleable.HintedEditText_android_maxLength -> {
                            maxLength = getInt(attr, Int.MAX_VALUE)
                        }
                        R.styleable.HintedEditText_text -> {
                            string = getString(attr) ?: ""
                        }
                        R.styleable.HintedEditText_isPassword -> {
                            isPassword = getBoolean(attr, false)
                        }

                        R.styleable.HintedEditText_bold -> {
                            isHintBold = getBoolean(attr, true)
                        }

                        R.styleable.HintedEditText_showCount -> {
                            showCount = getBoolean(attr, false)
                        }

                        R.styleable.HintedEditText_removeErrorOnInput -> {
                            removeErrorOnInput = getBoolean(attr, false)
                        }
                        R.styleable.HintedEditText_android_maxLines -> {
                            maxLines = getInt(attr, Integer.MAX_VALUE)
                        }
                        R.styleable.HintedEditText_android_textSize -> {
                            // getDimension returns pixels, matching the COMPLEX_UNIT_PX the setter
                            // applies; the current textSize is the default.
                            textSize = getDimension(attr, textSize)
                        }
                        R.styleable.HintedEditText_android_imeOptions -> {
                            // A value of 0 is skipped, so the field keeps its own imeOptions.
                            getInt(attr, 0)
                                .takeIf { it != 0 }
                                ?.also {
                                    setImeOptions(it)
                                }
                        }
                        R.styleable.HintedEditText_hintBackground -> {
                            setHintBackground(getColor(attr, Color.WHITE))
                        }
                        else -> Logger.debug("TAG", "Unknown attribute for ${this@HintedEditText.javaClass}: $attr")
                    }
                }
            }
            // The TypedArray must not be read after recycle, so this stays last.
            recycle()
        }
    }

    /**
     * A pixel size applied to both hint and field. The initializer does not run the setter, so the
     * children keep their layout sizes until it is assigned. setEmptyState animates the hint back
     * to this size, while the other states shrink it to 12.dp.
     */
    var textSize: Float = 16.dp
        set(value) {
            field = value
            textHint.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                field
            )
            text.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                field
            )
        }

    var isHintBold: Boolean = true
        set(value) {
            // The initializer does not run this setter, so the default true applies no font until
            // an assignment happens.
            field = value
            (if (value) typefaceBold else typeface)?.let {
                textHint.typeface = it
            }
        }

    /**
     * Held in a field so the same instance can be removed when showCount is turned off.
     */
    private val countTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            setCount(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    var showCount: Boolean = false
        set(value) {
            field = value
            count.setVisibility(value)
            // The setCount result is overwritten on the next line with the char_count format even
            // when maxLength is Int.MAX_VALUE; later edits go through setCount and its unlimited
            // branch.
            setCount(string)
            if (value) {
                count.text = context.getString(R.string.char_count, string.length, maxLength)
                text.addTextChangedListener(countTextWatcher)
            } else {
                text.removeTextChangedListener(countTextWatcher)
            }
        }

    private fun setCount(count: String) {
        val countLength = count.length
        // Int.MAX_VALUE means no limit was set, so only the length is shown, e.g. "7"; otherwise
        // both the length and the limit go into char_count.
        if (maxLength == Int.MAX_VALUE)
            this.count.text = countLength.toString()
        else
            this.count.text = context.getString(R.string.char_count, countLength, maxLength)
    }

    /**
     * Called on every focus change, after checkState has restyled the view.
     */
    var onFocusChanged: (Boolean) -> Unit = {}
    /**
     * Starts non-null, so the first toggle click sets null and reveals the text.
     */
    private var transformationsMethod: TransformationMethod? = PasswordTransformationMethod()

    private fun setTransformationsMethod(transformationMethod: TransformationMethod?) {
        transformationsMethod = transformationMethod
        // Swapping the transformation method while focused would move the cursor, so the selection
        // start is captured first and restored after the swap.
        if (!text.hasFocus())
            text.transformationMethod = transformationMethod
        else
            text.selectionStart.let {
                text.transformationMethod = transformationMethod
                text.setSelection(it)
            }
        // A non-null method means the text is hidden, shown by the visible icon with a border
        // tint; null means the text is shown, with the other icon and the primary tint.
        if (isPassword) {
            passwordVisibility.setImageResource(
                if (transformationMethod != null)
                    R.drawable.ic_visible_black_24dp
                else
                    R.drawable.ic_invisible_black_24dp
            )
            passwordVisibility.setTintColor(
                if (transformationMethod != null)
                    Colors.BORDER
                else
                    Colors.PRIMARY
            )
        }
    }

    open var string: String
        get() {
            return text.string
        }
        set(value) {
            // checkState follows so that text set in code moves the hint even when the field has
            // no focus.
            text.setText(value)
            checkState()
        }

    val isEmpty: Boolean
        get() = string.isEmpty()

    val isBlank: Boolean
        get() = string.isBlank()

    private fun commonInit(attrs: AttributeSet?) {
        // Inflated without a parent and then added as a child; every synthetic view access depends
        // on this step running first.
        addView(View.inflate(context, R.layout.view_custom_edittext, null))
        text.setOnFocusChangeListener { _, hasFocus ->
            checkState()
            onFocusChanged(hasFocus)
        }
        text.setOnEditorActionListener { _, id, _ ->
            when (id) {
                // DONE hides the keyboard and consumes the action; other actions return false and
                // keep their default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    context.hideKeyboardFrom(text)
                    true
                }
                else -> false
            }
        }
        // When removeErrorOnInput is on, any edit while an error is showing clears it. Text that
        // comes without focus (not typed on the keyboard) moves the hint as focus would.
        text.afterTextChanged {
            if (removeErrorOnInput && isError) {
                hideError({})
            }
            if (!text.hasFocus()) checkState()

        }
        passwordVisibility.setOnClickListener {
            // Flips between null and a fresh PasswordTransformationMethod.
            setTransformationsMethod(if (transformationsMethod != null) null else PasswordTransformationMethod())
        }
        // Parsed last so that attribute setters, such as string, run with the views and listeners
        // already in place.
        attrs?.also {
            parseAttrs(attrs)
        }
    }

    fun setIsEnabled(isEnabled: Boolean) {
        text.isEnabled = isEnabled
    }

    fun setErrorSuggestion(@StringRes id: Int) {
        errorSuggestion = context.getString(id)
    }

    fun setImeOptions(options: Int) {
        text.imeOptions = options
    }

    fun clearAllListeners() {
        text.clearAllListeners()
    }

    fun afterTextChanged(func: (String) -> Unit) {
        text.afterTextChanged(func)
    }

    fun setAsRequired(){
        // Rebuilds hintText from its current value, so it should follow any hint assignment.
        hintText = hintText.asRequired
    }

    fun setHintBackground(@ColorInt color: Int) {
        textHint.setBackgroundColor(color)
    }

    override fun setEnabled(enabled: Boolean) {
        // Disables the inner field as well as the container; setIsEnabled touches only the field.
        text.isEnabled = enabled
        super.setEnabled(enabled)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        commonInit(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        commonInit(attrs)
    }

    constructor(context: Context) : super(context) {
        commonInit(null)
    }

    /**
     * errorId wins over error, and errorSuggestionId over errorSuggestion, which falls back to the
     * errorSuggestion property. When removeErrorOnInput is false, hideError(onEnd) is posted 1000
     * ms later; when it is true, onEnd is never invoked from here.
     */
    fun setError(
        error: String? = null,
        @StringRes errorId: Int? = null,
        onEnd: () -> Unit = {},
        errorSuggestion: String? = null,
        @StringRes errorSuggestionId: Int? = null,
        errorSuggestionCallback: () -> Unit = {},
    ) {
        showError(errorId, error, errorSuggestion, errorSuggestionId, errorSuggestionCallback)
        if (!removeErrorOnInput)
            postDelayed({
                hideError(onEnd)
            }, 1000)
    }

    /**
     * Posting queues this behind any showError already posted, so a hide never runs before its
     * show. Both labels collapse to 1 px. setActiveState passes false because it is already
     * applying the active look.
     */
    fun hideError(onEnd: () -> Unit, checkState: Boolean = true) {
        post {
            isError = false
            errorTV.text = ""
            onEnd()
            errorTV.animateHeight(1)
            errorSuggestionTV.animateHeight(1)
            if (checkState)
                checkState()
        }
    }

    private fun showError(
        @StringRes errorId: Int?,
        error: String?,
        errorSuggestion: String?,
        @StringRes errorSuggestionId: Int?,
        errorSuggestionCallback: () -> Unit
    ) {
        post {
            isError = true
            // The error border and hint colour replace the state styling until a later checkState.
            borders.background = ContextCompat.getDrawable(context, R.drawable.bg_borders_error_2dp)
            textHint.animateTextColor(ContextCompat.getColor(context, R.color.error))
            if (errorId != null)
                errorTV.setText(errorId)
            else
                errorTV.text = error ?: ""
            // Measuring at most the current width with an unspecified height gives the wrapped
            // text height, e.g. two lines give about twice one line's height. The suggestion label
            // animates to that same height.
            errorTV.measure(
                MeasureSpec.makeMeasureSpec(errorTV.width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val h = errorTV.measuredHeight
            errorTV.animateHeight(h)
            errorSuggestionTV.animateHeight(h)
            if (errorSuggestionId != null)
                errorSuggestionTV.setText(errorSuggestionId)
            else
                errorSuggestionTV.setText(errorSuggestion ?: this.errorSuggestion)
            // Each call replaces the previous click listener, so only the latest callback fires.
            errorSuggestionTV.setOnClickListener {
                errorSuggestionCallback()
            }
        }
    }

    fun checkState() {
        // Focus takes priority, so an empty focused field still shows the active look; the empty
        // look appears only without focus.
        when {
            text.hasFocus() -> setActiveState()
            text.isEmpty() -> setEmptyState()
            else -> setReadyState()
        }
    }

    protected fun setEmptyState() {
        // Unlike setReadyState, this resets the border and hint colour even while isError is true,
        // and puts the hint back at full textSize with a 24.dp top margin inside the field.
        borders.background = ContextCompat.getDrawable(context, R.drawable.bg_borders_light)
        textHint.animateTextColor(hintColor)
        textHint.animateTextSize(textSize)
        animate(textHint.marginTop, 24.dp.roundToInt()) { textHint.setMarginTop(it) }
    }

    protected fun setActiveState() {
        textHint.animateAlpha(1f)
        // Gaining focus clears a pending error when removeErrorOnInput is on.
        if (isError && removeErrorOnInput)
            hideError({}, false)
        borders.background = ContextCompat.getDrawable(context, R.drawable.bg_borders_primary_2dp)
        textHint.animateTextColor(primaryColor)
        textHint.animateTextSize(12.dp)
        animate(textHint.marginTop, 0.dp.toInt()) { textHint.setMarginTop(it) }
    }

    protected fun setReadyState() {
        // While an error is shown, its border and hint colour stay; only the size and position of
        // the hint change.
        if (!isError) {
            textHint.animateTextColor(borderColor)
            borders.background = ContextCompat.getDrawable(context, R.drawable.bg_borders_light)
        }
        textHint.animateTextSize(12.dp)
        animate(textHint.marginTop, 0.dp.toInt()) { textHint.setMarginTop(it) }
    }
}
