/*
 * A full-screen, see-through dialog previews a product and lets the user choose one of three
 * buttons by dragging over it. Each touch point passed to onEventMove is tested against the
 * rectangles of the go-to, favorite and message buttons. Setting current vibrates, highlights the
 * new button, reverts the old one and shows a hint. onEventUp runs the chosen action on the view
 * model, whose goTo and chat events become calls to the callbacks given at construction.
 */
package com.lanrivel.izi.pages.productpreview.presentation.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.utils.VibratorManager
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.getRect
import com.lanrivel.core_ui_ext.makeFullscreen
import com.lanrivel.core_ui_ext.marginTop
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.core_ui_ext.setImageUrl
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.global.helpers.animateValues
import com.lanrivel.izi.pages.productpreview.presentation.ProductPreviewViewModel
import com.lanrivel.productdbapi.Product
import com.example.global.extensions.animateTint
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Duration passed to animateValues for the container margin change on selection.
 */
private const val ANIMATION_DURATION = 150L

class ProductPreviewDialog() : DialogFragment() {

    /**
     * Assigning product here stores it through FragmentArgumentDelegate; the empty primary
     * constructor lets the fragment be instantiated with no arguments.
     */
    constructor(product: Product, onGoTo: () -> Unit, onChatClicked: () -> Unit) : this() {
        this.product = product
        this.onGoTo = onGoTo
        this.onChatClicked = onChatClicked
    }

    /**
     * Kept in the arguments, so the preview is made anew when the system recreates it; the
     * callbacks are not, and do nothing then.
     */
    private var product: Product by FragmentArgumentDelegate()
    private var onGoTo: () -> Unit = {}
    private var onChatClicked: () -> Unit = {}

    /**
     * Lazy because context!! throws before the fragment is attached; it is first read when a
     * position is selected.
     */
    private val vibratorManager by lazy {
        VibratorManager(context!!)
    }

    /**
     * The product is handed to the view model as its construction parameter.
     */
    val viewModel: ProductPreviewViewModel by viewModel { parametersOf(product) }

    /**
     * Each rectangle is computed on first access in onEventMove and reused afterwards, so later
     * layout changes do not move it.
     */
    private val goToRect by lazy { view?.findViewById<ImageView>(R.id.goTo)?.getRect() }
    private val favoriteRect by lazy { view?.findViewById<ImageView>(R.id.favorite)?.getRect() }
    private val messageRect by lazy { view?.findViewById<ImageView>(R.id.message)?.getRect() }

    /**
     * The setter acts only on a change, so moving within one button does not vibrate or animate
     * again. For example, going from FAVORITE to null reverts FAVORITE's highlight, skips
     * vibration and hides the hint.
     */
    private var current: Position? = null
        set(value) {
            if (field != value) {
                field?.let { animate(it, false) }
                value?.apply {
                    vibratorManager.clickVibration()
                    animate(this, true)
                }

                field = value
                // Read at selection time, so the FAVORITE hint reflects isFavorite at that moment.
                hintTextId = value?.getTextId(viewModel)
            }
        }
    private var hintTextId: Int? = null
        set(value) {
            field = value

            // A null id hides the hint view and leaves its text unchanged.
            view?.findViewById<View>(R.id.hint)!!.setVisibility(value != null)
            value?.let {
                view?.findViewById<TextView>(R.id.hint)!!.setText(value)
            }
        }

    /**
     * Pairs the view model action run on release with the hint text shown while the button is
     * selected.
     */
    private enum class Position(val action: ProductPreviewViewModel.() -> Unit, val getTextId: (ProductPreviewViewModel.() -> Int)) {
        CHAT({ onChatPressed() }, { R.string.open_chat }),
        FAVORITE({ onFavoriteClicked() }, { if (isFavorite()) R.string.remove_from_favorite else R.string.add_to_favorite }),
        GO_TO({ onGoToPressed() }, { R.string.open_product_page })
    }

    override fun onStart() {
        super.onStart()
        // Run in onStart, after the dialog and its window exist.
        removeBackground()
        makeFullscreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_product_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.image).setImageUrl(product.imageUrl)

        // The icon is chosen once from the product's flag and is not changed here when favorite is
        // toggled.
        val favoriteIcon = if (product.favorite) R.drawable.ic_favorite_blue_24dp
        else R.drawable.ic_favorite_border_gray_24dp

        view.findViewById<ImageView>(R.id.favorite).apply {
            setImageDrawable(
                ContextCompat.getDrawable(this@ProductPreviewDialog.context!!, favoriteIcon)
            )
        }

        // The fragment itself is the lifecycle owner of both observers.
        viewModel.goTo.observe(this) {
            onGoTo()
        }
        viewModel.chat.observe(this) {
            onChatClicked()
        }
    }

    // Selects the action whose button lies under the touch point, if any.
    fun onEventMove(e: MotionEvent) {
        val x = e.rawX.toInt()
        val y = e.rawY.toInt()

        // The checks run in order, so go-to wins where rectangles overlap; a point outside all
        // three clears the selection.
        current = when {
            goToRect?.contains(x, y) == true -> Position.GO_TO
            favoriteRect?.contains(x, y) == true -> Position.FAVORITE
            messageRect?.contains(x, y) == true -> Position.CHAT
            else -> null
        }

    }

    fun onEventUp() {
        // current is left set, so moving back to the same button does not highlight it again.
        current?.let { animate(it, false) }
        current?.action?.invoke(viewModel)
    }

    /**
     * Tints the background to primary or white, moves the container's top margin and tints the
     * icon white or black; each !! throws if the view is gone.
     */
    private fun animate(position: Position, selected: Boolean) {
        when (position) {
            Position.CHAT -> view?.findViewById<ImageView>(R.id.messageBackground)

            Position.FAVORITE -> view?.findViewById<ImageView>(R.id.favoriteBackground)


            Position.GO_TO -> view?.findViewById<ImageView>(R.id.goToBackground)
        }!!.apply {
            animateTint(if (selected) Colors.PRIMARY else Color.WHITE)
        }

        when (position) {
            Position.CHAT -> view?.findViewById<FrameLayout>(R.id.messageContainer)

            Position.FAVORITE -> view?.findViewById<FrameLayout>(R.id.favoriteContainer)


            Position.GO_TO -> view?.findViewById<FrameLayout>(R.id.goToContainer)
        }!!.apply {
            // Selecting animates the margin from 12dp to 16dp; deselecting runs it from 16dp back
            // to 12dp.
            animateValues(
                if (selected) 12.dp.toInt() else 16.dp.toInt(),
                if (selected) 16.dp.toInt() else 12.dp.toInt(),
                ANIMATION_DURATION
            ) {
                marginTop = it
            }
        }

        when (position) {
            Position.CHAT -> view?.findViewById<ImageView>(R.id.message)
            Position.FAVORITE -> view?.findViewById<ImageView>(R.id.favorite)
            Position.GO_TO -> view?.findViewById<ImageView>(R.id.goTo)
        }!!.apply {
            animateTint(if (selected) Color.WHITE else Color.BLACK)
        }
    }
}
