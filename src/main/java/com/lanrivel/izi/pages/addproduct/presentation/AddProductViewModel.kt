/*
 * Runs the add-product form. The whole form lives in one state flow, pageState, and the handler
 * callbacks below mostly read its current value and change its blocks in place. On construction
 * the view model starts collecting the repository's last state and pageState. After a short delay
 * it also combines the selected category with the current price. Photos go through pick, upload,
 * rotate, reorder and delete, and each photo's loading status decides whether saving may start.
 * Signals for the view go out through the SingleLiveEvent, MutableEvent and MutableLiveData
 * fields.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_top_vip_api.TopVipSelectData
import com.lanrivel.feature_top_vip_api.TopVipSelectSource
import com.lanrivel.feature_top_vip_api.TopVipStarter
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.isBlank
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.global.form.publish.PublishForm
import com.lanrivel.izi.global.form.publish.PublishFormHandler
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductSellingOptionsHandler
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.ManufacturerScreen
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.more.MoreAttributesScreen
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect.TitledAttributeMultiSelectDialogScreen
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled.TitledAttributeSelectDialogScreen
import com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler
import com.lanrivel.izi.pages.addproduct.presentation.handlers.MoreAttrsHandler
import com.lanrivel.izi.pages.addproduct.presentation.handlers.MultiplyProductsHandler
import com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler
import com.lanrivel.izi.pages.addproduct.presentation.handlers.RegionSelectHandler
import com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler
import com.lanrivel.izi.pages.addproduct.presentation.logic.AddProductFlow
import com.lanrivel.izi.pages.addproduct.presentation.logic.AddProductUseCase
import com.lanrivel.localeapi.LocaleHelper
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.gallerypicker.gallery.models.Photo
import com.example.global.datarepository.models.RegisterResponse
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.datarepository.models.category.Category
import com.example.global.dialogs.select.SelectDialogScreen
import com.example.global.images.AddPhoto
import com.example.global.images.AddPhotoHandler
import com.example.global.images.ImportedPhoto
import com.example.global.liveevent.MutableEvent
import com.example.iziapiclient.models.product.PhotoUploadResponse
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.result.Result
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow as stateFlowOf
import kotlinx.coroutines.launch
import org.koin.core.get
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

private const val INIT_DELAY = 20L

private const val MAX_ROTATION = 270f
private const val FULL_CIRCLE = 360
/**
 * A quarter turn is added per rotate click, taken modulo FULL_CIRCLE, so 270 + 90 wraps to 0.
 */
private const val ROTATION = 90

/**
 * Names shorter than this hide the recommendation and send no request: "ab" hides it, while "abc"
 * asks the repository.
 */
private const val NAME_MIN_LENGTH = 3

