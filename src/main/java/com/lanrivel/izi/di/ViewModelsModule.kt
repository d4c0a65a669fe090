/*
 * Registers the app's screen ViewModels with Koin so that screens can obtain them by class. Each
 * line binds one ViewModel class, named by the type argument, to a definition object that Koin
 * calls only when that class is requested. Loading the module therefore builds nothing, and the
 * order of the lines has no effect on how any entry resolves. Each time a definition runs, it
 * produces a new instance. The Android ViewModel store that asks for the instance then keeps it
 * for its owner, so it survives configuration changes. The definition objects are used without
 * imports, so Kotlin finds them in this package, com.lanrivel.izi.di.
 */
package com.lanrivel.izi.di

import com.lanrivel.cardmanagement.common.actions.presentation.PaymentCardActionsViewModel
import com.lanrivel.cardmanagement.seller.presentation.PaymentCardListViewModel
import com.lanrivel.feature_notifications_impl.dialogs.ConfirmEmailViewModel
import com.lanrivel.feature_notifications_impl.presentation.NotificationSettingsViewModel
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.ProductStatsViewModel
import com.lanrivel.feature_promo_gift_impl.auth.PromoGiftAuthOfferViewModel
import com.lanrivel.feature_promo_gift_impl.popup.PromoGiftEnablingViewModel
import com.lanrivel.feature_promo_gift_impl.success.presentation.PromoGiftSuccessViewModel
import com.lanrivel.feature_reviews_impl.listings.ReviewListViewModel
import com.lanrivel.feature_reviews_impl.presentation.ReviewsViewModel
import com.lanrivel.feature_reviews_impl.request.ReviewRequestViewModel
import com.lanrivel.feature_search_impl.presentation.SearchViewModel
import com.lanrivel.feature_top_vip_impl.checkout.presentation.PromoCheckoutViewModel
import com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionSelectViewModel
import com.lanrivel.feature_top_vip_impl.select.presentation.PromoSelectViewModel
import com.lanrivel.feedbackui.dialogs.LeaveFeedbackViewModel
import com.lanrivel.izi.checkout.deliveryform.DeliveryFormViewModel
import com.lanrivel.izi.checkout.firstpayment.FirstPaymentViewModel
import com.lanrivel.izi.checkout.firstpaymentcard.PaymentWithCardsViewModel
import com.lanrivel.izi.checkout.ordercreated.presentation.OrderCreatedViewModel
import com.lanrivel.izi.checkout.paymentoption.presentation.PaymentOptionSelectViewModel
import com.lanrivel.izi.checkout.presentation.CheckoutViewModel
import com.lanrivel.izi.checkout.success.PaymentSuccessViewModel
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositViewModel
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositWithCardsViewModel
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositWithNewCardViewModel
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.BalanceViewModel
import com.lanrivel.izi.feature_bonuses_impl.BonusesViewModel
import com.lanrivel.izi.feature_deals_impl.presentation.DealsPopupViewModel
import com.lanrivel.izi.feature_deals_impl.presentation.DealsViewModel
import com.lanrivel.izi.pages.addproduct.edit.presentation.EditProductViewModel
import com.lanrivel.izi.pages.addproduct.presentation.AddProductViewModel
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.ManufactureSelectViewModel
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.more.MoreAttributesViewModel
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect.AttributeMultiSelectViewModel
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled.AttributeSelectViewModel
import com.lanrivel.izi.pages.catalog.presentation.CatalogViewModel
import com.lanrivel.izi.pages.categories.nested.presentation.CategoriesViewModel
import com.lanrivel.izi.pages.categories.presentation.CategoryContainerViewModel
import com.lanrivel.izi.pages.categories.root.presentation.RootCategoriesViewModel
import com.lanrivel.izi.pages.categories.smartcategory.presentation.SmartCategoryCategoriesViewModel
import com.lanrivel.izi.pages.favorites.products.presentation.FavoritesViewModel
import com.lanrivel.izi.pages.favorites.search.FavoriteSearchViewModel
import com.lanrivel.izi.pages.feedback.presentation.FeedbackViewModel
import com.lanrivel.izi.pages.homefeed.presentation.HomeFeedViewModel
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.moderation.presentation.ModerationCommentsViewModel
import com.lanrivel.izi.pages.myproducts.presentation.MyProductsViewModel
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ActiveProductsViewModel
import com.lanrivel.izi.pages.myproducts.tabs.deactivated.presentation.DeactivatedProductsViewModel
import com.lanrivel.izi.pages.myproducts.tabs.moderation.presentation.ModerationProductsViewModel
import com.lanrivel.izi.pages.myproducts.tabs.sold.presentation.SoldProductsViewModel
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.UpdateProductsViewModel
import com.lanrivel.izi.pages.productcard.container.presentation.ui.ProductCardContainerViewModel
import com.lanrivel.izi.pages.productcard.managment.ProductManagementViewModel
import com.lanrivel.izi.pages.productcard.presentation.ProductCardViewModel
import com.lanrivel.izi.pages.productpreview.presentation.ProductPreviewViewModel
import com.lanrivel.izi.pages.profile.delete.DeleteProfileViewModel
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.DeliverySettingsViewModel
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.FeedBackViewModel
import com.lanrivel.izi.pages.profile.preferences.general.email.presentation.ChangeEmailViewModel
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ChangePhoneConfirmPhoneViewModel
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ChangePhoneEnterPhoneViewModel
import com.lanrivel.izi.pages.profile.preferences.general.presentation.GeneralInfoViewModel
import com.lanrivel.izi.pages.profile.preferences.presentation.LocaleSelectViewModel
import com.lanrivel.izi.pages.profile.preferences.presentation.ProfilePreferencesViewModel
import com.lanrivel.izi.pages.profile.presentation.ProfileViewModel
import com.lanrivel.izi.pages.regions.presentation.RegionSelectViewModel
import com.lanrivel.izi.pages.servererror.presentation.ServerErrorViewModel
import com.lanrivel.izi.pages.theme.ThemeViewModel
import com.lanrivel.izi.pages.user.seller.presentation.SellerViewModel
import com.example.auth.base.AuthOfferDataViewModel
import com.example.auth.dialogs.AuthOfferViewModel
import com.example.auth.fastauth.presentation.FastLoginViewModel
import com.example.auth.phoneConfirmation.presentation.PhoneConfirmationViewModel
import com.example.chat.dialog.presentation.DialogViewModel
import com.example.chat.dialogs.archived.presentation.ArchivedDialogsViewModel
import com.example.chat.dialogs.banned.presentation.BannedDialogsViewModel
import com.example.chat.quick.SendMessageViewModel
import com.example.global.dialogs.select.SelectViewModel
import com.tellevik.addcard.AddCardViewModel
import com.tellevik.cityselect.CitySelectViewModel
import com.tellevik.orders.buying.BuyingOrdersViewModel
import com.tellevik.orders.buying.details.presentation.BuyingOrderViewModel
import com.tellevik.orders.buying.details.presentation.OrderReceivedViewModel
import com.tellevik.orders.cancel.OrderCancelViewModel
import com.tellevik.orders.confirmation.OrderConfirmationViewModel
import com.tellevik.orders.confirmation.confirmed.OrderConfirmedViewModel
import com.tellevik.orders.confirmation.np.NpConfirmationViewModel
import com.tellevik.orders.presentation.OrdersViewModel
import com.tellevik.orders.selling.SellingOrdersViewModel
import com.tellevik.orders.selling.details.SellerOrderViewModel
import com.tellevik.streetselect.presentation.StreetSelectViewModel
import com.tellevik.userform.UserFormViewModel
import com.tellevik.warehouseselect.WarehouseSelectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.example.chat.dialogs.presentation.DialogsViewModel


