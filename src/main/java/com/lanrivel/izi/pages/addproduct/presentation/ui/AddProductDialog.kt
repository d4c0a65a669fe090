/*
 * Runs the add-product bottom sheet on top of AddProductViewModel. One multi-typed RecyclerView
 * renders the form blocks the view model emits, and a separate grid lists the picked photos. User
 * actions pass from the composite units and listener callbacks into the view model. The view model
 * answers through LiveData events, which this fragment turns into dialogs, toasts, scrolling and
 * dismissal. Category, region, photo and phone dialogs open as children of this fragment and
 * report back through the interfaces it implements.
 */
package com.lanrivel.izi.pages.addproduct.presentation.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.global.form.publish.PublishForm
import com.lanrivel.izi.global.form.publish.PublishFormCU
import com.lanrivel.izi.pages.addproduct.commission.AddProductCommissionDialog
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoStart
import com.lanrivel.izi.pages.addproduct.presentation.AddProductViewModel
import com.lanrivel.izi.pages.addproduct.presentation.CardPartCUWrapper
import com.lanrivel.izi.pages.addproduct.presentation.adapters.AttributeNumberCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.AttributeSelectCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.CardBottomCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.CardTopCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.CategorySelectCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.DelimiterClearCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ManufacturerCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.MoreAttributesCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.MultiplyProductsCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.NameAndDescBlockCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductPriceCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductSellingOptionsCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductStatesCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.RegionSelectCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.UserBlockCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto.AddPhotoRecyclerBlockCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto.AddPhotoSpanSizeLookup
import com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto.AddPhotoStartCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto.PhotoCU
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.nested.presentation.RootCategory
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectDialog
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectListener
import com.lanrivel.izi.pages.regions.presentation.ui.RegionSelectDialog
import com.example.auth.dialogs.RegistrationDialogPhoneConfirm
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.example.gallerypicker.gallery.dialogs.pickImage.presentation.PickImageDialog
import com.example.gallerypicker.gallery.models.Photo
import com.example.global.SmallSpaceCU
import com.example.global.datarepository.models.category.Category
import com.example.global.images.AddPhoto
import com.example.global.images.ImageViewer
import com.example.global.images.ImportedPhoto
import com.example.global.policy.PolicySpanHelper
import com.example.iziapiclient.models.regions.RegionLiteModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The same count goes to the grid's GridLayoutManager, to AddPhotoStartCU and to
 * AddPhotoSpanSizeLookup, so changing it here keeps all three consistent.
 */
private const val PHOTO_COLUMNS = 3

/**
 * The add-product form (opened by the centre "+" button): photos first, then name and
 * description, category with its attributes, price, the seller's contacts and the location, and
 * the publish button. While there are no photos, or "edit" is tapped on the photo row, the photo
 * grid covers the form.
 */
