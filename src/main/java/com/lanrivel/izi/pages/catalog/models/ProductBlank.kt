package com.lanrivel.izi.pages.catalog.models

/**
 * A placeholder card shown while products load.
 */
object ProductBlank : CatalogItem
