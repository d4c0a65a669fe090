package com.lanrivel.izi.di

import com.lanrivel.cardmanagement.common.actions.presentation.PaymentCardActionsViewModel
import com.lanrivel.feature_reviews_impl.presentation.ReviewsViewModel
import com.lanrivel.feature_reviews_impl.request.ReviewRequestViewModel
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect.AttributeMultiSelectViewModel
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled.AttributeSelectViewModel
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.regions.presentation.RegionSelectViewModel
import com.lanrivel.izi.pages.servererror.presentation.ServerErrorViewModel
import com.lanrivel.izi.pages.theme.ThemeViewModel
import com.example.chat.dialogs.archived.presentation.ArchivedDialogsViewModel
import com.example.chat.dialogs.banned.presentation.BannedDialogsViewModel
import com.example.chat.dialogs.presentation.DialogsViewModel
import com.example.global.dialogs.select.SelectViewModel
import com.tellevik.addcard.AddCardViewModel
import com.tellevik.cityselect.CitySelectViewModel
import com.tellevik.orders.buying.details.presentation.OrderReceivedViewModel
import com.tellevik.orders.cancel.OrderCancelViewModel
import com.tellevik.orders.confirmation.np.NpConfirmationViewModel
import com.tellevik.orders.presentation.OrdersViewModel
import com.tellevik.userform.UserFormViewModel
import com.tellevik.warehouseselect.WarehouseSelectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module


/**
 * Koin module that registers every screen ViewModel in the app. Each entry is built by its
 * Definition/Factory/Creator object, which takes the caller's parametersOf values and resolves the
 * rest from the Koin graph, so each constructor dependency must be declared in some loaded module or
 * resolution fails at injection time, not at startup.
 */
val viewModelsModule = module {
    viewModel<CitySelectViewModel>(definition = CitySelectViewModelCreator)
    viewModel<WarehouseSelectViewModel>(definition = WarehouseSelectViewModelCreator)
    viewModel<UserFormViewModel>(definition = UserFormViewModelCreator)
    viewModel<OrderCancelViewModel>(definition = OrderCancelViewModelDefinition)
    viewModel<NpConfirmationViewModel>(definition = NpConfirmationViewModelDefinition)
    viewModel<SelectViewModel>(definition = SelectViewModelCreator)
    viewModel<ThemeViewModel>(definition = ThemeViewModelDefinition)
    viewModel<OrderReceivedViewModel>(definition = OrderReceivedViewModelFactory)
    viewModel<OrdersViewModel>(definition = OrdersViewModelFactory)
    viewModel<RegionSelectViewModel>(definition = RegionSelectViewModelFactory)
    viewModel<AddCardViewModel>(definition = AddCardViewModelCreator)
    viewModel<PaymentCardActionsViewModel>(definition = PaymentCardActionsViewModelDefinition)
    viewModel<AttributeSelectViewModel>(definition = AttributeSelectViewModelCreator)
    viewModel<AttributeMultiSelectViewModel>(definition = AttributeMultiSelectViewModelCreator)
    viewModel<ReviewsViewModel>(definition = ReviewsViewModelCreator)
    viewModel<ReviewRequestViewModel>(definition = ReviewRequestViewModelDefinition)
    viewModel<MainViewModel>(definition = MainViewModelDefinition)
    viewModel<BannedDialogsViewModel>(definition = BannedDialogsViewModelDefinition)
    viewModel<ArchivedDialogsViewModel>(definition = ArchivedDialogsViewModelDefinition)
    viewModel<DialogsViewModel>(definition = DialogsViewModelFactory)
    viewModel<ServerErrorViewModel>(definition = ServerErrorViewModelDefinition)
}
