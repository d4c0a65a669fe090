/*
 * Exposes the repository's login state and, when given an id, a fragment factory looked up from
 * the data provider.
 */
package com.example.auth.base

import androidx.fragment.app.Fragment
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import kotlinx.coroutines.flow.Flow

class AuthOfferDataViewModel(
    dataId: String?,
    authUserDataRepository: AuthUserDataRepository
) : BaseViewModel() {

    val fragmentSupplier: (() -> Fragment)? by lazy {
        dataId?.let {
            // A null id gives a null supplier; lazy runs this lookup at most once, on first
            // access.
            dataProvider.popNullable(it) as (() -> Fragment)?
        }
    }

    val isLoggedIn: Flow<Boolean> = authUserDataRepository.logInState
}
