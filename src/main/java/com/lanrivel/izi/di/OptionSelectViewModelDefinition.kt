package com.lanrivel.izi.di

import com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OptionSelectViewModelDefinition : Function2<Scope, DefinitionParameters, OptionSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OptionSelectViewModel {
        // The string parameter is handed on unchanged as the minutes value.
        val (dataId: String) = params
        return OptionSelectViewModel(
            dataId = dataId,
        )
    }
}
