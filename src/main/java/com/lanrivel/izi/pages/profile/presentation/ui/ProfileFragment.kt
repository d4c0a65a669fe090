/*
 * Shows the user's profile screen. It wires the buttons to the view model and fills in the avatar,
 * name, rating and balance from the view model's data. It also turns the collapsing app bar's
 * scroll offset into the header colour, the toolbar height and the avatar size. A ban-warning
 * banner is shown or hidden by the view model's warning state. The two cached corner drawables
 * must be cleared on each warning change, because the header they resolve depends on that state.
 */
package com.lanrivel.izi.pages.profile.presentation.ui

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext._height
import com.lanrivel.core_ui_ext._width
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.onHeightChanged
import com.lanrivel.core_ui_ext.setMarginTop
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.show
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.models.BanWarning
import com.lanrivel.izi.global.helpers.mixColors
import com.lanrivel.izi.pages.myproducts.presentation.MyProductsScreen
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.BaseProfileTabFragment
import com.lanrivel.izi.pages.profile.importboarding.ImportOnBoardingDialog
import com.lanrivel.izi.pages.profile.presentation.ProfileViewModel
import com.example.core_navigation.common.RouterProvider
import com.example.global.extensions.loadFromUrl
import com.example.global.helpers.MyLazy
import com.example.logger.Logger
import com.google.android.material.appbar.AppBarLayout

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.fragment_profile.*
import kotlinx.android.synthetic.main.fragment_profile.view.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Makes the colour progress reach 1 before the header is fully collapsed. With a 186dp header it
 * saturates at an offset of about -155dp (186 / 1.2).
 */
