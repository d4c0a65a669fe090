/*
 * Screen callbacks covering scrolling to a form item, errors, phone verification, three kinds of
 * thank-you page keyed by product id, and closing.
 */
package com.lanrivel.izi.pages.addproduct.presentation.logic

import com.example.global.datarepository.models.RegisterResponse

/**
 * What AddProductUseCase asks of the form while a product is validated, published or saved.
 */
interface AddProductFlow {
    fun scrollTo(any: Any)
    fun showError(error: String)
    fun showAuthVerification(registerResponse: RegisterResponse)
    fun showThankYouPage(id: Int)
    fun showThankYouPageTopVip(id: Int, photoUrl: String)
    fun showThankYouModerationPage(id: Int)
    fun close()
}
