/*
 * Submits the add-product and edit-product forms. `add` builds an `AddProductRequest` from the
 * context. With a stored token it saves the photo order, creates the product and opens one of
 * several thank-you pages. Without a token it only validates the request on the server, then
 * checks name and phone locally and starts fast registration. `edit` takes the same
 * photo-update-then-request path and closes the flow. `onError` spreads `FormValidationException`
 * details onto the form blocks, scrolling only to the first one that receives an error.
 */
package com.lanrivel.izi.pages.addproduct.presentation.logic

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.extensions.safe
import com.lanrivel.izi.R
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.ItemFinishAdded
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.lanrivel.izi.global.form.publish.PublishForm
import com.lanrivel.izi.pages.addproduct.logic.AddProductRequestParser
import com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.global.datarepository.models.RegisterResponse
import com.example.global.validation.validate
import com.example.iziapiclient.models.product.AddProductRequest
import com.example.iziapiclient.models.product.EditProductRequest
import com.example.result.Failure
import com.example.result.Success
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend
import evo.company.errors.api.ConfirmationCodeAlreadySent
import evo.company.errors.api.FormValidationException

class AddProductUseCase(
	private val addProductDataRepository: AddProductDataRepository,
	private val userDataRepository: AuthUserDataRepository,
	private val addProductFlow: AddProductFlow,
	private val fastLoginInteractor: FastLoginInteractor,
	private val contextProxy: ContextProxy,
	private val analyticsEventReceiver: AnalyticsEventReceiver
) {
	/**
	 * A non-blank token means the product can be created directly. A null or blank token sends the
	 * request through validation and registration instead.
	 */
	suspend fun add(context: AddProductContext, publishForm: PublishForm) = with(context) {
		val addProductRequest = with(AddProductRequestParser()) { toAddRequest() }
		if (!userDataRepository.token.isNullOrBlank()) {
			addProduct(addProductRequest, this, publishForm)
		} else {
			validateProduct(addProductRequest, this, publishForm)
		}
	}

	suspend fun edit(productId: Int, context: AddProductContext, publishForm: PublishForm) = with(context) {
		val editProductRequest = with(AddProductRequestParser()) { toEditRequest() }
		editProduct(productId, editProductRequest, this, publishForm)
	}

	private suspend fun addProduct(addProductRequest: AddProductRequest, context: AddProductContext, publishForm: PublishForm) {
		// Read before `updatePhotos`, so it is the first photo's uri, or an empty string when
		// there are no photos. It is only used by the top/VIP thank-you page.
		val filePath = context.addPhotoBlock.photos.firstOrNull()?.uri ?: ""
		// The photo ids and their order are sent before the add request.
		updatePhotos(context)
		addProductDataRepository
			.addProduct(addProductRequest)
			.ifSuccessSuspend {
				val isSentToModeration = it.isSentToModeration
				val productId = it.productId
				if (isSentToModeration) {
					addProductFlow.showThankYouModerationPage(productId)
				} else {
					// The promotion check picks the page: false, or a failed check, gives the
					// plain thank-you page; true gives the top/VIP page.
					addProductDataRepository
						.canProductBePromoted(productId)
						.ifSuccess {
							if (!it) {
								addProductFlow.showThankYouPage(productId)
							} else {
								addProductFlow.showThankYouPageTopVip(productId, filePath)
							}
						}.ifError {
							addProductFlow.showThankYouPage(productId)
						}
				}

				// Falls back to 0 when the repository holds no user.
				val userId = userDataRepository.user?.id ?: 0

				analyticsEventReceiver.send(ItemFinishAdded(categoryId = addProductRequest.categoryId, userId = userId, productId = productId))

				publishForm.publishing = false
			}
			.ifError {
				onError(it, context)
				publishForm.publishing = false
			}
	}

	private suspend fun editProduct(productId: Int, editProductRequest: EditProductRequest, context: AddProductContext, publishForm: PublishForm) {
		updatePhotos(context)
		addProductDataRepository.edit(productId, editProductRequest)
			.ifSuccess {
				if (it.isSentToModeration) {
					addProductFlow.showThankYouModerationPage(productId)
				}
				// Runs on every successful edit, after the moderation page when the product was
				// sent to moderation.
				addProductFlow.close()
				publishForm.publishing = false
			}
			.ifError {
				onError(it, context)
				publishForm.publishing = false
			}
	}

	private suspend fun updatePhotos(context: AddProductContext) {
		with(context) {
			// Ids follow the block's list order and go with the block's session id.
			addProductDataRepository.updatePhotos(addPhotoBlock.photos.map { it.id }, addPhotoBlock.sessionId)
		}
	}

	private suspend fun validateProduct(addProductRequest: AddProductRequest, context: AddProductContext, publishForm: PublishForm) {
		val result = addProductDataRepository.validateProduct(addProductRequest)
		// Cleared before the result is examined, so registration runs with publishing already
		// false.
		publishForm.publishing = false
		when (result) {
			is Success -> {
				with(context.userBlock) {
					// Each pair links a check to the error display for its field. Registration
					// starts only when `isValid` is true.
					val isValid = validate {
						+({ name.safe.isNotEmpty() } to { showNameError?.invoke(contextProxy.getString(R.string.form_validation_empty)) ?: Unit })
						+({ phone.safe.isNotEmpty() } to { showPhoneError?.invoke(contextProxy.getString(R.string.form_validation_empty)) ?: Unit })
					}

					if (isValid) {
						// The phone keeps only digits and '+', so "+7 (900) 12-34" becomes
						// "+79001234".
						fastLoginInteractor.registerUser(
							phone = phone.safe.filter { it.isDigit() || it == '+' },
							name = name.safe
						)
							.ifSuccess { addProductFlow.showAuthVerification(it) }
							.ifError { onAuthError(it, context.userBlock) }
					}
				}
			}
			is Failure -> onError(result.message, context)
		}
	}

	/**
	 * Only a `FormValidationException` carrying `addProductException` produces visible output
	 * here; any other throwable is passed over.
	 */
	private fun onError(e: Throwable, context: AddProductContext) {
		// Shared by the nested helpers, so across all fields at most one block gets scrolled to.
		var isFirstError = true
		fun scrollTo(block: Any?) {
			block?.let {
				if (isFirstError) {
					addProductFlow.scrollTo(block)
					isFirstError = false
				}
			}
		}
		// only the first block with an error is scrolled to

		fun showError(message: String?, show: ((String) -> Unit)?, block: Any?) {
			// A null message skips both the scroll and the display.
			message?.let {
				scrollTo(block)
				show?.invoke(it)
			}
		}

		when (e) {
			is FormValidationException -> {
				e.addProductException?.run {
					sessionIdError?.let {
						addProductFlow.showError(it)
						scrollTo(context.addPhotoBlock)
					}
					showError(nameError, { context.nameAndDescBlock.nameError.set(it) }, context.nameAndDescBlock)
					showError(descError, { context.nameAndDescBlock.descError.set(it) }, context.nameAndDescBlock)
					showError(categoryError, { context.selectCategoryBlock.observableError.set(it) }, context.selectCategoryBlock)

					context.listOfAttributes.forEach { attribute ->
						attrsErrors.firstOrNull { it.first.toInt() == attribute.id }?.second?.let {
							showError(it, attribute.onError, attribute)
						}
					}
					showError(priceError, context.productPriceBlock.showPriceError, context.productPriceBlock)
					privacyError?.let {
						addProductFlow.showError(it)
						scrollTo(context.userBlock)
					}
					// These errors are shown through the flow and trigger no scrolling.
					currencyError?.let(addProductFlow::showError)
					globalError?.let(addProductFlow::showError)
					addressRegionIdError?.let(addProductFlow::showError)
				}
			}
		}
	}

	/**
	 * Maps registration errors onto the user block's name and phone errors, or onto flow messages.
	 */
	private fun onAuthError(e: Throwable, userBlock: UserBlock) {
		with(userBlock) {
			when (e) {
				is FormValidationException -> {
					e.registerException?.let {
						it.nameError?.let { showNameError?.invoke(it) }
						it.phoneError?.let { showPhoneError?.invoke(it) }
						it.globalError?.let { addProductFlow.showError(it) }
						it.codeError?.let { addProductFlow.showError(it) }
					}
				}
				is ConfirmationCodeAlreadySent -> {
					// A code was already sent, so verification opens straight away. It uses the
					// locally entered name, the same digit-and-plus phone filtering, and an empty
					// third field.
					addProductFlow.showAuthVerification(
						RegisterResponse(
							name.safe,
							phone.safe.filter { it.isDigit() || it == '+' },
							""
						)
					)
				}
			}
		}
	}
}
