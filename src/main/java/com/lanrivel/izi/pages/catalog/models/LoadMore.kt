package com.lanrivel.izi.pages.catalog.models

/**
 * The row that asks for the next page by a tap.
 */
object LoadMore : CatalogItem