open class AddProductDialog : ExpandedBottomSheetDialogFragment(
    R.layout.dialog_add_product,
    Colors.WHITE,
    Colors.WHITE,
    height = ViewGroup.LayoutParams.MATCH_PARENT
), CategorySelectListener, RegionSelectDialog.Callback, PickImageDialog.Callback {

    /**
     * Told (as the parent fragment or the activity) that a product was published or saved.
     */
    interface OnAddSuccess {
        fun onSuccess()
    }

    /**
     * Koin builds the view model with a ChildFragmentManagerDialogOpener for this fragment. The
     * property is open so a subclass can supply its own.
     */
    open val viewModel: AddProductViewModel by viewModel {
        parametersOf(ChildFragmentManagerDialogOpener(this))
    }

    /**
     * Looked up on every access, so it works only while the view exists; requireView throws before
     * onViewCreated and after the view is destroyed.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's current tab router, or null when the activity does not provide one. It is
        // reassigned on every view creation.
        viewModel.parentRouter = (activity as? CurrentTabRouterProvider)?.currentTabRouter

        view.findViewById<TextView>(R.id.title).setText(R.string.add_ad)
        view.findViewById<View>(R.id.close).onClick { onCloseClicked() }

        initRecyclerView()
        initPhotoGrid()
        initObservers()
    }

    open fun initRecyclerView() {
        // Every block class the view model can emit is registered here. Units built with viewModel
        // send that row's input to it; ProductStatesCompositeUnit and AttributeNumberCU take no
        // handler from here. A null name from the name field reaches the view model as an empty
        // string.
        val adapter: MultiTypedDataBindingAdapter<Any> = CompositeBuilder.build(
            AddPhotoRecyclerBlockCU(viewModel),
            NameAndDescBlockCompositeUnit { name -> viewModel.onNameChanged(name.orEmpty()) },
            DelimiterClearCompositeUnit,
            UserBlockCompositeUnit { textView -> initPolicy(textView) },
            CardTopCU(),
            CardBottomCU(),
            CategorySelectCompositeUnit(viewModel),
            RegionSelectCompositeUnit(viewModel),
            ProductStatesCompositeUnit,
            ProductPriceCompositeUnit(viewModel),
            ProductSellingOptionsCompositeUnit(viewModel),
            PublishFormCU(viewModel),
            CardPartCUWrapper(AttributeSelectCU(viewModel)),
            CardPartCUWrapper(ManufacturerCU(viewModel)),
            SmallSpaceCU,
            CardPartCUWrapper(MoreAttributesCU(viewModel)),
            MultiplyProductsCU(viewModel),
            CardPartCUWrapper(AttributeNumberCU),
        )
        recyclerView.adapter = adapter
        // Kept in a local so the scroll listener can ask it for the first fully visible position.
        val layoutManager = SafeLinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        // Each page emission replaces the whole item list through setItems, which subclasses may
        // override.
        viewModel.pageLiveData.observe { setItems(adapter, it) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The delimiter shows whenever item 0 is not the first fully visible item.
                // Scrolled to position 3, it shows; back at 0, it hides. When no item is fully
                // visible the position is -1, which also shows it.
                view?.findViewById<View>(R.id.delimiter)
                    ?.setVisibility(layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
            }
        })
    }

    /**
     * An open hook, so a subclass can change or intercept the list before it reaches the adapter.
     */
    open fun setItems(adapter: MultiTypedDataBindingAdapter<Any>, list: List<Any>) {
        adapter.setItems(list)
    }

    /**
     * Notifies the view model first, then dismisses. Unlike the close event, this path reports no
     * success to OnAddSuccess.
     */
    open fun onCloseClicked() {
        viewModel.onCloseClicked()
        dismiss()
    }

    protected fun initPolicy(textView: TextView) {
        // Resolves LinkHelper from Koin on every call and passes the child fragment manager along
        // with it.
        PolicySpanHelper()(textView.context, getKoin().get<LinkHelper>(), childFragmentManager, textView)
    }

    /**
     * The grid of photos with the first tile asking for photos while there are none, and the
     * "add" tile after them until the block is full.
     */
    private fun initPhotoGrid() {
        val grid = requireView().findViewById<RecyclerView>(R.id.photosRecyclerView)
        // Delegates everything to AddPhotoStartCU except action. A tap on the start tile sends
        // AddPhoto with 0 and the block size as text, the same shape the add tile gets once photos
        // exist.
        val startUnit = object : CompositeUnit by AddPhotoStartCU(PHOTO_COLUMNS) {
            override val action: (View, Any) -> Unit = { tile, _ ->
                tile.onClick { viewModel.onAddPhotoClicked(AddPhoto(0, viewModel.photoBlock.size.toString())) }
            }
        }
        // Tile unit for AddPhoto items, handled by viewModel, with no bind action of its own.
        val addUnit = object : CompositeUnit {
            override val clazz: Class<*> = AddPhoto::class.java
            override val layoutId: Int = R.layout.item_add_photo
            override val handler: Any = viewModel
        }
        val adapter = CompositeBuilder.build(
            startUnit,
            PhotoCU(viewModel) { photo -> showPhoto(photo) },
            addUnit,
        )
        grid.adapter = adapter
        // AddPhotoSpanSizeLookup decides how many of the PHOTO_COLUMNS each item spans.
        grid.layoutManager = GridLayoutManager(context, PHOTO_COLUMNS).apply {
            spanSizeLookup = AddPhotoSpanSizeLookup(adapter, PHOTO_COLUMNS)
        }
        viewModel.photoBlockFlow.observe { block ->
            block.photosLiveData.observe(viewLifecycleOwner) { photos ->
                adapter.setItems(
                    when {
                        // With no photos, only the start tile is shown.
                        photos.isEmpty() -> listOf(AddPhotoStart)
                        // With a block size of 6 and 2 photos, this shows both photos plus
                        // AddPhoto(2, "6"). Once the photo count reaches the size, no add tile is
                        // added.
                        photos.size < block.size -> photos + AddPhoto(photos.size, block.size.toString())
                        else -> photos
                    }
                )
            }
        }
        requireView().findViewById<View>(R.id.photosReady).onClick { viewModel.goToForm() }
    }

    private fun showPhoto(photo: ImportedPhoto) {
        // Only LOADED photos go to the viewer. Given A loaded, B loading and C loaded, tapping C
        // opens index 1 of [A, C]. Tapping B gives -1, which coerceAtLeast turns into 0.
        val photos = viewModel.photoBlock.photos.filter { it.loadingStatus == ImportedPhoto.LoadingStatus.LOADED }
        ImageViewer.show(requireContext(), photos, photos.indexOf(photo).coerceAtLeast(0), viewModel)
    }

    private fun initObservers() {
        // The photo container shows while editing or while there are no photos. A null hasNoPhotos
        // counts as no photos.
        viewModel.addPhotosVisibilityLiveData.observe { editing ->
            val noPhotos = viewModel.hasNoPhotos.value ?: true
            requireView().findViewById<View>(R.id.photosContainer).setVisibility(editing || noPhotos)
        }
        // Both observers compute the container's visibility from the same two values, so it comes
        // out right whichever value changes last. The ready view shows only when photos exist.
        viewModel.hasNoPhotos.observe { noPhotos ->
            requireView().findViewById<View>(R.id.photosReady).setVisibility(!noPhotos)
            requireView().findViewById<View>(R.id.photosContainer).setVisibility(noPhotos || viewModel.addPhotosVisibilityLiveData.value == true)
        }
        // The event carries max and then offset, while newInstance takes offset first.
        viewModel.showPickPhotosDialog.observe { (max, offset) ->
            PickImageDialog.newInstance(offset, max).safeStart(this)
        }
        viewModel.showCategorySelectDialog.observe {
            // Opens at the currently chosen category, or at the root when none is chosen yet.
            val category = viewModel.pageState.value.selectCategoryBlock.category
            CategorySelectDialog.newInstance(category?.id ?: RootCategory.id, ADD_PRODUCT_CATEGORY_CONFIG)
                .show(childFragmentManager, "CATEGORY")
        }
        viewModel.showRegionSelectDialog.observe {
            RegionSelectDialog.getInstance(Colors.WHITE, false).show(childFragmentManager, "REGION")
        }
        // Opens phone confirmation with an empty photoUrl and userInfo. When its dismissListener
        // fires, the save is retried through onSaveClickedAfterAuth with PublishForm(false).
        viewModel.showAuthVerification.observe { registerResponse ->
            RegistrationDialogPhoneConfirm.newInstance(
                phone = registerResponse.phone,
                userName = registerResponse.name,
                photoUrl = "",
                userInfo = "",
                login = registerResponse.isRegistered
            ).apply {
                show(this@AddProductDialog.childFragmentManager, "Registration")
                dismissListener = { viewModel.onSaveClickedAfterAuth(PublishForm(false)) }
            }
        }
        // Both thank-you events end the same way and differ only in the toast text.
        viewModel.showThankYouDialog.observe { finish(R.string.ad_added) }
        viewModel.showThankYouModerationDialog.observe { finish(R.string.ad_sent_to_moderation) }
        viewModel.showError.observe { error ->
            if (error.isNotBlank()) Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }
        // Unlike finish, this closes without a toast. dismissAllowingStateLoss lets it run even
        // after the fragment's state has been saved.
        viewModel.close.observe {
            notifySuccess()
            dismissAllowingStateLoss()
        }
        viewModel.scrollToTop.observe { recyclerView.smoothScrollToPosition(0) }
        // The block is found by equality among the adapter's current items. A block that is not in
        // the list gives -1 and is ignored.
        viewModel.scrollToBlock.observe { block ->
            val items = (recyclerView.adapter as MultiTypedDataBindingAdapter<*>).items
            val position = items.indexOf(block)
            if (position >= 0) recyclerView.smoothScrollToPosition(position)
        }
        // No dialog is opened: the event only flips the multiply block's observable flag, treating
        // null as false.
        viewModel.openMultiplyProductsDialog.observe {
            val block = viewModel.pageState.value.multiplyProductsBlock
            block.observableMultiply.set(block.observableMultiply.get() != true)
        }
        viewModel.openCommissionInfo.observe {
            AddProductCommissionDialog().show(childFragmentManager, "COMMISSION")
        }
    }

    /**
     * Shared by both thank-you events: the toast comes first, then the OnAddSuccess notice, then
     * dismissal without a state check.
     */
    private fun finish(message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        notifySuccess()
        dismissAllowingStateLoss()
    }

    /**
     * The parent fragment takes precedence. The activity is asked only when the parent is not an
     * OnAddSuccess, and nothing happens when neither is.
     */
    private fun notifySuccess() {
        (parentFragment as? OnAddSuccess ?: activity as? OnAddSuccess)?.onSuccess()
    }

    override fun onCategorySelected(category: Category) {
        viewModel.onCategorySelected(category)
    }

    override fun onRegionSelected(region: RegionLiteModel?) {
        // A null region leaves the form unchanged.
        region?.let { viewModel.onRegionSelected(it) }
    }

    override fun onPhotoPicked(photos: List<Photo>) {
        viewModel.onPhotosPicked(photos)
    }

    override fun onBackPressed() {
        // Back goes to the view model first; the dialog's own handling runs only when the view
        // model returns false.
        if (!viewModel.onBackPressed()) super.onBackPressed()
    }

    companion object {
        /**
         * Only a leaf category can be chosen, and it comes back to the form.
         */
        private val ADD_PRODUCT_CATEGORY_CONFIG = CategoryConfig(
            onlyLast = true,
            globalSearch = false,
            returnValue = true,
            categoryFilter = null,
            categoryPath = emptyList(),
            showCount = false,
        )

        fun getInstance(): AddProductDialog = AddProductDialog()
    }
}
