/*
 * Shows a bottom-sheet question-and-answer dialog built with Jetpack Compose, filled from a
 * QaPopupConfig that getInstance attaches before the fragment is shown. onViewCreated places
 * Screen in the layout's ComposeView, and Screen shares one scroll state between the collapsing
 * Header and the scrolling list of Element rows. As the list scrolls, the header height falls from
 * 250dp toward 56dp. The fraction derived from that height drives both the header background blend
 * done by mixTwoColors and the fade-in of the short title. Each Element keeps its own expanded
 * flag, and both the header chevron and the bottom button close the dialog.
 */
package com.lanrivel.izi.feature_qa_popup_impl

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.izi.core_compose.Colors
import com.lanrivel.izi.core_compose.IziTheme
import com.lanrivel.izi.core_compose.components.PrimaryButton
import com.lanrivel.izi.feature_qa_popup_api.QaPopupConfig
import com.lanrivel.izi.feature_qa_popup_api.QaPopupElement

/**
 * The experimental animation marker is a required-opt-in annotation, so any code that references
 * this class must opt in as well.
 */
@ExperimentalAnimationApi
internal class QaDialogFragment :
    ExpandedBottomSheetDialogFragment(R.layout.layout_compose) {

    /**
     * Screen and Header read this during composition, so it must be set, as getInstance does,
     * before the view is created.
     */
    private var config by FragmentArgumentDelegate<QaPopupConfig>()

    companion object {
        /**
         * @param config - параметры отображения для fragment'a
         */
        fun getInstance(config: QaPopupConfig): QaDialogFragment {
            val dialogFragment = QaDialogFragment()
            dialogFragment.config = config
            return dialogFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expects the layout given to the superclass to hold a ComposeView with id content;
        // without one, findViewById finds nothing and setContent fails.
        view.findViewById<ComposeView>(R.id.content).setContent {
            IziTheme {
                Screen()
            }
        }
    }

    @Composable
    fun Screen() {
        // These are the header bounds in dp, and the 194dp gap between them is the scroll distance
        // over which the header collapses.
        val maxHeader = 250.dp
        val minHeader = 56.dp

        Box(
            modifier = Modifier.background(Colors.white),
            contentAlignment = Alignment.TopStart
        ) {
            val scrollState = rememberScrollState()
            // The remembered start value is overwritten on every composition, so the height always
            // follows the scroll offset.
            val currentHeight = remember { mutableStateOf(maxHeader) }
            // Header shrinks as the content scrolls, but not below minHeader
            currentHeight.value = (maxHeader - with(LocalDensity.current) { scrollState.value.toDp() })
                .coerceAtLeast(minHeader)

            // animationFraction is 0 when the header is fully expanded and 1 when it is collapsed;
            // a scroll of 97dp gives a height of 153dp and a fraction of 1 - 97/194 = 0.5.
            Header(
                config = config,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(currentHeight.value),
                animationFraction = 1 - (currentHeight.value - minHeader) /
                        (maxHeader - minHeader)
            )

            // Top padding equals the live header height so the list begins just under it, and the
            // 64dp bottom padding leaves room at the end for the button drawn over the bottom of
            // the Box.
            Column(
                modifier = Modifier
                    .padding(top = currentHeight.value, bottom = 64.dp)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .fillMaxSize()
            ) {
                for (element in config.elements) {
                    Element(element = element)
                }
            }

            PrimaryButton(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomCenter),
                text = stringResource(id = R.string.good),
                onClick = { dismiss() }
            )
        }

    }

    /**
     * mixTwoColors weights its first colour by the fraction, so at 0 the background is fully
     * core_ui Colors.BLANK and at 1 fully WHITE.
     */
    @Composable
    fun Header(
        modifier: Modifier = Modifier,
        config: QaPopupConfig,
        animationFraction: Float
    ) {
        Column(
            modifier = modifier.background(
                Color(
                    mixTwoColors(
                        com.lanrivel.core_ui.Colors.WHITE,
                        com.lanrivel.core_ui.Colors.BLANK,
                        animationFraction
                    )
                )
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                IconButton(
                    onClick = { dismiss() },
                    modifier = Modifier
                        .size(56.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_down),
                        contentDescription = null,
                        tint = Colors.textDark
                    )
                }

                // Alpha equals animationFraction, so this title is invisible while the header is
                // expanded and becomes opaque as it collapses.
                Text(
                    text = stringResource(config.shortTitleResId),
                    style = MaterialTheme.typography.h4.copy(
                        color = Colors.textDark.copy(
                            alpha = animationFraction
                        )
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
            }

            Image(
                painter = painterResource(config.iconResId),
                contentDescription = null,
                modifier = Modifier
                    .size(88.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(config.titleResId),
                style = MaterialTheme.typography.h2.copy(color = Colors.textDark),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(30.dp))
        }
    }

    @Composable
    fun Element(element: QaPopupElement) {
        // remember keeps a separate flag for each Element call, so every question starts collapsed
        // and expands on its own.
        val isExpanded = remember { mutableStateOf(false) }
        // Animates the chevron between 0 and 180 degrees so that it points up while the answer is
        // shown.
        val arrowRotation by animateFloatAsState(
            targetValue = if (isExpanded.value) 180f else 0f
        )

        // clickable comes before padding, so taps on the horizontal padding also toggle the
        // answer.
        Column(
            modifier = Modifier
                .clickable { isExpanded.value = !isExpanded.value }
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            ) {
                Text(
                    text = stringResource(element.questionResId),
                    style = MaterialTheme.typography.subtitle2.copy(color = Colors.textDark),
                    modifier = Modifier.weight(1f)
                )

                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    tint = Colors.textLight,
                    modifier = Modifier.rotate(arrowRotation)
                )
            }

            AnimatedVisibility(isExpanded.value) {
                Text(
                    text = stringResource(element.answerResId),
                    style = MaterialTheme.typography.body1.copy(color = Colors.textDark),
                    modifier = Modifier.padding(top = 8.dp)
                )
            }

            Divider(
                modifier = Modifier.padding(top = 12.dp),
                color = Colors.border
            )
        }
    }

    /**
     * Converts a pixel count to dp using the system display density and truncates toward zero; 300
     * at density 2.0 gives 150.
     */
    val Int.dpExt: Int
        get() = (this / Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Blends two ARGB ints channel by channel, weighting color1 by amount and color2 by 1 -
     * amount. For example, channels 200 and 100 with amount 0.25 give 200*0.25 + 100*0.75 = 125.
     * While amount stays within 0..1, each channel stays between its two inputs.
     */
    private fun mixTwoColors(color1: Int, color2: Int, amount: Float): Int {
        val ALPHA_CHANNEL = 24
        val RED_CHANNEL = 16
        val GREEN_CHANNEL = 8
        val BLUE_CHANNEL = 0

        val inverseAmount = 1.0f - amount

        // shr is an arithmetic shift, so an alpha of 128 or more comes out negative; masking with
        // 0xff after the shift restores the 0..255 value, and the final mask keeps the sum within
        // one byte.
        val a = ((color1 shr ALPHA_CHANNEL and 0xff) * amount +
                (color2 shr ALPHA_CHANNEL and 0xff) * inverseAmount).toInt() and 0xff
        val r = ((color1 shr RED_CHANNEL and 0xff) * amount +
                (color2 shr RED_CHANNEL and 0xff) * inverseAmount).toInt() and 0xff
        val g = ((color1 shr GREEN_CHANNEL and 0xff) * amount +
                (color2 shr GREEN_CHANNEL and 0xff) * inverseAmount).toInt() and 0xff
        val b = ((color1 and 0xff) * amount +
                (color2 and 0xff) * inverseAmount).toInt() and 0xff

        // Infix calls run left to right, so a is shifted before it is or-ed with the other shifted
        // channels, repacking all four into one ARGB int.
        return a shl ALPHA_CHANNEL or (r shl RED_CHANNEL) or (g shl GREEN_CHANNEL) or (b shl BLUE_CHANNEL)
    }
}
