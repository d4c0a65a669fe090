/*
 * Contract for the add and edit product flow. The current form is exposed as AddProductContext
 * through lastState and last; category and region choices feed into it, and parseProductToEdit
 * returns a form filled from an existing product. Photos are uploaded under a session id, then
 * rotated, reordered or deleted by id within that same session. validateProduct takes the same
 * AddProductRequest as addProduct. Network calls return Result, so callers branch on failure
 * instead of catching.
 */
package com.lanrivel.izi.datarepository.addproduct

import androidx.lifecycle.MutableLiveData
import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.datarepository.models.category.Category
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
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * The add-product form that is being filled in (kept while the dialog is closed, as a draft), its
 * photo uploads, and the product requests.
 */
interface AddProductDataRepository {
    /**
     * A var, so callers may replace the whole list; unlike lastState, changes to it are not
     * observable.
     */
    var sellingOptions: List<Option>
    /**
     * Mutable flow exposed to callers, so any of them can push a new form state, and every
     * collector sees it.
     */
    val lastState: MutableStateFlow<AddProductContext>
    val last: AddProductContext
    /**
     * Holds Any, so observers must not rely on the value's type.
     */
    val updateList: MutableLiveData<Any>

    /**
     * Called when a product has been published.
     */
    val productAdded: MutableEvent

    /**
     * Whether the form was left unfinished (a draft to continue).
     */
    var saved: Boolean

    suspend fun onCategorySelected(category: Category)
    fun onRegionSelected(region: RegionLiteModel)
    /**
     * Suspends until the product is loaded and returns the form built from it.
     */
    suspend fun parseProductToEdit(productId: Int): AddProductContext
    suspend fun addProduct(addProductRequest: AddProductRequest): Result<AddProductResponse>
    /**
     * Result<Boolean> keeps a failed call apart from a false answer.
     */
    suspend fun canProductBePromoted(productId: Int): Result<Boolean>
    suspend fun edit(productId: Int, editProductRequest: EditProductRequest): Result<EditProductResponse>
    suspend fun validateProduct(addProductRequest: AddProductRequest): Result<Any>
    suspend fun getAttributes(categoryId: Int): Result<AttributesResponse>

    /**
     * Starts a new empty form with a new upload session.
     */
    suspend fun clear()
    suspend fun clearImageUUID()
    suspend fun uploadPhoto(file: File): Result<PhotoUploadResponse>
    /**
     * Same upload, but with an explicit session id, as rotate, update and delete take.
     */
    suspend fun uploadPhoto(file: File, sessionId: String): Result<PhotoUploadResponse>
    suspend fun rotatePhoto(photoId: Int, sessionId: String): Result<PhotoUploadResponse>
    suspend fun updatePhotos(photoIds: List<Int>, sessionId: String): Result<Any>
    suspend fun deletePhotos(photoIds: List<Int>, sessionId: String): Result<Any>
    /**
     * Not a suspend function, so it can be called from plain code; the result is a mixed
     * List<Any?>.
     */
    fun parseAttrs(attributes: List<AddProductAttributes>): List<Any?>
    suspend fun searchManufacturer(query: String): Result<List<AddProductAttribute>>
    suspend fun getCategoryRecommendation(query: String): Result<List<SimpleCategory>>
    /**
     * Like the other network calls, a failure comes back inside Result.
     */
    suspend fun getCommission(request: ProductCommissionRequest): Result<ProductCommissionResponse>
}