private const val HEADER_OFFSET_MULTIPLIER = 1.2

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    override var statusBarColor: Int = Colors.BLANK

    private val viewModel: ProfileViewModel by viewModel {
        // The parent fragment must implement RouterProvider, or this cast throws when the view
        // model is first created.
        parametersOf((parentFragment as RouterProvider).router)
    }

    /**
     * Assigned in onViewCreated and used by the offset listener to toggle pull-to-refresh.
     */
    private var activeProductFragment: BaseProfileTabFragment? = null

    /**
     * Lets callers outside this fragment start the same import flow as the import button.
     */
    fun import() {
        viewModel.onImportClicked()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // @formatter:off
        _import          .onClick { viewModel.onImportClicked()      }
        settings         .onClick { viewModel.onSettingsClicked()    }
        profileBlock     .onClick { viewModel.onProfileClicked()     }
        orders           .onClick { viewModel.onOrdersClicked()      }
        reviews          .onClick { viewModel.onReviewsClicked()     }
        wallet           .onClick { viewModel.onWalletClicked()      }
        // The title includes deals only when the config's showDeals flag is set.
        ordersTitle.setText(if (viewModel.config.showDeals) R.string.orders_and_deals else R.string.orders)
        // @formatter:on

        observe(viewModel.showImportOnBoardingDialog) {
            ImportOnBoardingDialog().show(childFragmentManager, "ON_BOARDING")
        }

        observe(viewModel.userLiveData) { data ->
            avatar.loadFromUrl(data.imageUrl)
            name.text = data.name
            // The rating row is hidden when the text is blank, "0" or "0.0". Any other text, such
            // as "0.00", is still shown.
            val shouldShowRating = data.rating.isNotBlank() && data.rating != "0" && data.rating != "0.0"
            ratingDelimiter.setVisibility(shouldShowRating)
            rating.setVisibility(shouldShowRating)
            ratingStar.setVisibility(shouldShowRating)
            rating.text = data.rating
        }

        // The activeProducts container must already hold a BaseProfileTabFragment. A missing
        // fragment makes this non-null cast throw.
        activeProductFragment =
                childFragmentManager.findFragmentById(R.id.activeProducts) as BaseProfileTabFragment

        initToolbar()

        allAds.onClick {
            iziRouter.set(MyProductsScreen())
        }

        viewModel.userBalance.observe { balanceStr ->
            balance.text = balanceStr
            // Any '-' in the formatted balance is treated as negative and turns the text red.
            balance.setTextColor(if (balanceStr.contains('-')) Colors.RED else Colors.TEXT_DARK)
        }
    }

    private fun initToolbar() {
        // The header collapses from 186dp to 56dp, so headerDiff is 130dp.
        val maxHeight = 186.dp
        val headerFinalHeight = 56.dp
        val headerDiff = maxHeight - headerFinalHeight

        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            updateHeaderHeight(verticalOffset, maxHeight, headerFinalHeight)
        })

        val finalPicDimension = 30.dp
        val maxPicDimension = 80.dp
        val topMargin = 32.dp
        // The avatar follows the toolbar's actual height. At 121dp, relativeProgress is
        // (121-56)/130 = 0.5. That gives a top margin of 12+(32-12)*0.5 = 22dp and an avatar size
        // of 30+(80-30)*0.5 = 55dp.
        userToolbar.onHeightChanged { height ->
            val relativeProgress =
                    if (height - headerFinalHeight == 0f) 0f else (height - headerFinalHeight) / headerDiff

            avatar.setMarginTop(getProgress(12.dp, topMargin, relativeProgress).toInt())

            val targetDimension = getProgress(finalPicDimension, maxPicDimension, relativeProgress).toInt()
            avatar._height = targetDimension
            avatar._width = targetDimension
        }

        viewModel.banWarningState.observe { warning ->
            setBannerWarning(warning)
        }

        // Builds the banner text as a bold "important" label, then the warning text, then a bold
        // primary-coloured "details" link that opens orders.
        tabWarning.text = buildSpannedString {
            bold {
                append(tabWarning.context.getString(R.string.important))
            }

            append(" ")
            append(tabWarning.context.getString(R.string.ban_warning))
            append(" ")

            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(
                    ds: TextPaint
                ) {
                    // Leaves the link's colour and boldness unchanged and only removes the default
                    // underline.
                    ds.isUnderlineText = false
                }

                override fun onClick(view: View) {
                    viewModel.onOrdersClicked()
                }
            }

            inSpans(clickableSpan) {
                bold {
                    color(Colors.PRIMARY) {
                        append(tabWarning.context.getString(R.string.details))
                    }
                }
            }
        }
        // Without a LinkMovementMethod the ClickableSpan never receives taps.
        tabWarning.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Caches the corner layer of the wallet tab's background until clear() is called. It is null
     * if the background is not a LayerDrawable with that layer.
     */
    private val itemCorners: MyLazy<GradientDrawable?> =
            MyLazy {
                (wallet.background as? LayerDrawable)
                        ?.findDrawableByLayerId(R.id.tab_header_corners) as? GradientDrawable
            }

    private val corners: MyLazy<GradientDrawable?> =
            MyLazy {
                // Picks whichever header sits on top: the wallet tab when there is no ban warning,
                // otherwise the warning banner. A null state also falls to the banner.
                val header = when (viewModel.banWarningState.value) {
                    BanWarning.None -> wallet
                    else -> tabWarning
                }
                (header.background as? LayerDrawable)
                        ?.findDrawableByLayerId(R.id.tab_header_corners) as? GradientDrawable
            }

    /**
     * Returns the banner's content layer, as opposed to its corner layer, so the warning colour
     * fills the body.
     */
    private fun getWarningBackground(): GradientDrawable? {
        return (tabWarning.background as? LayerDrawable)
                ?.findDrawableByLayerId(R.id.tab_header_content) as? GradientDrawable
    }

    private fun updateHeaderHeight(verticalOffset: Int, headerStartHeight: Float, headerFinalHeight: Float) {
        try {
            // The progress is the fraction of the header scrolled away, scaled by 1.2 and capped
            // at 1. For example, an offset of -62dp gives 62/186*1.2 = 0.4.
            val progress =
                    minOf((-verticalOffset.toFloat() / headerStartHeight).toDouble() * HEADER_OFFSET_MULTIPLIER, 1.0).toFloat()
            // Pull-to-refresh works only while the app bar is fully expanded.
            activeProductFragment?.setRefreshEnabled(verticalOffset == 0)

            // The same blended colour goes to the toolbar, the top header's corners and the status
            // bar, so they read as one surface while scrolling.
            val newColor = mixColors(Colors.WHITE, Colors.BLANK, progress)
            userToolbar.setBackgroundColor(newColor)
            corners.get()?.setColor(newColor)
            setStatusBarColor(newColor)
            toolbarBottomDelimiter.alpha = progress

            // The toolbar shrinks one pixel per pixel of offset but never below headerFinalHeight.
            // With 186dp and an offset of -150dp it stays at 56dp, not 36dp. The app bar reports its
            // offset on every layout, so the height is set only when it changes: setting it asks
            // for another layout, and an unchanged one would lay the screen out again and again.
            val toolbarHeight = maxOf(headerFinalHeight, headerStartHeight + verticalOffset).roundToInt()
            if (userToolbar.layoutParams.height != toolbarHeight) userToolbar._height = toolbarHeight

            // The bottom bar stays visible until the scroll comes within 56dp of the toolbar
            // container's full height.
            if (-verticalOffset < appBarLayout.toolbarContainer.height - 56.dp.toInt()) {
                showBottomBar()
            } else {
                hideBottomBar()
            }
        } catch (e: Exception) {
            // This listener runs on every offset change, so a failure is only logged and the next
            // offset retries the update.
            Logger.throwable(e)
        }
    }

    // Linear interpolation between start and end
    private fun getProgress(start: Float, end: Float, progress: Float) =
            start + ((end - start) * progress)

    /**
     * Clearing both caches first makes the next get() resolve the drawables for the new state. For
     * example, corners switches from the banner to the wallet tab when the warning becomes None. A
     * Hard warning tints the banner and wallet corners red, and a Soft warning tints them light
     * yellow.
     */
    private fun setBannerWarning(warning: BanWarning) {
        corners.clear()
        itemCorners.clear()
        when (warning) {
            BanWarning.Hard -> {
                tabWarning.show()
                getWarningBackground()?.setColor(Colors.RED_50)
                itemCorners.get()?.setColor(Colors.RED_50)
            }
            BanWarning.None -> tabWarning.hide()
            BanWarning.Soft -> {
                tabWarning.show()
                getWarningBackground()?.setColor(Colors.YELLOW_LIGHT)
                itemCorners.get()?.setColor(Colors.YELLOW_LIGHT)
            }
        }
    }
}
