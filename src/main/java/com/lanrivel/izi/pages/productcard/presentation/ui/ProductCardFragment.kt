/*
 * Shows a product card screen with a collapsing photo pager header, a price and info header, a
 * two-column paged list of composite units, a bottom bar, a pulsing loading placeholder and an
 * error page. The three arguments are filled by getNewInstance and read when the Koin view model
 * is first created. onCreateView must run first so that the binding holds its handlers.
 * onViewCreated then sizes the views, runs the init steps and subscribes to the view model's
 * LiveData. photosAnimateHelper and animationLiveData are shared across several methods, and
 * onDestroyView releases both so that nothing keeps touching views that are gone.
 */
package com.lanrivel.izi.pages.productcard.presentation.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.izi.R
import com.lanrivel.core_components.Config
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.components.recyclerview.SafeGridLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_components.extensions.observeOnce
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.addOnPageSelectedListener
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setBottomPadding
import com.lanrivel.core_ui_ext.setMarginBottom
import com.lanrivel.core_ui_ext.setMarginTop
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.core_ui_ext.show
import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.databinding.FragmentProductCardBinding
import com.lanrivel.izi.global.adult.AdultDialog
import com.lanrivel.izi.global.helpers.animateValues
import com.lanrivel.izi.global.helpers.cyclicAnimateValues
import com.lanrivel.izi.global.helpers.mixColors
import com.lanrivel.izi.global.product.ProductCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.DelimiterCompositeUnit
import com.lanrivel.izi.pages.catalog.presentation.adapters.CompositeUnitMultiTypedPagedAdapterSpanSizeLookup
import com.lanrivel.izi.pages.productcard.presentation.ProductCardViewModel
import com.lanrivel.izi.pages.productcard.presentation.adapters.KabanchikUserCU
import com.lanrivel.izi.pages.productcard.presentation.adapters.ProductAttributeCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.adapters.ProductDeliveryUIBlockCU
import com.lanrivel.izi.pages.productcard.presentation.adapters.ProductDescriptionCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.adapters.ProductNumberCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.adapters.ProductUserCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.adapters.RelatedProductsTitleCU
import com.lanrivel.izi.pages.productcard.presentation.adapters.SafePaymentUnsupportedCU
import com.lanrivel.izi.pages.productcard.presentation.adapters.SafetyCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.adapters.SimplifiedUserCU
import com.lanrivel.izi.pages.productcard.presentation.adapters.SmallDelimiterCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.adapters.SmallMarginCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.handlers.ViewModelHeaderHandler
import com.lanrivel.izi.pages.productcard.presentation.handlers.ViewModelPhotoHeaderHandler
import com.lanrivel.izi.pages.productcard.presentation.models.RelatedProductsTitle
import com.lanrivel.productapi.models.ProductHeader
import com.lanrivel.productapi.models.ProductPhotoHeader
import com.example.ImageViewPagerAdapter
import com.example.auth.dialogs.AuthOfferBottomDialog
import com.example.core_navigation.common.BackButtonListener
import com.example.core_navigation.common.RouterProvider
import com.example.global.base.BaseTranslucentNavigationFragment
import com.example.global.extensions.scrollToTop
import com.example.global.helpers.MyLazy
import com.example.logger.Logger
import com.example.views.SimplePrimaryButton

import java.lang.ref.WeakReference

import kotlin.math.min

import kotlinx.android.synthetic.main.fragment_product_card.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Open so that subclasses can override viewModel, hideOnError and initKabanchikBlock.
 */
