/*
 * Data binding adapters that map layout attributes onto view setters. They cover Glide image
 * loading with placeholders and transforms, visibility, text from resources or HTML, colors, and a
 * looping text fade tied to view attachment.
 */
package com.lanrivel.core_ui_ext

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lanrivel.izi.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@BindingAdapter(
    "imageUrl",
    "cornerRadius",
    "placeholder",
    "circleImage",
    "localUri",
    "imageSize",
    "withPlaceholder",
    requireAll = false
)
/**
 * Data binding passes attributes missing from the layout as Java defaults, which are null here or
 * false for withPlaceholder, not the Kotlin defaults shown.
 */
fun ImageView.setImageUrl(
    url: String?,
    radius: Float? = null,
    placeholder: Drawable? = null,
    circle: Boolean? = false,
    localUri: String? = null,
    imageSize: Int? = null,
    withPlaceholder: Boolean = true
) {
    // With nothing to load, the placeholder is set directly even when withPlaceholder is false,
    // and no Glide request starts.
    if (localUri.isNullOrBlank() && url.isNullOrBlank()) {
        setImageDrawable(placeholder)
        return
    }

    val glideRequest = when {
        // A non-blank localUri wins over url and is read as a file path.
        !localUri.isNullOrBlank() -> {
            GlideApp.with(context)
                .load(File(localUri))
        }
        !url.isNullOrEmpty() -> {
            GlideApp.with(context)
                .load(url)
        }
        else -> {
            GlideApp.with(context)
                .load("")
        }
    }.apply {
        // The placeholder is also the error image when loading fails.
        if (placeholder != null && withPlaceholder) {
            apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
            )
        }
    }

    // radius is in dp and wins over circle. Center crop runs first, so the corners round the
    // cropped image.
    if (radius != null) {
        val transformation = MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(radius.dp.toInt(), 0)
        )

        glideRequest.apply(
            RequestOptions()
                .transform(transformation)
        )
    } else if (circle == true) {
        glideRequest.apply(RequestOptions.circleCropTransform())
    }

    // Sets the size of the square decoded image in pixels; for example 120 gives 120x120 whatever
    // the view measures.
    if (imageSize != null) {
        glideRequest.apply(
            RequestOptions()
                .override(imageSize, imageSize)
        )
    }

    glideRequest
        .into(this)
}

@BindingAdapter(value = ["setVisible"])
fun setVisibility(view: View, visibility: Boolean) {
    // false gives GONE, freeing the layout space, unlike setInvisible.
    view.isVisible = visibility
}

@BindingAdapter("setInvisible")
fun setInvisible(view: View, invisibility: Boolean) {
    // true gives INVISIBLE, which keeps the space; false gives VISIBLE.
    view.isInvisible = invisibility
}

@BindingAdapter("enabled")
fun setEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

@BindingAdapter("html")
fun TextView.setHtml(html: String) {
    // Flag 0 is legacy mode, which separates block elements with blank lines.
    text = HtmlCompat.fromHtml(html, 0)
}

@BindingAdapter("safeText")
fun TextView.setSafeText(id: Int) =
    id.toInt().takeIf { it > 0 }?.let {
        setText(id)
    }

@BindingAdapter("safeTextColor")
fun TextView.setSafeTextColor(id: Int) =
    id.toInt().takeIf { it > 0 }?.let {
        setTextColor(ContextCompat.getColor(context, id))
    }

@BindingAdapter("textColorValue")
fun TextView.setTextColorValue(@ColorInt color: Int) {
    setTextColor(color)
}

@BindingAdapter("safeImage")
fun ImageView.setSafeImage(id: Int) =
    id.toInt().takeIf { it > 0 }?.let {
        setImageResource(id)
    }

@BindingAdapter("checked")
fun RadioButton.setRadioButtonChecked(checked: Boolean) {
    // Both flags follow the binding, so styles keyed on either checked or selected state update.
    isChecked = checked
    isSelected = checked
}

@BindingAdapter("activated")
fun View.setBindingActivated(activated: Boolean) {
    this.isActivated = activated
}

@BindingAdapter("onLongClick")
fun View.onLongClick(block: () -> Unit) {
    this.setOnLongClickListener {
        block()
        // false leaves the long press unconsumed, so a registered context menu can still open.
        false
    }
}

@BindingAdapter("tintId")
fun ImageView.setTintId(@ColorRes resId: Int) {
    this.setTintColor(ContextCompat.getColor(context, resId))
}

@BindingAdapter("formattedText")
fun TextView.setFormattedText(resId: Int) {
    // getText keeps any styling markup in the string resource, which getString would drop.
    if (resId > 0) {
        text = context.getText(resId)
    }
}

@BindingAdapter(
    "stringId",
    "parameter",
    requireAll = true
)
fun TextView.textWithParameter(
    stringId: Int,
    parameter: Any
) {
    // Runs only when both attributes are set; for example "%1$s items" with 3 gives "3 items".
    text = context.getString(stringId, parameter)
}

@BindingAdapter(
    "stringIdWithParams",
    "param1",
    "param2",
    requireAll = true
)
fun TextView.textWithParameters(
    stringId: Int,
    parameter: Any,
    parameter2: Any
) {
    text = context.getString(stringId, parameter, parameter2)
}

@BindingAdapter("backgroundId")
fun View.setBackgroundId(backgroundId: Int) {
    this.setBackgroundResource(backgroundId)
}

/**
 * Gives an endless sequence, so callers must bound it or suspend between items. T : Any keeps
 * elements non-null, because a null from the generator would end the sequence. The list is read on
 * each step, not copied.
 */
fun <T : Any> List<T>.cycle(): Sequence<T> {
    // An empty list ends a for loop at once instead of hitting a modulo by zero.
    if (isEmpty()) return emptySequence()
    var i = 0
    return generateSequence {
        // For size 3 the indices run 0,1,2,0,...
        this[i++ % this.size]
    }
}

@BindingAdapter("animateTexts")
fun TextView.animateText(texts: List<String>) {
    // One loop a view: a new bind stops the last bind's loop, and the loop runs while the view is
    // attached, so it stops when the view is detached and starts again when it is back.
    fun start() = MainScope().launch {
        // Endlessly cycles the texts on the main thread with a fade in and out
        launch(Dispatchers.Main) {
            for (string in texts.cycle()) {
                this@animateText.text = string
                this@animateText.animateAlpha(1f, 400)
                // Each text accounts for 2.5 s of delay, so three texts repeat about every 7.5 s,
                // plus any time animateAlpha takes.
                delay(2_000)
                this@animateText.animateAlpha(0f, 400)
                delay(500)
            }
        }
    }
    // start returns the loop's job, and the lambda handed back cancels it.
    whileAttached(R.id.animatedView) { start().let { loop -> { loop.cancel() } } }
}

@BindingAdapter("crossedOut")
fun TextView.setCrossedOutText(crossed: Boolean) {
    if (crossed) {
        // Only the strike-through bit changes; other paint flags keep their values.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("backgroundColor")
fun View.setBackgroundColorValue(@ColorInt color: Int) {
    setBackgroundColor(color)
}

@BindingAdapter("spannableText")
fun TextView.getSpannableString(text: SpannableStringBuilder) {
    this.text = text
    // Without this movement method, ClickableSpans in the text are drawn but don't react to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("charSequence")
fun TextView.setCharSequence(text: CharSequence) {
    this.text = text
}
