/*
 * Inflates a bank-card form with number, expiry and CVC fields into a padded vertical card, and
 * reports through cardStateListener whether the input is complete. Each constructor inflates the
 * layout and wires a TranzzoInputListener callback that forwards readiness and switches the brand
 * icon. It then sets CVC masking, error colours, autofill hints, orientation, padding and
 * background. The card property reads the three fields back and builds a CardFullInfo only when
 * every part parses; otherwise it returns null.
 */
package com.tellevik

import android.content.Context
import android.os.Build
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.getString
import com.example.izipay.models.CardFullInfo
import com.tellevik.izipaycommon.R
import com.tranzzo.android.sdk.view.CardBrand
import com.tranzzo.android.sdk.view.CardNumberEditText
import com.tranzzo.android.sdk.view.CvcEditText
import com.tranzzo.android.sdk.view.ExpiryDateEditText

internal class BankCardView : LinearLayout {

    /**
     * Only these brands show an icon; any other brand hides the brand image.
     */
    private val supportedCardBrands = listOf(CardBrand.MASTERCARD, CardBrand.VISA)

    /**
     * The property's generated setter would have the same JVM signature as setCardStateListener
     * below, so it is renamed to avoid the clash. The default lambda does nothing until a listener
     * is set.
     */
    @set:JvmName("assignCardStateListener")
    var cardStateListener: (complete: Boolean) -> Unit = {}