/**
 * Koin module that registers every screen ViewModel in the app. Each entry is built by its
 * Definition/Factory/Creator object, which takes the caller's parametersOf values and resolves the
 * rest from the Koin graph, so each constructor dependency must be declared in some loaded module or
 * resolution fails at injection time, not at startup.
 */
val viewModelsModule = module {
    // No entry takes a qualifier, so Koin keys each one by its class alone. The type argument in
    // angle brackets is that key, and the definition passed beside it must return an instance of
    // exactly that class. The city, warehouse and user-form entries here come from separate
    // com.tellevik packages, one ViewModel each.
    viewModel<CitySelectViewModel>(definition = CitySelectViewModelCreator)
    viewModel<WarehouseSelectViewModel>(definition = WarehouseSelectViewModelCreator)
    viewModel<UserFormViewModel>(definition = UserFormViewModelCreator)
    // The definition objects end in three different suffixes: Definition, Factory and Creator.
    // Koin handles them the same way, because each is passed through the same definition
    // parameter, so a suffix says nothing about scope or lifetime.
    viewModel<OrderCancelViewModel>(definition = OrderCancelViewModelDefinition)
    viewModel<NpConfirmationViewModel>(definition = NpConfirmationViewModelDefinition)
    // SelectViewModel comes from a shared global dialogs package rather than from one feature, so
    // any screen that opens that selection dialog resolves this single entry.
    viewModel<SelectViewModel>(definition = SelectViewModelCreator)
    viewModel<ThemeViewModel>(definition = ThemeViewModelDefinition)
    // OrderReceivedViewModel shares its package with BuyingOrderViewModel, which is registered
    // further down, but it is a separate class with its own key. Changing one entry leaves the
    // other as it is.
    viewModel<OrderReceivedViewModel>(definition = OrderReceivedViewModelFactory)
    viewModel<OrdersViewModel>(definition = OrdersViewModelFactory)
    viewModel<RegionSelectViewModel>(definition = RegionSelectViewModelFactory)
    viewModel<AddCardViewModel>(definition = AddCardViewModelCreator)
    // PaymentCardActionsViewModel and PaymentCardListViewModel, further down, both come from the
    // card management module: one from its common actions package and one from its seller package.
    // Each is registered on its own.
    viewModel<PaymentCardActionsViewModel>(definition = PaymentCardActionsViewModelDefinition)
    // The attribute single-select and multi-select dialogs get separate entries. Together with the
    // manufacture and more-attributes entries further down, they make up the product form dialogs.
    viewModel<AttributeSelectViewModel>(definition = AttributeSelectViewModelCreator)
    viewModel<AttributeMultiSelectViewModel>(definition = AttributeMultiSelectViewModelCreator)
    viewModel<ReviewsViewModel>(definition = ReviewsViewModelCreator)
    viewModel<ReviewRequestViewModel>(definition = ReviewRequestViewModelDefinition)
    viewModel<MainViewModel>(definition = MainViewModelDefinition)
    // These three entries cover the chat dialog lists: banned, archived and the main list.
    // DialogsViewModel differs from DialogViewModel, registered near the end, by one letter. They
    // are distinct classes and keys, so renaming either one must keep them apart.
    viewModel<BannedDialogsViewModel>(definition = BannedDialogsViewModelDefinition)
    viewModel<ArchivedDialogsViewModel>(definition = ArchivedDialogsViewModelDefinition)
    viewModel<DialogsViewModel>(definition = DialogsViewModelFactory)
    viewModel<ServerErrorViewModel>(definition = ServerErrorViewModelDefinition)
    viewModel<ProductPreviewViewModel>(definition = ProductPreviewViewModelFactory)
    // Phone confirmation, the auth offer and its data ViewModel, and fast login all come from the
    // auth packages. Each has its own entry, scattered through the list rather than grouped.
    viewModel<PhoneConfirmationViewModel>(definition = PhoneConfirmationViewModelFactory)
    viewModel<ProductCardContainerViewModel>(definition = ProductCardContainerViewModelFactory)
    viewModel<AuthOfferViewModel>(definition = AuthOfferViewModelDefinition)
    // From here through the locale entry, the profile preferences screens are registered: general
    // info, the two phone-change steps, e-mail change, the preferences root, its feedback page and
    // locale selection. Each step of the phone change has its own ViewModel class.
    viewModel<GeneralInfoViewModel>(definition = GeneralInfoViewModelDefinition)
    viewModel<ChangePhoneEnterPhoneViewModel>(definition = ChangePhoneEnterPhoneViewModelDefinition)
    viewModel<ChangePhoneConfirmPhoneViewModel>(definition = ChangePhoneConfirmPhoneViewModelDefinition)
    viewModel<ChangeEmailViewModel>(definition = ChangeEmailViewModelDefinition)
    viewModel<ProfilePreferencesViewModel>(definition = ProfilePreferencesViewModelDefinition)
    // FeedBackViewModel, with a capital B, from the profile preferences package, is a different
    // class from FeedbackViewModel, registered a few lines below from pages.feedback. Because keys
    // are classes, both entries are needed, and merging the names would leave one screen
    // unresolvable.
    viewModel<FeedBackViewModel>(definition = FeedBackViewModelDefinition)
    viewModel<LocaleSelectViewModel>(definition = LocaleSelectViewModelDefinition)
    viewModel<PaymentCardListViewModel>(definition = PaymentCardListViewModelDefinition)
    viewModel<SendMessageViewModel>(definition = SendMessageViewModelCreator)
    viewModel<FastLoginViewModel>(definition = FastLoginViewModelCreator)
    viewModel<SmartCategoryCategoriesViewModel>(definition = SmartCategoryCategoriesViewModelCreator)
    viewModel<DeliverySettingsViewModel>(definition = DeliverySettingsViewModelCreator)
    viewModel<SearchViewModel>(definition = SearchViewModelDefinition)
    viewModel<AuthOfferDataViewModel>(definition = AuthOfferDataViewModelDefinition)
    viewModel<DeleteProfileViewModel>(definition = DeleteProfileViewModelFactory)
    viewModel<FeedbackViewModel>(definition = FeedbackViewModelCreator)
    // These are the checkout payment stages: the first payment, payment with saved cards, order
    // created and payment success. CheckoutViewModel and PaymentOptionSelectViewModel, registered
    // further down, belong to the same checkout package tree.
    viewModel<FirstPaymentViewModel>(definition = FirstPaymentViewModelCreator)
    viewModel<PaymentWithCardsViewModel>(definition = PaymentWithCardsViewModelDefinition)
    viewModel<OrderCreatedViewModel>(definition = OrderCreatedViewModelCreator)
    viewModel<PaymentSuccessViewModel>(definition = PaymentSuccessViewModelCreator)
    // The balance screen and its three deposit variants are registered here: the plain deposit,
    // deposit with saved cards and deposit with a new card. All three deposit ViewModels come from
    // one deposit package, yet each needs its own entry.
    viewModel<BalanceViewModel>(definition = BalanceViewModelDefinition)
    viewModel<BalanceDepositViewModel>(definition = BalanceDepositViewModelFactory)
    viewModel<BalanceDepositWithCardsViewModel>(definition = BalanceDepositWithCardsViewModelFactory)
    viewModel<BalanceDepositWithNewCardViewModel>(definition = BalanceDepositWithNewCardViewModelFactory)
    viewModel<BonusesViewModel>(definition = BonusesViewModelFactory)
    // Order lists for selling and buying come first, then confirmation, the per-order details for
    // seller and buyer, and the confirmed state. These sit alongside the cancel, Np confirmation
    // and received entries near the top of the list.
    viewModel<SellingOrdersViewModel>(definition = SellingOrdersViewModelCreator)
    viewModel<BuyingOrdersViewModel>(definition = BuyingOrdersViewModelCreator)
    viewModel<OrderConfirmationViewModel>(definition = OrderConfirmationViewModelDefinition)
    viewModel<SellerOrderViewModel>(definition = SellerOrderViewModelDefinition)
    viewModel<BuyingOrderViewModel>(definition = BuyingOrderViewModelDefinition)
    viewModel<OrderConfirmedViewModel>(definition = OrderConfirmedViewModelCreator)
    viewModel<ModerationCommentsViewModel>(definition = ModerationCommentsViewModelDefinition)
    viewModel<ManufactureSelectViewModel>(definition = ManufactureSelectViewModelDefinition)
    // AddProductViewModel and EditProductViewModel come from related packages, the edit one nested
    // under addproduct. They are still separate classes, so an edit screen resolves its own
    // definition and not the add one.
    viewModel<AddProductViewModel>(definition = AddProductViewModelFactory)
    viewModel<EditProductViewModel>(definition = EditProductViewModelDefinition)
    viewModel<MoreAttributesViewModel>(definition = MoreAttributesViewModelCreator)
    // Three promo gift ViewModels are registered here, one each for the auth offer, success and
    // enabling popup packages.
    viewModel<PromoGiftAuthOfferViewModel>(definition = PromoGiftAuthOfferViewModelDefinition)
    viewModel<PromoGiftSuccessViewModel>(definition = PromoGiftSuccessViewModelDefinition)
    viewModel<PromoGiftEnablingViewModel>(definition = PromoGiftEnablingViewModelDefinition)
    // DealsViewModel and DealsPopupViewModel both live in the deals presentation package and are
    // registered as two independent entries.
    viewModel<DealsViewModel>(definition = DealsViewModelFactory)
    viewModel<DealsPopupViewModel>(definition = DealsPopupViewModelFactory)
    viewModel<CheckoutViewModel>(definition = CheckoutViewModelCreator)
    viewModel<PaymentOptionSelectViewModel>(definition = PaymentOptionSelectViewModelDefinition)
    viewModel<StreetSelectViewModel>(definition = StreetSelectViewModelDefinition)
    // The promo select, option select and promo checkout ViewModels all come from the top vip
    // feature's presentation packages.
    viewModel<PromoSelectViewModel>(definition = PromoSelectViewModelDefinition)
    viewModel<OptionSelectViewModel>(definition = OptionSelectViewModelDefinition)
    viewModel<PromoCheckoutViewModel>(definition = PromoCheckoutViewModelDefinition)
    viewModel<ReviewListViewModel>(definition = ReviewListViewModelDefinition)
    viewModel<NotificationSettingsViewModel>(definition = NotificationSettingsViewModelDefinition)
    viewModel<ConfirmEmailViewModel>(definition = ConfirmEmailViewModelDefinition)
    viewModel<ProductStatsViewModel>(definition = ProductStatsViewModelDefinition)
    viewModel<LeaveFeedbackViewModel>(definition = LeaveFeedbackViewModelDefinition)
    // The browsing screens follow: home feed, favorites, product card, root and nested categories,
    // catalog, the category container and filters. The smart-category entry registered earlier
    // belongs to the same categories tree.
    viewModel<HomeFeedViewModel>(definition = HomeFeedViewModelFactory)
    viewModel<FavoritesViewModel>(definition = FavoritesViewModelDefinition)
    viewModel<ProductCardViewModel>(definition = ProductCardViewModelDefinition)
    viewModel<RootCategoriesViewModel>(definition = RootCategoriesViewModelCreator)
    viewModel<CategoriesViewModel>(definition = CategoriesViewModelDefinition)
    viewModel<CatalogViewModel>(definition = CatalogViewModelDefinition)
    viewModel<CategoryContainerViewModel>(definition = CategoryContainerViewModelFactory)
    viewModel<NewFiltersViewModel>(definition = NewFiltersViewModelFactory)
    viewModel<SellerViewModel>(definition = SellerViewModelFactory)
    viewModel<DialogViewModel>(definition = DialogViewModelDefinition)
    viewModel<ProfileViewModel>(definition = ProfileViewModelDefinition)
    // The five product tabs are active, sold, update, deactivated and moderation. Each is a
    // separate class with its own entry, and MyProductsViewModel, which heads the tabs' package
    // tree, is registered after them.
    viewModel<ActiveProductsViewModel>(definition = ActiveProductsViewModelDefinition)
    viewModel<SoldProductsViewModel>(definition = SoldProductsViewModelDefinition)
    viewModel<UpdateProductsViewModel>(definition = UpdateProductsViewModelDefinition)
    viewModel<DeactivatedProductsViewModel>(definition = DeactivatedProductsViewModelDefinition)
    viewModel<ModerationProductsViewModel>(definition = ModerationProductsViewModelDefinition)
    viewModel<ProductManagementViewModel>(definition = ProductManagementViewModelDefinition)
    viewModel<FavoriteSearchViewModel>(definition = FavoriteSearchViewModelDefinition)
    viewModel<MyProductsViewModel>(definition = MyProductsViewModelFactory)
    // Two classes share the simple name DeliveryFormViewModel. The import binds the name to the
    // checkout one, com.lanrivel.izi.checkout.deliveryform, so this entry uses it.
    viewModel<DeliveryFormViewModel>(definition = DeliveryFormViewModelCreator)
    // This entry names the order confirmation DeliveryFormViewModel by its full package, because
    // the short name already refers to the checkout class. Being a different class, it has a
    // separate key and does not collide with the entry above.
    viewModel<com.tellevik.orders.confirmation.delivery.DeliveryFormViewModel>(definition = OrderDeliveryFormViewModelCreator)
}
