package com.lanrivel.izi.checkout.deliveryform

import com.lanrivel.core_components.base.BaseViewModel
import com.example.core_navigation.cicerone.IziRouter

/**
 * The checkout's delivery form view model, which viewModelsModule registers (DeliveryFormViewModelCreator
 * builds it from the router). No screen in the tree asks for it, so it holds the router alone.
 */
class DeliveryFormViewModel(
    private val router: IziRouter
) : BaseViewModel()