    fun setCardStateListener(listener: (complete: Boolean) -> Unit) {
        cardStateListener = listener
    }

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bank_card, this, true)
        // The callbacks read cardStateListener when they fire, so a listener assigned after
        // construction still receives later readiness changes.
        val inputListener: TranzzoInputListener.InputChangeListener = object : TranzzoInputListener.InputChangeListener {
            override fun onInputStateChanged(ready: Boolean) {
                cardStateListener(ready)
            }

            // INVISIBLE rather than GONE keeps the icon's space so the layout does not shift. For
            // an unsupported brand the previous image stays set but hidden.
            override fun onCardBrandChanged(cardBrand: CardBrand) {
                view.findViewById<ImageView>(R.id.cardBrand).visibility =
                    if (supportedCardBrands.contains(cardBrand)) View.VISIBLE else View.INVISIBLE
                when (cardBrand) {
                    CardBrand.MASTERCARD -> view.findViewById<ImageView>(R.id.cardBrand).setImageResource(R.drawable.ic_mastercard)
                    CardBrand.VISA -> view.findViewById<ImageView>(R.id.cardBrand).setImageResource(R.drawable.ic_visa)
                    else -> Unit
                }
            }
        }
        // The created object is not kept in a field; it is given only the three field views and
        // the callback above.
        TranzzoInputListener(
            cardInput = findViewById<CardNumberEditText>(R.id.card),
            expiryInput = findViewById<ExpiryDateEditText>(R.id.date),
            cvcInput = findViewById<CvcEditText>(R.id.cvv),
            listener = inputListener
        )
        // The CVC field accepts digits only and is displayed masked like a password.
        findViewById<CvcEditText>(R.id.cvv).apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setTransformationMethod(PasswordTransformationMethod.getInstance())
            setErrorColor(Colors.RED)
        }
        findViewById<CardNumberEditText>(R.id.card).setErrorColor(Colors.RED)
        findViewById<ExpiryDateEditText>(R.id.date).setErrorColor(Colors.RED)
        // Runs after inflation because it looks up the inflated fields by id.
        setAutofillHints()
        orientation = VERTICAL
        // 16dp on the left and right, 24dp on the top and bottom.
        setPadding(16.dp.toInt(), 24.dp.toInt(), 16.dp.toInt(), 24.dp.toInt())
        background = ContextCompat.getDrawable(context, R.drawable.card_with_shadow)
    }

    /**
     * Same setup as the one-argument constructor; a change to any of the three constructors has to
     * be repeated in the other two.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bank_card, this, true)
        val inputListener: TranzzoInputListener.InputChangeListener = object : TranzzoInputListener.InputChangeListener {

            override fun onInputStateChanged(ready: Boolean) {
                cardStateListener(ready)
            }

            override fun onCardBrandChanged(cardBrand: CardBrand) {
                view.findViewById<ImageView>(R.id.cardBrand).visibility =
                    if (supportedCardBrands.contains(cardBrand)) View.VISIBLE else View.INVISIBLE
                when (cardBrand) {
                    CardBrand.MASTERCARD -> view.findViewById<ImageView>(R.id.cardBrand).setImageResource(R.drawable.ic_mastercard)
                    CardBrand.VISA -> view.findViewById<ImageView>(R.id.cardBrand).setImageResource(R.drawable.ic_visa)
                    else -> Unit
                }
            }
        }
        TranzzoInputListener(
            cardInput = findViewById<CardNumberEditText>(R.id.card),
            expiryInput = findViewById<ExpiryDateEditText>(R.id.date),
            cvcInput = findViewById<CvcEditText>(R.id.cvv),
            listener = inputListener
        )
        findViewById<CvcEditText>(R.id.cvv).apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setTransformationMethod(PasswordTransformationMethod.getInstance())
            setErrorColor(Colors.RED)
        }
        findViewById<CardNumberEditText>(R.id.card).setErrorColor(Colors.RED)
        findViewById<ExpiryDateEditText>(R.id.date).setErrorColor(Colors.RED)
        setAutofillHints()
        orientation = VERTICAL
        setPadding(16.dp.toInt(), 24.dp.toInt(), 16.dp.toInt(), 24.dp.toInt())
        background = ContextCompat.getDrawable(context, R.drawable.card_with_shadow)
    }

    /**
     * Same setup again, used when the view is created with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bank_card, this, true)
        val inputListener: TranzzoInputListener.InputChangeListener = object : TranzzoInputListener.InputChangeListener {
            override fun onInputStateChanged(ready: Boolean) {
                cardStateListener(ready)
            }

            override fun onCardBrandChanged(cardBrand: CardBrand) {
                view.findViewById<ImageView>(R.id.cardBrand).visibility =
                    if (supportedCardBrands.contains(cardBrand)) View.VISIBLE else View.INVISIBLE
                when (cardBrand) {
                    CardBrand.MASTERCARD -> view.findViewById<ImageView>(R.id.cardBrand).setImageResource(R.drawable.ic_mastercard)
                    CardBrand.VISA -> view.findViewById<ImageView>(R.id.cardBrand).setImageResource(R.drawable.ic_visa)
                    else -> Unit
                }
            }
        }
        TranzzoInputListener(
            cardInput = findViewById<CardNumberEditText>(R.id.card),
            expiryInput = findViewById<ExpiryDateEditText>(R.id.date),
            cvcInput = findViewById<CvcEditText>(R.id.cvv),
            listener = inputListener
        )
        findViewById<CvcEditText>(R.id.cvv).apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setTransformationMethod(PasswordTransformationMethod.getInstance())
            setErrorColor(Colors.RED)
        }
        findViewById<CardNumberEditText>(R.id.card).setErrorColor(Colors.RED)
        findViewById<ExpiryDateEditText>(R.id.date).setErrorColor(Colors.RED)
        setAutofillHints()
        orientation = VERTICAL
        setPadding(16.dp.toInt(), 24.dp.toInt(), 16.dp.toInt(), 24.dp.toInt())
        background = ContextCompat.getDrawable(context, R.drawable.card_with_shadow)
    }

    fun setAutofillHints() {
        // View.setAutofillHints exists only from API 26 (O), so older devices skip the hints
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        findViewById<CardNumberEditText>(R.id.card).setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_NUMBER)
        findViewById<ExpiryDateEditText>(R.id.date).setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_EXPIRATION_DATE)
        findViewById<CvcEditText>(R.id.cvv).setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE)
    }

    /**
     * Moves input focus to the card number field, for example to start entry.
     */
    fun requestCardFocus() {
        findViewById<CardNumberEditText>(R.id.card).requestFocus()
    }

    /**
     * The expiry text is split on '/': "12/25" gives parts 12 and 25, passed in that order after
     * the card number. Any missing part makes the whole result null. "1/" leaves an empty second
     * part that fails toIntOrNull, and text without '/' has no second part. A null number or CVC
     * value also yields null.
     */
    val card: CardFullInfo? get() {
        val splits = findViewById<ExpiryDateEditText>(R.id.date).getString().split("/")
        return CardFullInfo(
            findViewById<CardNumberEditText>(R.id.card).cardNumber.valueOrNull() as String? ?: return null,
            splits.getOrNull(0)?.toIntOrNull() ?: return null,
            splits.getOrNull(1)?.toIntOrNull() ?: return null,
            findViewById<CvcEditText>(R.id.cvv).cvc.valueOrNull() as String? ?: return null
        )
    }

}