open class AddProductViewModel(
    private val dialogOpener: DialogOpener,
    internal val addProductDataRepository: AddProductDataRepository,
    internal val categoriesDataRepository: CategoriesDataRepository,
) : BaseViewModel(),
    AddPhotoHandler,
    CategorySelectHandler,
    PriceBlockHandler,
    RegionSelectHandler,
    PublishFormHandler,
    AddProductFlow,
    MoreAttrsHandler,
    SelectAttrHandler,
    ProductSellingOptionsHandler,
    MultiplyProductsHandler,
    AddProductStateHolder {

    /**
     * Used only when starting the top-vip flow; if it is null, that flow is not started, but close
     * still fires.
     */
    var parentRouter: IziRouter? = null

    /**
     * Resolved through Koin once, at construction; onSaveClickedAfterAuth reads its current value.
     */
    val userLiveData: StateFlow<AuthUser?> = get<AuthUserDataRepository>().userFlow

    /**
     * Seeded with the price block items from the repository's last snapshot and the current
     * locale; most handlers below change blocks of pageState.value rather than emitting a new
     * context.
     */
    override val pageState: MutableStateFlow<AddProductContext> =
        stateFlowOf(
            AddProductContext.getDefault(
                "",
                context,
                null,
                addProductDataRepository.last.productPriceBlock.items,
                get<LocaleHelper>().currentLocale
            )
        )

    /**
     * Built on first access and reused by later reads.
     */
    val pageLiveData: Flow<List<Any>> by lazy { (pageState).mapPageLiveData() }

    private val selectedCategory: Flow<Category?> by lazy {
        pageState.mapSelectedCategory()
    }
    /**
     * Seeded from the price held in pageState when first read, which happens in the delayed init
     * coroutine; open so subclasses can supply their own flow.
     */
    internal open val currentProductPrice: MutableStateFlow<String> by lazy {
        getPriceFlow(pageState.value.productPriceBlock.price)
    }



    val showCategorySelectDialog: SingleLiveEvent<Any> = SingleLiveEvent()

    val showRegionSelectDialog: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * The pair is the limit from AddPhoto.size and the number of photos already in the block, e.g.
     * (10, 3).
     */
    val showPickPhotosDialog: SingleLiveEvent<Pair<Int, Int>> = SingleLiveEvent()

    val showAuthVerification: MutableLiveData<RegisterResponse> = MutableLiveData()

    val showThankYouDialog: MutableLiveData<Int> = MutableLiveData()

    val showThankYouModerationDialog: MutableLiveData<Int> = MutableLiveData()

    val showError = MutableLiveData<String>()

    val close: SingleLiveEvent<Any> = SingleLiveEvent()

    val scrollToTop: MutableEvent = MutableEvent()

    val scrollToBlock: SingleLiveEvent<Any> = SingleLiveEvent()

    val openMultiplyProductsDialog: SingleLiveEvent<Any> = SingleLiveEvent()

    val openCommissionInfo: SingleLiveEvent<Any> = SingleLiveEvent()


    /**
     * True while the photo editor is shown, false for the form; onBackPressed reads it.
     */
    internal val _addPhotosVisibilityLiveData = MutableLiveData<Boolean>()
    val addPhotosVisibilityLiveData: LiveData<Boolean> = _addPhotosVisibilityLiveData

    /**
     * Updated after photos are added or removed; it stays null until then, which onBackPressed
     * treats as not false.
     */
    val hasNoPhotosLiveData = MutableLiveData<Boolean>()
    val hasNoPhotos: LiveData<Boolean> = hasNoPhotosLiveData
    val photoBlockFlow: Flow<AddPhotoBlock> by lazy {
        (pageState).mapPhotoBlock()
    }

    /**
     * Reads the current pageState value on every access, so methods copy it into a local to work
     * on one block throughout.
     */
    val photoBlock: AddPhotoBlock get() = pageState.value.addPhotoBlock

    /**
     * Resolved lazily through Koin, with this view model passed as the parameter.
     */
    val addProductUseCase: AddProductUseCase by inject { parametersOf(this) }

    init {
        observeProductState()
        launch {
            // The category/price combination starts 20 ms after construction, after
            // observeProductState has launched its collectors.
            delay(20)
            // Pairs the latest category with the latest price; every result, including a null one
            // from the combiner, reaches the collector.
            selectedCategory.combine(currentProductPrice, combineSelectedCategoryAndPrice())
                .collect(combinedCollector(this@AddProductViewModel))
        }
    }

    /**
     * Two separate coroutines; collecting the pageState StateFlow never completes by itself, so
     * both coroutines run until the scope is cancelled.
     */
    protected open fun observeProductState() {
        launch {
            addProductDataRepository.lastState.collect(lastStateCollector(this@AddProductViewModel))
        }
        launch {
            pageState.collect(pageStateCollector(this@AddProductViewModel))
        }
    }

    /**
     * Each qualifying call launches its own request, and the block changes only on success.
     */
    fun onNameChanged(name: String){
        val selectCategoryBlock = pageState.value.selectCategoryBlock
        if(name.length < NAME_MIN_LENGTH){
            selectCategoryBlock.recommendedVisible.set(false)
            return
        }

        launch {
            addProductDataRepository.getCategoryRecommendation(name).ifSuccessSuspend(onNameChangedSuccess(selectCategoryBlock))
        }
    }

    override fun scrollTo(any: Any) {
        scrollToBlock(any)
    }

    override fun selectCategory(categoryBlock: SelectCategoryBlock) {
        showCategorySelectDialog()
    }

    /**
     * An id the repository can't resolve returns null and is ignored.
     */
    override fun selectCategory(categoryId: Int) {
        launch {
            val category = categoriesDataRepository.getCategoryById(categoryId)
            if(category != null){
                onCategorySelected(category)
            }
        }
    }

    private fun removeCategoryRecommendation(){
        val selectCategoryBlock = pageState.value.selectCategoryBlock
        selectCategoryBlock.recommendedVisible.set(false)
        // postValue lets this run from the coroutine in onCategorySelected.
        selectCategoryBlock.recommendedCategories.postValue(emptyList())
    }

    override fun selectRegion() {
        showRegionSelectDialog()
    }

    override fun onAddPhotoClicked(addPhoto: AddPhoto) {
        showPickPhotosDialog.postValue(addPhoto.size.toInt() to photoBlock.photos.size)
    }

    /**
     * remove drops the first equal photo. A photo in ERROR is only taken out of the local list,
     * while any other status goes through PhotoDeleter with the prepared list.
     */
    override fun onRemovePhotoClicked(photo: ImportedPhoto) {
        val photoBlock = photoBlock
        val newList = photoBlock.photos.toMutableList().apply { remove(photo) }
        if (photo.loadingStatus == ImportedPhoto.LoadingStatus.ERROR) {
            photoBlock.photos = newList
            hasNoPhotosLiveData.postValue(newList.isEmpty())
            return
        }

        launch {
            removePhotoFromServer(photo, this@AddProductViewModel, photoBlock, newList)
        }
    }

    override fun onRotatePhotoClicked(photo: ImportedPhoto, callback: () -> Unit) {
        launch {
            rotatePhotoWithCallback(photo, callback,this@AddProductViewModel)
        }
    }

    /**
     * An id of 0 means the photo has no server id yet (picked photos start at 0 until the upload
     * succeeds), so nothing is rotated.
     */
    override fun onRotatePhotoClicked(photo: ImportedPhoto) {
        if (photo.id == 0) return

        // The rotation is applied locally before the request, e.g. 270 becomes 0.
        photo.rotation = (photo.rotation + ROTATION).rem(FULL_CIRCLE)

        launch {
            addProductDataRepository.rotatePhoto(photo.id, photoBlock.sessionId)
                .ifSuccess(onRotateSuccess(photo))
                .ifError(onRotateError(photo, this@AddProductViewModel))
        }
    }

    /**
     * Moves a photo to position, e.g. [a, b, c] with c to 0 gives [c, a, b]. Nothing happens if
     * the photo is already there or position is past the end; a photo not in the list gets index
     * -1 and is inserted.
     */
    override fun set(photo: ImportedPhoto, position: Int) {
        val photoBlock = photoBlock
        if (photoBlock.photos.indexOf(photo) == position || position >= photoBlock.photos.size) return

        photoBlock.photos = photoBlock.photos.toMutableList().apply {
            remove(photo)
            add(position, photo)
        }
    }

    override fun onSaveClicked(publishForm: PublishForm) {
        // Saving waits until every photo is LOADED; an empty photo list passes.
        if (!checkIfPhotoIsLoaded()) return

        launch {
            saveProduct(publishForm,this@AddProductViewModel)
        }
    }

    fun onSaveClickedAfterAuth(publishForm: PublishForm){
        // Saves only when a non-blank user is present; otherwise the call does nothing.
        if (!userLiveData.value.isBlank()) {
            onSaveClicked(publishForm)
        }
    }

    // Scrolls back to the photos while any of them is not uploaded yet.
    private fun checkIfPhotoIsLoaded(): Boolean {
        if (pageState.value.addPhotoBlock.photos.any { it.loadingStatus != ImportedPhoto.LoadingStatus.LOADED }) {
            scrollToTop.call()
            return false
        }
        return true
    }

    override fun onCurrencyClicked() {
        val productPriceBlock = pageState.value.productPriceBlock
        dialogOpener.open(
            SelectDialogScreen(dataProvider.add(productPriceBlock))
        )
    }

    override fun showAuthVerification(registerResponse: RegisterResponse) {
        showAuthVerification.postValue(registerResponse)
    }

    override fun showThankYouPage(id: Int) {
        showThankYouDialog.postValue(id)
    }

    override fun showThankYouPageTopVip(id: Int, photoUrl: String) {
        // close is emitted first; the top-vip flow starts only if parentRouter is set.
        close("")
        val starter = get<TopVipStarter>()
        parentRouter?.let { starter.start(it, TopVipSelectData(id, photoUrl, TopVipSelectSource.ADDED)) }
    }

    override fun showThankYouModerationPage(id: Int) {
        showThankYouModerationDialog.postValue(id)
    }

    override fun onFreeStateChanged(free: Boolean) {
        // Marking the product free disables and hides the price block; unmarking it restores both.
        pageState.value.productPriceBlock.apply {
            enabled.set(!free)
            visible.set(!free)
        }
    }

    fun onCloseClicked() {
        // Uses GlobalScope, so this write is not tied to the view model's own launch scope.
        GlobalScope.launch { addProductDataRepository.saved = true }
    }

    open fun onCategorySelected(category: Category) {
        // The category error is cleared at once; the repository update then runs before the
        // recommendation is removed.
        pageState.value.selectCategoryBlock.observableError.set("")
        launch {
            addProductDataRepository.onCategorySelected(category)
            removeCategoryRecommendation()
        }
    }

    open fun onRegionSelected(region: RegionLiteModel) {
        addProductDataRepository.onRegionSelected(region)
    }

    override fun showError(error: String) {
        showError.postValue(error)
    }

    override fun onMoreAttrsClicked(moreAttributesBlock: MoreAttributesBlock) {
        dialogOpener.open(
            MoreAttributesScreen(dataProvider.add(moreAttributesBlock))
        )
    }

    override fun onAttributeClicked(attribute: AttributeSelectBlock) {
        // Multi-select is checked first, so a ManufacturerAttributeBlock that is not singleSelect
        // opens the multi-select dialog; only single-select manufacturers get ManufacturerScreen.
        if (!attribute.singleSelect) {
            dialogOpener.open(
                TitledAttributeMultiSelectDialogScreen(dataProvider.add(attribute))
            )
            return
        }
        if (attribute is ManufacturerAttributeBlock) {
            dialogOpener.open(
                ManufacturerScreen(dataProvider.add(attribute))
            )
            return
        }

        dialogOpener.open(
            TitledAttributeSelectDialogScreen(dataProvider.add(attribute))

        )
    }

    override fun close() {
        close.call()
    }

    override fun onEditClicked() {
        goToPhotoEdit()
    }

    override fun onMultiplyProductClicked() {
        openMultiplyProductsDialog("")
    }

    override fun onCommissionInfoClicked() {
        openCommissionInfo.postValue(true)
    }

    fun goToForm() {
        _addPhotosVisibilityLiveData.postValue(false)
    }

    private fun goToPhotoEdit() {
        _addPhotosVisibilityLiveData.postValue(true)
    }

    /**
     * Each picked photo becomes an ImportedPhoto with id 0 in LOADING. Uploads start before the
     * list is assigned, but they change the same objects that end up in the block.
     */
    fun onPhotosPicked(photos: List<Photo>) {
        val photoBlock = photoBlock
        val photosToUpload = photos
            .mapTo(mutableListOf()) { ImportedPhoto(0, it.path, ImportedPhoto.LoadingStatus.LOADING) }

        photosToUpload.forEach(::uploadPhoto)

        photoBlock.photos = (photoBlock.photos + photosToUpload).toMutableList()

        hasNoPhotosLiveData.postValue(photoBlock.photos.isEmpty())
    }

    fun setUser(user: AuthUser?) {
        // The user block stays enabled only while the user is blank.
        pageState.value.userBlock.enabled.set(user.isBlank())
    }

    fun onBackPressed(): Boolean {
        // Back is consumed only when the editor is shown and photos are known to exist; otherwise
        // false lets the caller handle it.
        return if (_addPhotosVisibilityLiveData.value == true && hasNoPhotosLiveData.value == false) {
            goToForm()
            true
        } else {
            false
        }
    }

    /**
     * Also used as the retry action set by UploadPhotoErrorHandler; it resets the status to
     * LOADING first.
     */
    internal fun uploadPhoto(importedPhoto: ImportedPhoto) {
        importedPhoto.loadingStatus = ImportedPhoto.LoadingStatus.LOADING

        // Runs in GlobalScope, so the upload is not tied to the view model's launch scope.
        GlobalScope.launch {
            sendPhoto(importedPhoto, UploadPhotoUriSetter(importedPhoto))
                .ifSuccess(onUploadSuccess(importedPhoto))
                .ifError(onUploadError(importedPhoto, this@AddProductViewModel))
        }
    }

    protected fun getPriceFlow(price: String): MutableStateFlow<String> = stateFlowOf(price)

    /**
     * Resolves the file from the photo's uri, stores the file path back into the photo before
     * uploading, and then uploads the result of compress(file).
     */
    protected open suspend fun sendPhoto(importedPhoto: ImportedPhoto, setUri: (String) -> Unit): Result<PhotoUploadResponse> =
        with(context) {
            val file = with(context) { getFile(importedPhoto.uri) }
            setUri(file.path)
            addProductDataRepository.uploadPhoto(compress(file))
        }



    // BaseViewModel's Throwable.getErrorMessage() has the same JVM signature.
    @JvmName("errorMessageOf")
    fun getErrorMessage(error: Throwable): String = error.getErrorMessage()

    private fun Flow<AddProductContext>.mapPageLiveData(): Flow<List<Any>> = PageLiveDataFlow(this, this@AddProductViewModel)

    private fun Flow<AddProductContext>.mapSelectedCategory(): Flow<Category?> = SelectedCategoryFlow(this)

    private fun Flow<AddProductContext>.mapPhotoBlock(): Flow<AddPhotoBlock> = PhotoBlockFlow(this)

    private fun combineSelectedCategoryAndPrice(): suspend (Category?, String) -> Pair<Category, String>? =
        { category, price -> CategoryNameCombiner()(category, price) }

    private fun combinedCollector(viewModel: AddProductViewModel): FlowCollector<Pair<Category, String>?> =
        CommissionCollector(viewModel)

    private fun lastStateCollector(viewModel: AddProductViewModel): FlowCollector<AddProductContext> =
        ProductStateCollector(viewModel)

    private fun pageStateCollector(viewModel: AddProductViewModel): FlowCollector<AddProductContext> =
        ProductContextCollector(viewModel)

    private fun onNameChangedSuccess(block: SelectCategoryBlock): suspend (List<SimpleCategory>) -> Unit =
        RecommendedCategoriesUpdater(this, block)

    private suspend fun CoroutineScope.removePhotoFromServer(
        photo: ImportedPhoto,
        viewModel: AddProductViewModel,
        block: AddPhotoBlock,
        list: List<ImportedPhoto>
    ) = PhotoDeleter(photo, viewModel, block, list)(this)

    /**
     * Turns the photo at once (the viewer redraws through callback) and undoes it if the server
     * refuses.
     */
    private suspend fun rotatePhotoWithCallback(photo: ImportedPhoto, callback: () -> Unit, viewModel: AddProductViewModel) {
        // Unlike the overload without a callback, this path does not skip photos whose id is 0.
        photo.rotation = (photo.rotation + ROTATION).rem(FULL_CIRCLE)
        callback()
        addProductDataRepository.rotatePhoto(photo.id, photoBlock.sessionId)
            .ifSuccess(RotatePhotoSuccess(photo))
            .ifError(PhotoRotateErrorHandler(photo, callback, viewModel))
    }

    private fun onRotateSuccess(photo: ImportedPhoto): (PhotoUploadResponse) -> Unit = RotatePhotoSuccess(photo)

    private fun onRotateError(photo: ImportedPhoto, viewModel: AddProductViewModel): (Throwable) -> Unit =
        RotatePhotoFailure(photo, viewModel)

    private suspend fun saveProduct(publishForm: PublishForm, viewModel: AddProductViewModel) =
        viewModel.saveClicked(publishForm)

    private fun onUploadSuccess(photo: ImportedPhoto): (PhotoUploadResponse) -> Unit = UploadPhotoResultHandler(photo)

    private fun onUploadError(photo: ImportedPhoto, viewModel: AddProductViewModel): (Throwable) -> Unit =
        UploadPhotoErrorHandler(photo, viewModel)
}
