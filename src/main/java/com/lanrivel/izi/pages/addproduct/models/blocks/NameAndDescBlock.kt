/*
 * Keeps four texts, one for each language and part, plus two switchable pointers, name and desc,
 * that the form edits through. setUk and setRu move both pointers and both enabled flags together,
 * so typing lands in the chosen language while the other language keeps its text.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.lanrivel.core_components.extensions.safe
import com.lanrivel.localeapi.Locale
import com.example.result.Value

/**
 * The product's name and description in the main language and in Ukrainian; the two fields show
 * the language that is switched on (the app's language at first).
 */
class NameAndDescBlock(
    name: String = "",
    desc: String = "",
    nameUk: String = "",
    descUk: String = "",
    private val canShowHint: Value<Boolean>? = null,
    locale: Locale = Locale.RUSSIAN,
) {
    val nameRu = ObservableString(name)
    val descRu = ObservableString(desc)
    val nameUk = ObservableString(nameUk)
    val descUk = ObservableString(descUk)

    // Set after construction: ObservableField(an Observable) would take it as a dependency, not the value.
    val name = ObservableField<ObservableString>().apply { set(if (locale == Locale.UKRAINE) this@NameAndDescBlock.nameUk else nameRu) }
    val desc = ObservableField<ObservableString>().apply { set(if (locale == Locale.UKRAINE) this@NameAndDescBlock.descUk else descRu) }

    /**
     * Exactly one of these two flags is true, as long as they change only through setUk and setRu.
     */
    val ukEnabled = ObservableField(locale == Locale.UKRAINE)
    val ruEnabled = ObservableField(locale != Locale.UKRAINE)

    /**
     * The tip about the second language, until it is closed once.
     */
    val tipVisible = ObservableBoolean(canShowHint?.value ?: false)

    val nameError = ObservableString("")
    val descError = ObservableString("")

    fun setUk() {
        name.set(nameUk)
        desc.set(descUk)
        ukEnabled.set(true)
        ruEnabled.set(false)
    }

    fun setRu() {
        name.set(nameRu)
        desc.set(descRu)
        ruEnabled.set(true)
        ukEnabled.set(false)
    }

    fun closeTip() {
        tipVisible.set(false)
        // Also writes false into canShowHint, so any block built later with the same value starts
        // with the tip hidden; without a value, only this block hides it.
        canShowHint?.value = false
    }

    /**
     * All four texts must be blank, so text in either language alone makes the block count as
     * filled in.
     */
    fun isDefault(): Boolean =
        nameRu.safe.isBlank() && descRu.safe.isBlank() && nameUk.safe.isBlank() && descUk.safe.isBlank()
}
