/*
 * Reuses the add-product view model for editing. The init block loads the product into pageState
 * and seeds the current price, and ProductContextCollector follows pageState. The save, category,
 * region and photo callbacks are overridden to work on this product's state and upload session,
 * and saving goes through addProductUseCase.edit with productId.
 */
package com.lanrivel.izi.pages.addproduct.edit.presentation

import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.global.form.publish.PublishForm
import com.lanrivel.izi.global.form.save.SaveForm
import com.lanrivel.izi.global.form.save.SaveFormHandler
import com.lanrivel.izi.pages.addproduct.models.blocks.Attribute
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.presentation.AddProductViewModel
import com.lanrivel.izi.pages.addproduct.presentation.ProductContextCollector
import com.example.core_navigation.common.DialogOpener
import com.example.global.datarepository.models.category.Category
import com.example.global.images.ImportedPhoto
import com.example.iziapiclient.models.product.PhotoUploadResponse
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.result.Result
import com.example.result.ifSuccess
import kotlinx.coroutines.launch

/**
 * The add-product form filled with one of the user's products: it is loaded from the server, keeps
 * its own category, region and photo session (the add form's draft is left alone) and is saved
 * with the edit request.
 */
class EditProductViewModel(
    dialogOpener: DialogOpener,
    addProductDataRepository: AddProductDataRepository,
    private val productId: Int,
    categoriesDataRepository: CategoriesDataRepository,
) : AddProductViewModel(dialogOpener, addProductDataRepository, categoriesDataRepository), SaveFormHandler {

    override fun observeProductState() {
        launch {
            pageState.collect(ProductContextCollector(this@EditProductViewModel))
        }
    }

    // The product is loaded here: observeProductState runs in the base class's init, before productId is set.
    init {
        launch {
            // The loaded context replaces the whole state, and the price field is seeded from its
            // price block.
            val context = addProductDataRepository.parseProductToEdit(productId)
            pageState.value = context
            currentProductPrice.value = context.productPriceBlock.price
        }
    }

    override fun onSaveClicked(saveForm: SaveForm) {
        // Saving is refused while any photo has a status other than LOADED; the user is scrolled
        // to the top instead.
        if (pageState.value.addPhotoBlock.photos.any { it.loadingStatus != ImportedPhoto.LoadingStatus.LOADED }) {
            scrollToTop.call()
            return
        }
        launch {
            // edit takes a PublishForm, so a throwaway one carries the progress flag; whatever
            // value edit leaves in it is copied back to the save button afterwards.
            val form = PublishForm(true)
            saveForm.publishing = true
            addProductUseCase.edit(productId, pageState.value, form)
            saveForm.publishing = form.publishing
        }
    }

    override fun onCategorySelected(category: Category) {
        // The category block is changed in place, then the state is replaced with no attributes,
        // so the old category's fields disappear while the new ones load.
        val state = pageState.value
        state.selectCategoryBlock.observableError.set("")
        state.selectCategoryBlock.category = category
        state.selectCategoryBlock.showLoading(true)
        pageState.value = state.copy(attributes = emptyList(), moreAttributesBlock = null)
        launch {
            // On success the flat block list is split: Attribute blocks become the form fields,
            // and the first MoreAttributesBlock, if any, becomes the optional section. The
            // several-products block is shown only when selling option 3 is offered, and failures
            // go to handleErrors.
            addProductDataRepository.getAttributes(category.id).ifSuccess { response ->
                val blocks = addProductDataRepository.parseAttrs(response.attributes)
                pageState.value.selectCategoryBlock.showLoading(false)
                pageState.value = pageState.value.copy(
                    attributes = blocks.filterIsInstance<Attribute>(),
                    moreAttributesBlock = blocks.filterIsInstance<MoreAttributesBlock>().firstOrNull()
                )
                pageState.value.multiplyProductsBlock.visible.set(response.sellingOptions.any { it.id == 3 })
            }.handleErrors()
        }
    }

    override fun onRegionSelected(region: RegionLiteModel) {
        pageState.value.selectRegionBlock.region = region
    }

    override suspend fun sendPhoto(importedPhoto: ImportedPhoto, setUri: (String) -> Unit): Result<PhotoUploadResponse> {
        // The local file's path goes to setUri before the upload, and the compressed file is sent
        // under this form's photo session.
        val file = context.getFile(importedPhoto.uri)
        setUri(file.path)
        return addProductDataRepository.uploadPhoto(context.compress(file), photoBlock.sessionId)
    }
}
