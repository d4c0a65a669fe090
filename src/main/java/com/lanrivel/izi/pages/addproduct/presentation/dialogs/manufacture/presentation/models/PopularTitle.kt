/*
 * Declares an empty class with no fields or methods, so its instances hold no data.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models

class PopularTitle
