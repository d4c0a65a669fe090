/*
 * Marks the form as publishing and passes the current page state to the add use case. The page
 * state must be an AddProductContext, or the cast throws.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.lanrivel.izi.global.form.publish.PublishForm

internal suspend fun AddProductViewModel.saveClicked(publishForm: PublishForm) {
        publishForm.publishing = true
        val addProductContext = pageState.value as AddProductContext
        addProductUseCase.add(addProductContext, publishForm)
}