open class ProductCardFragment : BaseTranslucentNavigationFragment(R.layout.fragment_product_card),
    ScrollToTopPage, BackButtonListener {

    /**
     * Stored through FragmentArgumentDelegate, and all three must be set before viewModel is first
     * read, because its factory reads them.
     */
    protected var productId by FragmentArgumentDelegate<Int>()
    protected var fromTop by FragmentArgumentDelegate<Boolean>()
    protected var fromVip by FragmentArgumentDelegate<Boolean>()

    companion object {
        // Sets all three arguments on a new instance, so the view model factory can find them
        // later.
        fun getNewInstance(adId: Int, fromTop: Boolean, fromVip: Boolean): ProductCardFragment {
            return ProductCardFragment().apply {
                this.productId = adId
                this.fromTop = fromTop
                this.fromVip = fromVip
            }
        }
    }

    /**
     * Assigned in onCreateView, which dereferences it with !!, while later code reaches it with ?.
     * calls.
     */
    protected var binding: FragmentProductCardBinding? = null
    /**
     * Replaced on every photo header emission, and onBackPressed calls its close action when the
     * photo view collapses.
     */
    private var imageViewPagerAdapter: ImageViewPagerAdapter? = null
    override val needBottomBar: Boolean = false

    /**
     * Created on first access from the router, productId, the simple name of the runtime class (so
     * a subclass passes its own name) and a StatInfo built from the two flags.
     */
    protected open val viewModel: ProductCardViewModel by viewModel {
        parametersOf(
            router.router,
            productId,
            this::class.java.simpleName,
            StatInfo(fromTop, fromVip)
        )
    }
    /**
     * Built on the first get(), so the view heights are read at that moment and not when the
     * fragment is constructed. The target height is root height minus bottomBar height plus 8dp,
     * for example 2000 - 150 + 24 = 1874 at 3x density. Progress is forwarded to collapsingAlpha.
     */
    private val photosAnimateHelper = MyLazy {
        PhotosAnimateHelper(
            photos, back,
            photos.height,
            root.height - bottomBar.height + 8.getDp().toInt(),
            collapsing
        ) { progress ->
            collapsingAlpha(progress)
        }
    }
    /**
     * Receives the pulsing alpha posted by initLoadingView, and animationObserver copies it onto
     * the placeholder views.
     */
    private val animationLiveData: MutableLiveData<Float> = MutableLiveData()

    /**
     * Worked out on every access: the parent fragment if it implements RouterProvider, otherwise
     * the activity, which must then implement it or the cast throws ClassCastException.
     */
    private val router: RouterProvider
        get() {
            val parent = parentFragment as? RouterProvider
            return parent ?: (activity as RouterProvider)
        }


    /**
     * Starts black, then the app bar offset listener and the error handler overwrite it.
     */
    override var statusBarColor: Int = Color.BLACK

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // layoutId comes from the base class, and the handlers are attached here so that binding
        // expressions have them before onViewCreated runs.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding!!.backAndShare = ViewModelPhotoHeaderHandler(viewModel, this)
        binding!!.userHandler = viewModel.productUserHandler

        return binding!!.root
    }

    /**
     * Runs once after the next layout and then removes itself. The null check returns early if the
     * view is already gone. It shifts the photo header, guidelines, tint and shadow down by the
     * status bar height and pads the root by the navigation bar height.
     */
    override fun onTranslucentNavigationApplied() {
        photos.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (photos == null) return
                photos.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: a 2000 viewport, a 168 tint and a 72 status bar give 2000 - 168 + 72 =
                // 1904.
                productCardRecyclerView.maxHeight = BaseActivity.viewportHeight - toolbarTint.height + BaseActivity.statusBarHeight
                photos.findViewById<Guideline>(R.id.horizontalGuideLine1).setGuidelineBegin(BaseActivity.statusBarHeight)
                photos.findViewById<Guideline>(R.id.horizontalGuideLine).setGuidelineBegin(BaseActivity.statusBarHeight + 56.getDp().toInt())
                photos.set_height(BaseActivity.statusBarHeight + photos.height)
                toolbarTint.setMarginTop(BaseActivity.statusBarHeight)
                shadow.set_height(BaseActivity.statusBarHeight + 56.getDp().toInt())
                binding?.root?.setBottomPadding(BaseActivity.navBarHeight)
            }
        })
    }

    /**
     * The binding handler is set before the init calls, and the LiveData observers are registered
     * after them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // 65% of the viewport, so 2000 gives 1300, and the loading placeholder gets the same
        // height.
        photos.set_height((BaseActivity.viewportHeight * 0.65f).toInt())
        productPhotoBlank.set_height((BaseActivity.viewportHeight * 0.65f).toInt())
        // Below Lollipop with a clear status bar, the status bar is forced black and the list
        // height is capped without adding the status bar height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && Config.STATUS_BAR_CLEAR) {
            statusBarColor = Color.BLACK
            setStatusBarColor(Color.BLACK)
            photos.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (photos == null) return
                    photos.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    productCardRecyclerView.maxHeight =
                        BaseActivity.viewportHeight - toolbarTint.height
                }
            })
        }
        binding?.productInfoHandler = ViewModelHeaderHandler(favorite, viewModel)
        initBottomBar()
        initList()
        initLoadingView()
        initPhotoHeader()
        initKabanchikBlock()

        // Each header emission rebuilds the pager adapter and its labels.
        viewModel.photoHeaderLiveData.observe(viewLifecycleOwner) { header ->
            applyPhotoHeader(header)
        }
        viewModel.productInfoHeaderLiveData.observe(viewLifecycleOwner) { header ->
            applyInfoHeader(header)
            productName.text = header.name
        }


        // Attaches the inflate listener before inflating the pageNotFound stub. Each of the three
        // controls in the error page navigates to main, and hideOnError hides the header views
        // once the page is inflated. After that the app bar is hidden and the status bar turns
        // white.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            pageNotFound.apply {
                setOnInflateListener { _, view ->
                    view.findViewById<TextView>(R.id.toMain).setOnClickListener {
                        viewModel.navigateToMain()
                    }
                    view.findViewById<ImageView>(R.id.homeIcon).setOnClickListener {
                        viewModel.navigateToMain()
                    }
                    view.findViewById<ImageView>(R.id.close).setOnClickListener {
                        viewModel.navigateToMain()
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Config.STATUS_BAR_CLEAR) {
                        // Looked up in the fragment's root view and pushed down by the status bar
                        // height, so the close control sits below the status bar.
                        this@ProductCardFragment.view!!.findViewById<View>(R.id.close).setMarginTop(
                            BaseActivity.statusBarHeight
                        )
                    }
                    hideOnError()
                }
            }.inflate()
            appBarLayout.hide()
            statusBarColor = Colors.WHITE
            setStatusBarColor(statusBarColor)
        }


        // observe is a helper from the base class, and each emission opens the auth offer sheet
        // under the tag AuthOffer.
        observe(viewModel.showLogin) {
            AuthOfferBottomDialog().show(childFragmentManager, "AuthOffer")
        }

        // The pair's two values are passed to AdultDialog.newInstance in order.
        observe(viewModel.productHandler.showAdultDialog) {
            AdultDialog.newInstance(it.first, it.second)
                .show(childFragmentManager, "Adult")
        }

        scrollToRelated.onClick {
            scrollToRelated()
        }
    }


    /**
     * The listener registered with observeForever is not tied to the lifecycle, so it is removed
     * here. Otherwise it would keep receiving values after the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        photosAnimateHelper.clear()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        animationLiveData.removeObserver(animationObserver)
    }

    /**
     * productScrollHelper gets the recycler in initList and is disposed on every pause.
     */
    override fun onPause() {
        super.onPause()
        viewModel.productScrollHelper.dispose()
    }

    /**
     * Hides the header, bars, toolbar and loading view so that only the error page shows, and
     * subclasses may extend it.
     */
    protected open fun hideOnError() {
        bottomBar.hide()
        photos.hide()
        shadow.hide()
        info.hide()
        toolbarTint.hide()
        productName.hide()
        toolbar.hide()
        loading.hide()
    }


    /**
     * offset is 0 when fully expanded and negative while collapsing. alpha = -offset / height *
     * 1.2, capped at 1, so offset -250 on a height of 1000 gives 0.3, and full tint is reached at
     * about 83% of the height. Errors are logged instead of escaping the callback.
     */
    private fun initPhotoHeader() {
        appBarLayout.addOnOffsetChangedListener { _, offset ->
            try {
                val alpha: Double = min((-offset.toFloat()) / appBarLayout.height * 1.2, 1.0)
                val color: Int = mixColors(Colors.PRIMARY_TOOLBAR, 0, alpha.toFloat())
                toolbarTint.background = ColorDrawable(color)
                statusBarColor = color
                setStatusBarColor(statusBarColor)
                productName.alpha = alpha.toFloat()
            } catch (e: Exception) {
                Logger.throwable(e)
            }
        }
        // Forward touches to the image of the currently shown pager page
        coordinatorLayout.setOnTouchListener { _, motionEvent ->
            photoPager.let {
                // The current page's view is found by the tag IMAGE_VIEW_POSITION_ plus
                // currentItem. If the page or its image child is missing, nothing is forwarded.
                it.findViewWithTag<View>("IMAGE_VIEW_POSITION_${it.currentItem}")
                    ?.findViewById<View>(com.facebook.R.id.image)
                    ?.onTouchEvent(motionEvent)
            }
            // Returning false leaves the touch unconsumed, so the coordinator still handles it.
            false
        }
    }


    /**
     * The click listener is set before inflation so the button is wired up as soon as the stub
     * inflates, and observeOnce inflates the stub at most once.
     */
    open fun initKabanchikBlock() {
        kabanchikBottomBar.setOnInflateListener { _, view ->
            view.findViewById<SimplePrimaryButton>(R.id.makeKabanchikOrder).onClick {
                viewModel.onKabanchikOrderClicked()
            }
        }
        viewModel.showKabanchikBottomBar.observeOnce {
            kabanchikBottomBar.inflate()
        }
    }

    /**
     * The photo label and hint show only when there is more than one photo, and a click on a page
     * expands the photo view through photosAnimateHelper.
     */
    private fun applyPhotoHeader(photoHeader: ProductPhotoHeader) {
        Logger.debug("PHOTO_HEADER_SETTING", "apply")
        binding?.photoHeader = photoHeader
        photoLabel.setVisibility(photoHeader.photos.size > 1)
        photoHint.setVisibility(photoHeader.photos.size > 1)

        imageViewPagerAdapter = ImageViewPagerAdapter(
            photoHeader.photos, photoPager,
        ) {
            photosAnimateHelper.get().expand()
        }

        // currentItem is zero-based, so page 0 of 5 reads as 1 of 5.
        photoHint.text =
            getString(R.string.photo_label, photoPager.currentItem + 1, photoHeader.photos.size)
        photoLabelText.text = getString(
            R.string._from_,
            "${photoPager.currentItem + 1}",
            photoHeader.photos.size.toString()
        )
        // Both texts are updated again whenever a page is selected, using the size of the list
        // captured for this header.
        photoPager.addOnPageSelectedListener {
            photoHint.text =
                getString(R.string.photo_label, it + 1, photoHeader.photos.size)
            photoLabelText.text =
                getString(R.string._from_, "${it + 1}", photoHeader.photos.size.toString())
        }
        // The adapter is set last, after the texts and the listener.
        photoPager.adapter = imageViewPagerAdapter
    }

    private fun applyInfoHeader(productHeader: ProductHeader) {
        // OR keeps the existing paint flags and adds the strike-through.
        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding?.productInfo = productHeader
        favorite.setAnimation(if (productHeader.favorite) R.raw.like else R.raw.dislike)
        // Progress 1 shows the final frame at once instead of playing the like or dislike
        // animation.
        favorite.setProgress(1f)
        // makeLight is only applied here, so a later header without hasIziBuy does not undo it.
        if (productHeader.hasIziBuy) {
            writeAMessage.makeLight()
        }
    }

    /**
     * The user is bound from the first emission only, while the two loading flags are bound as
     * LiveData objects.
     */
    private fun initBottomBar() {

        viewModel.userLiveData.observeOnce {
            binding?.user = it
        }
        binding?.phoneLoading = viewModel.productUserHandler.phoneLoading
        binding?.chatLoading = viewModel.chatLoading

    }

    /**
     * If collapse() returns false, the screen navigates to main; otherwise the adapter's close
     * action runs. It always returns true, so the back press is consumed.
     */
    override fun onBackPressed(): Boolean {
        if (!photosAnimateHelper.get().collapse()) {
            viewModel.navigateToMain()
        } else {
            imageViewPagerAdapter?.onCloseClicked?.call()
        }
        return true
    }

    /**
     * Most units are wrapped in SpanSizeCUWrapper with span 2, so they take the full row. The last
     * four are added without the wrapper, so their span comes from the lookup.
     */
    private fun initList() {

        val userViewHandler = viewModel.productUserHandler

        val adapter = CompositeBuilder()
            .add(SpanSizeCUWrapper(SmallDelimiterCompositeUnit, 2))
            .add(SpanSizeCUWrapper(DelimiterCompositeUnit, 2))
            .add(SpanSizeCUWrapper(ProductAttributeCompositeUnit, 2))
            .add(SpanSizeCUWrapper(ProductDescriptionCompositeUnit, 2))
            .add(SpanSizeCUWrapper(ProductUserCompositeUnit(userViewHandler), 2))
            .add(SpanSizeCUWrapper(SimplifiedUserCU(userViewHandler), 2))
            .add(SpanSizeCUWrapper(ProductNumberCompositeUnit(viewModel), 2))
            .add(SpanSizeCUWrapper(SmallMarginCompositeUnit, 2))
            .add(SpanSizeCUWrapper(SafetyCompositeUnit, 2))
            .add(SpanSizeCUWrapper(KabanchikUserCU(), 2))
            .add(ProductCompositeUnit(viewModel.productHandler))
            .add(RelatedProductsTitleCU())
            .add(ProductDeliveryUIBlockCU(viewModel))
            .add(SafePaymentUnsupportedCU())
            .buildPaged<Any>()


        productCardRecyclerView.adapter = adapter
        // A two-column grid whose span sizes the lookup reads from the adapter.
        productCardRecyclerView.layoutManager = SafeGridLayoutManager(context!!, 2).apply {
            spanSizeLookup = CompositeUnitMultiTypedPagedAdapterSpanSizeLookup(adapter)
        }

        observe(viewModel.productCardPagingListHelper.pagingList) {
            adapter.submitList(it)
        }
        viewModel.productCardPagingListHelper.pagingList

        // When loading ends, the placeholder observer is removed, so the blank views stop pulsing.
        observe(viewModel.productLoading) {
            loading.setVisibility(it)
            if (!it) {
                animationLiveData.removeObserver(animationObserver)
            }
        }

        // Only true shows the button, and false leaves it as it is.
        observe(viewModel.showScrollToRelated) {
            if (it)
                showScrollToRelated()
        }
        // After a one-second delay, a one-shot listener hides the button on the first scroll and
        // then removes itself, so scrolls within the first second do not hide it.
        productCardRecyclerView.postDelayed({
            // The view may be gone by then (the page was left within the second).
            view?.findViewById<RecyclerView>(R.id.productCardRecyclerView)?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    hideScrollToRelated()
                    productCardRecyclerView?.removeOnScrollListener(this)
                }
            })
        }, 1000)
        // Registered here so that onPause can dispose of it.
        viewModel.productScrollHelper.add(productCardRecyclerView)
    }

    /**
     * Does nothing when the list is null. Otherwise it collapses the app bar and brings the first
     * RelatedProductsTitle to the top, or scrolls by 60dp when there is none.
     */
    private fun scrollToRelated() {
        viewModel.productCardPagingListHelper.pagingList.value?.let { list ->
            val index = list.indexOfFirst { it is RelatedProductsTitle }
            appBarLayout.setExpanded(false)
            if (index >= 0) {
                (productCardRecyclerView.layoutManager as SafeGridLayoutManager).scrollToPositionWithOffset(index, 0)
            } else {
                productCardRecyclerView.scrollBy(0, 60.getDp().toInt())
            }
        }
    }

    /**
     * Slides the button in by animating its bottom margin from -50dp to 16dp over two seconds.
     */
    private fun showScrollToRelated() {
        scrollToRelated?.show()
        animateValues((-50f).getDp().toInt(), 16.getDp().toInt(), 2000L) { margin ->
            scrollToRelated?.setMarginBottom(margin)
        }
    }

    /**
     * Returns early unless the button is visible. Otherwise it animates the margin from 16dp back
     * to -50dp over one second and hides the button when the animation ends.
     */
    internal fun hideScrollToRelated() {
        if (scrollToRelated?.isVisible != true) return
        animateValues(16.getDp().toInt(), (-50f).getDp().toInt(), 1000L, { margin ->
            scrollToRelated?.setMarginBottom(margin)
        }, {
            scrollToRelated?.hide()
        })
    }

    /**
     * Gives each placeholder blank and delimiter the same pulsing alpha.
     */
    private val animationObserver = Observer<Float> {
        productPhotoBlank.alpha = it
        priceBlank.alpha = it
        nameBlank.alpha = it
        dateBlank.alpha = it
        delimiter1.alpha = it
        delimiter2.alpha = it
        delimiter3.alpha = it
        delimiter4.alpha = it
        delimiter5.alpha = it
    }

    /**
     * Returns early if the view is gone. The labels and shadow fade out as the header collapses
     * while the hint fades in, so alpha 0.25 gives 0.75 to the labels and 0.25 to the hint.
     */
    private fun collapsingAlpha(alpha: Float) {
        if (shadow == null) return
        photoLabel.alpha = 1 - alpha
        cardTrade.alpha = 1 - alpha
        cardCondition.alpha = 1 - alpha
        shadow.alpha = 1 - alpha
        photoHint.alpha = alpha
    }

    private fun initLoadingView() {
        // The animation callback holds the LiveData only weakly. postValue delivers each value on
        // the main thread.
        val weakReference = WeakReference<MutableLiveData<Float>>(animationLiveData)
        // Cycles between 1.0 and 0.3 over 1500 ms.
        cyclicAnimateValues(1.0f, 0.3f, 1500L) { float ->
            weakReference.get()?.postValue(float)
        }

        // Removed when loading ends or in onDestroyView.
        animationLiveData.observeForever(animationObserver)
    }

    override fun scrollToTop(): Boolean {
        return productCardRecyclerView.scrollToTop()
    }

}
