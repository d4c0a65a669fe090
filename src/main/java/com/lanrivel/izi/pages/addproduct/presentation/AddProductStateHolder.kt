/*
 * Exposes the form's AddProductContext as a mutable state flow that anyone holding it can read and
 * update.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the form being filled in.
 */
interface AddProductStateHolder {
    val pageState: MutableStateFlow<AddProductContext>
}
