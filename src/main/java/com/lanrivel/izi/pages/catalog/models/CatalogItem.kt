package com.lanrivel.izi.pages.catalog.models

/**
 * A row of the catalog list other than a product.
 */
interface CatalogItem
