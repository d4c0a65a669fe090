/*
 * Opens a product page from the dialog. It launches a coroutine in the given scope and asks
 * CheckIfProductIsMyUseCase whether the current user owns the product. On success it routes to the
 * ScreenFetcher's own-product or regular product screen, and on failure it passes the error to
 * showError.
 */
package com.example.chat.dialog.logic

import com.example.chat.dialog.presentation.DialogViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateToProductUseCase(
    private val checkIfProductIsMyUseCase: CheckIfProductIsMyUseCase,
    private val router: IziRouter,
    private val screenFetcher: DialogViewModel.ScreenFetcher,
    private val scope: CoroutineScope
) {
    /**
     * Returns at once, and the outcome arrives later inside the scope.
     */
    operator fun invoke(productId: Int, showError: (Throwable) -> Unit) {
        scope.launch {
            checkIfProductIsMyUseCase.invoke(productId)
                .ifSuccess { isProductMine ->
                    scope.launch(Dispatchers.Main) {
                        if (isProductMine) {
                            router.navigateTo(screenFetcher.getOwnProductScreen(productId))
                        } else {
                            router.navigateTo(screenFetcher.getProductScreen(productId))
                        }
                    }
                }.ifError {
                    // Runs in the outer coroutine and is not moved to Main, so showError must
                    // tolerate the scope's dispatcher.
                    showError(it)
                }
        }
    }
}
