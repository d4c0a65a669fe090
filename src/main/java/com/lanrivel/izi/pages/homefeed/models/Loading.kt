/*
 * Stateless singleton CatalogItem; one shared instance serves every use.
 */
package com.lanrivel.izi.pages.homefeed.models

import com.lanrivel.izi.pages.catalog.models.CatalogItem

object Loading : CatalogItem
