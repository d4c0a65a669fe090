/*
 * Data binding adapters that let layout XML attributes set a view's visibility, its enabled,
 * selected, checked and activated flags, its text from plain, HTML or resource sources, and its
 * colors, fonts and images. Each is a stateless top-level function that the binding library calls
 * when its bound expression changes. Four of them skip resource ids of zero or below, so an unset
 * id leaves the view as it was.
 */
package com.example.global.bindings

import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanrivel.core_ui_ext.setTintColor
import com.example.global.R
import com.example.global.extensions.getAsRequired
import com.example.global.extensions.setTypeFace

@BindingAdapter("setVisible")
fun setVisibility(view: View, visibility: Boolean) {
    // GONE also drops the view from layout, so its siblings take over the space.
    view.visibility = if (visibility) View.VISIBLE else View.GONE
}

@BindingAdapter("setInvisible")
fun setInvisible(view: View, invisibility: Boolean) {
    // INVISIBLE hides the view but keeps its space in the layout.
    view.visibility = if (invisibility) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("productCardImageUrl")
fun loadProductCardImageToImageViewFromUrl(imageView: ImageView, imageUrl: String) {
    // Glide loads the image asynchronously and shows the blank product drawable as a placeholder
    // while the request is in flight.
    Glide.with(imageView.context)
        .load(imageUrl)
        .apply(
            RequestOptions().placeholder(
                ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.blank_product_image
                )
            )
        )
        .into(imageView)
}

@BindingAdapter("enabled")
fun setEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

@BindingAdapter("position")
fun View.setViewSelected(enabled: Boolean) {
    isSelected = enabled
}

@BindingAdapter("html")
fun TextView.setHtml(html: String) {
    text = Html.fromHtml(html)
}

@BindingAdapter("htmlId")
fun TextView.setHtml(@StringRes html: Int) {
    text = Html.fromHtml(context.getString(html))
}

@BindingAdapter("customText")
fun TextView.setCustomText(@StringRes textId: Int) {
    text = context.getText(textId)
}

/**
 * Ids of zero or below are ignored, so an unset resource keeps the current text instead of failing
 * the lookup.
 */
@BindingAdapter("safeText")
fun TextView.setSafeText(@StringRes id: Int) =
    id.takeIf { it > 0 }?.let(::setText)

@BindingAdapter("safeTextColor")
fun TextView.setSafeTextColor(@ColorRes id: Int) =
    id.takeIf { it > 0 }?.let { setTextColor(ContextCompat.getColor(context, id)) }

@BindingAdapter("safeImage")
fun ImageView.setSafeImage(@DrawableRes id: Int) =
    id.takeIf { it > 0 }?.let(::setImageResource)

@BindingAdapter("checked")
fun CheckBox.setCheckboxChecked(checked: Boolean) {
    isChecked = checked
}

/**
 * The binding compiler picks an adapter by view type, and RadioButton is not a CheckBox, so the
 * two "checked" adapters do not clash.
 */
@BindingAdapter("checked")
fun RadioButton.setRadioButtonChecked(checked: Boolean) {
    isChecked = checked
    // Mirroring selected lets drawables keyed on the selected state follow the checked state.
    isSelected = checked
}

@BindingAdapter("activated")
fun View.setBindingActivated(activated: Boolean) {
    isActivated = activated
}

@BindingAdapter("onLongClick")
fun View.onLongClick(block: () -> Unit) {
    setOnLongClickListener {
        block.invoke()
        // Returning false leaves the long click unconsumed, so the view's own long-click handling
        // still runs after the block.
        false
    }
}

@BindingAdapter("productPrice")
fun TextView.setProductPrice(price: String?) {
    // A null price leaves the previous text in place.
    price ?: return
    val hasNumbers = price.any { it.isDigit() }

    // Any text without a digit counts as free: "12.50" is shown as is, while "n/a" shows the free
    // string.
    text = if (!hasNumbers) context.getString(R.string.free) else price
}

@BindingAdapter("vectorSrc")
fun ImageView.setCompatVectorDrawable(@DrawableRes resId: Int) {
    setImageResource(resId)
}

@BindingAdapter("tintId")
fun ImageView.setTintId(@ColorRes resId: Int) {
    setTintColor(ContextCompat.getColor(context, resId))
}

@BindingAdapter("isMedium")
fun TextView.setIsMedium(medium: Boolean) {
    setTypeFace(
        when (medium) {
            true -> R.font.roboto_medium
            else -> R.font.roboto
        }
    )
}

@BindingAdapter("requiredText", "isRequired")
fun TextView.setRequiredText(
    requiredText: CharSequence,
    isRequired: Boolean
) {
    text = when (isRequired) {
        true -> requiredText.getAsRequired()
        else -> requiredText
    }
}

@BindingAdapter("formattedText")
fun TextView.setFormattedText(@StringRes resId: Int) {
    if (resId > 0) {
        // getText keeps any styling spans from the resource, which getString would drop.
        text = context.getText(resId)
    }
}
