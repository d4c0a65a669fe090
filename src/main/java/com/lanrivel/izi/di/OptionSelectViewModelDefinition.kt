package com.lanrivel.izi.di

import com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OptionSelectViewModelDefinition : Function2<Scope, DefinitionParameters, OptionSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OptionSelectViewModel {
        // The string parameter is the id under which the chosen TOP or VIP block was stored.
        val (dataId: String) = params
        return OptionSelectViewModel(
            dataId = dataId,
        )
    }
}
