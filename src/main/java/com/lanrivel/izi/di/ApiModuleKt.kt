package com.lanrivel.izi.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each definition is a singleton, so Koin builds it once on first request; registration order here
 * does not decide construction order.
 */
val apiModule: Module = module {
    single(definition = On401HandlerDefinition)
    single(definition = ProductDataRepositoryDefinition)
    single(definition = FavoriteProductsDataRepositoryDefinition)
    single(definition = CategoriesDataRepositoryDefinition)
    single(definition = RegionDataRepositoryDefinition)
    single(definition = GlobalDataRepositoryDefinition)
    single(definition = FiltersDataRepositoryDefinition)
    single(definition = AuthDataSourceDefinition)
    single(definition = AddProductDataRepositoryDefinition)
    single(definition = AuthUserDataRepositoryDefinition)
}
