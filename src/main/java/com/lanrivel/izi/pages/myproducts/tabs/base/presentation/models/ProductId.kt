package com.lanrivel.izi.pages.myproducts.tabs.base.presentation.models

import java.io.Serializable

/**
 * The product an option dialog is about (its tag).
 */
class ProductId(val id: Int) : Serializable
