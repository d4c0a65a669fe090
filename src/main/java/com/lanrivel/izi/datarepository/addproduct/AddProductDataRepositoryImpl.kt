/*
 * Holds the add-product form as an AddProductContext in a state flow and routes the form's server
 * calls through the remote data source. Construction launches clear, which loads currencies, an
 * upload session id and selling options, then resets the form to defaults. Choosing a category
 * blanks the attributes, then loads and fills them with retries. parseProductToEdit builds a
 * separate context from a saved product and does not touch lastState. The `last` getter reads the
 * current state; some methods change its blocks in place and others publish a copy.
 */
package com.lanrivel.izi.datarepository.addproduct

import androidx.lifecycle.MutableLiveData
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.extensions.setUnique
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.isBlank
import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.global.form.save.SaveForm
import com.lanrivel.izi.pages.addproduct.logic.ParseProductAttributesUseCase
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.Attribute
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductSellingOptionsBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectRegionBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock
import com.lanrivel.localeapi.Locale
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.global.dialogs.models.SelectableItem
import com.example.global.extensions.getFormattedPrice
import com.example.global.images.ImportedPhoto
import com.example.global.liveevent.MutableEvent
import com.example.iziapiclient.models.product.AddProductAttribute
import com.example.iziapiclient.models.product.AddProductAttributes
import com.example.iziapiclient.models.product.AddProductRequest
import com.example.iziapiclient.models.product.AddProductResponse
import com.example.iziapiclient.models.product.AttributesResponse
import com.example.iziapiclient.models.product.EditProductRequest
import com.example.iziapiclient.models.product.EditProductResponse
import com.example.iziapiclient.models.product.Option
import com.example.iziapiclient.models.product.PhotoUploadResponse
import com.example.iziapiclient.models.product.ProductCommissionRequest
import com.example.iziapiclient.models.product.ProductCommissionResponse
import com.example.iziapiclient.models.product.SellingOptionResponse
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.example.result.Value
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend
import com.example.result.map
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddProductDataRepositoryImpl(
    private val context: ContextProxy,
    private val categoriesDataRepository: CategoriesDataRepository,
    private val iziRemoteDataSource: IziRemoteDataSource,
    private val userDataRepository: AuthUserDataRepository,
    private val getCurrentLocale: () -> Locale,
    private val canShowHint: Value<Boolean>
) : AddProductDataRepository {

    /**
     * Default currency list with the first item selected; clear replaces it with the server's list
     * and again selects the first item.
     */
    private var initCurrency: List<SelectableItem> = listOf(
        SelectableItem("0", "₴", true),
        SelectableItem("1", "$", false),
        SelectableItem("2", "€", false)
    )
    /**
     * Placeholder options with empty titles, replaced by the server's list each time clear
     * succeeds.
     */
    override var sellingOptions: List<Option> = listOf(Option(0, ""), Option(1, ""))

    /**
     * Replaced by the upload session id from each successful context load; getInitPage and the
     * single-argument uploadPhoto read it.
     */
    private var lastSessionUUID = ""
    /**
     * Declared after initCurrency and lastSessionUUID because getInitPage reads both, and moving
     * it above them would read them before they are assigned.
     */
    override val lastState = MutableStateFlow(getInitPage())
    override val updateList = MutableLiveData<Any>("")
    override val productAdded = MutableEvent()
    /**
     * While the current form is still the default one, any assignment stores false, so marking an
     * untouched form as saved has no effect.
     */
    override var saved = false
        set(value) {
            field = if (last.isDefault()) false else value
        }

    init {
        // The state starts with local defaults and is replaced once this first context load
        // succeeds; a failed load leaves the defaults.
        GlobalScope.launch { clear() }
    }

    private val user: AuthUser?
        get() = userDataRepository.user

    /**
     * Each read returns the object held at that moment, so a reference taken before lastState is
     * reassigned keeps pointing at the old context.
     */
    override val last: AddProductContext
        get() = lastState.value

    override suspend fun onCategorySelected(category: Category) {
        // The category and loading flag are set on the current block before copying, and the
        // data-class copy is shallow, so the new state shares this same block.
        last.selectCategoryBlock.category = category
        last.selectCategoryBlock.showLoading(true)
        // Publishing a copy with no attributes lets collectors drop the previous category's fields
        // while the new ones load.
        lastState.value = last.copy(attributes = emptyList(), moreAttributesBlock = null)
        // Suspends until attributes arrive, because loadAttributes retries with no limit.
        loadAttributes(category.id)
    }

    override fun onRegionSelected(region: RegionLiteModel) {
        last.selectRegionBlock.region = region
    }

    /**
     * Strips only a trailing ".00": "150.00" becomes "150", while "150.50" stays as it is.
     */
    private fun String.getPrice() = this.removeSuffix(".00")

    override suspend fun parseProductToEdit(productId: Int): AddProductContext {
        val productResult = iziRemoteDataSource.getEditProductContext(productId)
        // Retries once a second through recursion with no limit, so the caller stays suspended
        // until the server answers successfully.
        if (productResult !is Success) {
            // Keeps retrying until the edit context loads
            delay(1000)
            return parseProductToEdit(productId)
        }
        val productRes = productResult.value

        val currency = parseCurrency(productRes.currencies)
        // Marks the currency whose id matches the product's, e.g. ids 0, 1, 2 with product
        // currency 1 selects the second item; first throws if no id matches.
        currency.first { it.value == productRes.product.currency.toString() }.selected =
            true
        val price =
            ProductPriceBlock(currency).apply {
                this.price = productRes.product.price?.getPrice() ?: ""
            }

        val productSellingCondition = ProductSellingOptionsBlock().apply {
            // Selling condition 2 means free; option 0 sets exchange and option 1 sets trade; null
            // options give false for both.
            free = productRes.product.sellingCondition == 2
            exchange = productRes.product.sellingOptions?.any { it == 0 } ?: false
            trade = productRes.product.sellingOptions?.any { it == 1 } ?: false
        }
        val category = categoriesDataRepository.getCategoryById(
            productRes.product.categoryId
        )

        val region = productRes.product.region
        val categoryAttrs = parseAttrs(productRes.categoryAttributes)
        // Collects the top-level attributes and those nested in the "more" block into one list, so
        // saved values below reach both; setAttr changes the shared objects, so the values show up
        // in the returned context too.
        val attrs = categoryAttrs.filterIsInstance<Attribute>().toMutableList()

        categoryAttrs.filterIsInstance<MoreAttributesBlock>().firstOrNull()?.let {
            attrs.addAll(it.values.filterIsInstance<Attribute>())
        }

        productRes.product.attrs.forEach { attr ->
            attrs.firstOrNull { it.id == attr.id }?.setAttr(attr)
        }

        val photos = productRes.product.photos?.map {
            // Photos already stored on the server start in the LOADED state.
            ImportedPhoto(it.id, it.url, ImportedPhoto.LoadingStatus.LOADED)
        } ?: emptyList()

        val addPhoto = AddPhotoBlock(
            photos = photos,
            sessionId = productRes.uploadSessionId
        )

        // Visibility of multiple products comes from the sellingOptions of the last clear, not
        // from this response, and is true when option id 3 is present.
        return AddProductContext(
            addPhotoBlock = addPhoto,
            nameAndDescBlock = NameAndDescBlock(
                productRes.product.name,
                productRes.product.description ?: "",
                productRes.product.nameUk ?: "",
                productRes.product.descriptionUk ?: "",
                canShowHint,
                getCurrentLocale()
            ),
            selectCategoryBlock = SelectCategoryBlock(
                category,
                context.getString(R.string.category)
            ),
            listOfAttributes = categoryAttrs.filterIsInstance<Attribute>(),
            moreAttributesBlock = categoryAttrs.filterIsInstance<MoreAttributesBlock?>().firstOrNull(),
            productPriceBlock = price,
            productSellingOptionsBlock = productSellingCondition,
            userBlock = UserBlock(
                user?.firstName ?: "",
                user?.phoneNumber ?: "",
                user.isBlank()
            ),
            selectRegionBlock = SelectRegionBlock(
                region = region,
                regionBlankName = context.getString(R.string.location)
            ),
            multiplyProductsBlock = MultiplyProductsBlock(
                isVisible = sellingOptions.any { it.id == 3 }
            ),
            saveForm = SaveForm()
        )
    }

    override suspend fun addProduct(addProductRequest: AddProductRequest): Result<AddProductResponse> =
        iziRemoteDataSource.addProduct(addProductRequest).ifSuccessSuspend {
            productAdded.call()
            clear()
            saved = false
        }

    override suspend fun canProductBePromoted(productId: Int): Result<Boolean> =
        iziRemoteDataSource.canProductBePromoted(productId)

    override suspend fun edit(
        productId: Int,
        editProductRequest: EditProductRequest
    ): Result<EditProductResponse> = iziRemoteDataSource.editProduct(productId, editProductRequest)

    override suspend fun validateProduct(addProductRequest: AddProductRequest): Result<Any> =
        iziRemoteDataSource.validateProduct(addProductRequest)

    override suspend fun getAttributes(categoryId: Int): Result<AttributesResponse> =
        iziRemoteDataSource.getAttributes(categoryId)

    override suspend fun clear() {
        // Photos are emptied before the request and put back on error, so a failed reset keeps the
        // user's photos.
        val photos = last.addPhotoBlock.photos
        last.addPhotoBlock.photos = ArrayList()
        iziRemoteDataSource.getAddProductContext().ifSuccess {
            initCurrency = parseCurrency(it.currencies)
            initCurrency.first().selected = true
            lastSessionUUID = it.uploadSessionId
            // initCurrency and lastSessionUUID are assigned first because getInitPage reads them.
            lastState.value = getInitPage()
            sellingOptions = it.sellingOptions
        }.ifError {
            last.addPhotoBlock.photos = photos
        }
    }

    override suspend fun clearImageUUID() {
        // Gets a new upload session and writes it into the current photo block in place, without
        // publishing a new state; on failure the old id stays.
        iziRemoteDataSource.getAddProductContext().ifSuccess {
            lastSessionUUID = it.uploadSessionId
            lastState.value.addPhotoBlock.sessionId = lastSessionUUID
        }
    }

    override suspend fun uploadPhoto(file: File): Result<PhotoUploadResponse> =
        this.uploadPhoto(file, lastSessionUUID)

    override suspend fun uploadPhoto(
        file: File,
        sessionId: String
    ): Result<PhotoUploadResponse> =
        iziRemoteDataSource.uploadPhoto(file, sessionId)

    private suspend fun loadAttributes(categoryId: Int) {
        // Retries every 2.5 seconds with no limit, so the category loading indicator stays on
        // until a call succeeds.
        when (val success = this@AddProductDataRepositoryImpl.getAttributes(categoryId)) {
            is Failure -> {
                delay(2500L)
                loadAttributes(categoryId)
            }
            is Success -> {
                addAttributes(success.value.attributes)
                setSellingOptionsToModel(success.value.sellingOptions)
            }
        }
    }

    private fun addAttributes(attributes: List<AddProductAttributes>) {
        // The parsed list can mix Attribute items with MoreAttributesBlock items; only the first
        // block is kept, and the value is null when there is none.
        val list = parseAttrs(attributes)
        // Clears the loading flag that onCategorySelected set, then publishes the filled copy.
        last.selectCategoryBlock.showLoading(false)
        lastState.value = last.copy(
            attributes = list.filterIsInstance<Attribute>(),
            moreAttributesBlock = list.filterIsInstance<MoreAttributesBlock?>().firstOrNull()
        )
    }

    private fun setSellingOptionsToModel(sellingOptions: List<SellingOptionResponse>) {
        last.multiplyProductsBlock.run {
            // Selling option id 3 makes the multiple-products block visible; the flag is set on
            // the current block in place.
            visible.setUnique(sellingOptions.any { it.id == 3 })
        }
    }

    override suspend fun rotatePhoto(
        photoId: Int,
        sessionId: String
    ): Result<PhotoUploadResponse> = iziRemoteDataSource.rotatePhoto(photoId, sessionId)

    override suspend fun updatePhotos(
        photoIds: List<Int>,
        sessionId: String
    ) = iziRemoteDataSource.updatePhotos(photoIds, sessionId)

    override suspend fun deletePhotos(photoIds: List<Int>, sessionId: String) =
        iziRemoteDataSource.deletePhotos(photoIds, sessionId)

    /**
     * A new use case is created on every call.
     */
    override fun parseAttrs(attributes: List<AddProductAttributes>): List<Any?> = ParseProductAttributesUseCase().parseAttrs(attributes)

    override suspend fun searchManufacturer(query: String): Result<List<AddProductAttribute>> =
        iziRemoteDataSource.searchManufacturer(query)

    override suspend fun getCategoryRecommendation(query: String): Result<List<SimpleCategory>> =
        iziRemoteDataSource.getCategoryRecommendation(query)

    override suspend fun getCommission(request: ProductCommissionRequest): Result<ProductCommissionResponse> =
        iziRemoteDataSource.getCommission(request).map {
            ProductCommissionResponse(
                percentage = it.percentage.replace(".00", ""),
                value = it.value.getFormattedPrice() + " ₴",
                income = it.income.getFormattedPrice() + " ₴"
            )
        }

    /**
     * Builds the default form from the current session id, user, currency list and locale; runs
     * when the state field is created and after each successful clear.
     */
    private fun getInitPage() = AddProductContext.getDefault(
        sessionId = lastSessionUUID,
        context = context,
        user = user,
        currency = initCurrency,
        locale = getCurrentLocale()
    )

    /**
     * Every item starts unselected, and each caller selects one afterwards.
     */
    private fun parseCurrency(options: List<Option>) = options.map {
        SelectableItem(it.id.toString(), it.title, false)
    }
}
