/*
 * Builds a RegionSelectViewModel from the region repository in scope and a caller-supplied
 * showUkraine flag.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.regions.RegionDataRepository
import com.lanrivel.izi.pages.regions.presentation.RegionSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The flag must be passed as the first parameter and typed as Boolean.
 */
internal val RegionSelectViewModelFactory:
        Scope.(DefinitionParameters) -> RegionSelectViewModel = { params ->

    val (showUkraine: Boolean) = params

    RegionSelectViewModel(
        regionDataRepository = get<RegionDataRepository>(),
        showUkraine = showUkraine
    )
}
