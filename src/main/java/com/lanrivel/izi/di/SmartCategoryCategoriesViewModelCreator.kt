/*
 * Builds a SmartCategoryCategoriesViewModel by pairing caller-supplied SmartCategoryCategoriesData
 * with a CategoriesDataRepository from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCategoryCategoriesData
import com.lanrivel.izi.pages.categories.smartcategory.presentation.SmartCategoryCategoriesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SmartCategoryCategoriesViewModelCreator : Function2<Scope, DefinitionParameters,
    SmartCategoryCategoriesViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SmartCategoryCategoriesViewModel {
    val parameterList: DefinitionParameters = parameters
    // The data object must be the only parameter, in first position.
    val data = parameterList.component1<SmartCategoryCategoriesData>()
    // The constructor takes the repository first and the data second, the reverse of how their
    // sources are read here.
    return SmartCategoryCategoriesViewModel(scope.get<CategoriesDataRepository>(), data)
  }
}
