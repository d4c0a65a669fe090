/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 114. A
 * switch on that number, split between getDataBinder and two helpers in blocks of 50, then checks
 * the root view's tag and constructs the matching binding class. The reverse path, from a tag
 * string back to a resource id, goes through InnerLayoutIdLookup, and InnerBrLookup turns
 * binding-variable ids into names. All three tables are static, filled once by static initializers
 * and only read afterwards, while collectDependencies lists the mappers of other packages.
 */
package com.lanrivel.izi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.databinding.ActivityMainBindingImpl;
import com.lanrivel.izi.databinding.FragmentCatalogBindingImpl;
import com.lanrivel.izi.databinding.FragmentGeneralInfoBindingImpl;
import com.lanrivel.izi.databinding.FragmentProductCardBindingImpl;
import com.lanrivel.izi.databinding.FragmentSellerProfileBindingImpl;
import com.lanrivel.izi.databinding.ItemAddPhotoBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductAttributeBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductAttributeManufacturerBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductCategoryBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductNameDescBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductPhotoBlockRvBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductPriceBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductRegionBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductSellingOptionsBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductStateBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductStatesBindingImpl;
import com.lanrivel.izi.databinding.ItemAddProductUserBindingImpl;
import com.lanrivel.izi.databinding.ItemAttrNumberBindingImpl;
import com.lanrivel.izi.databinding.ItemBottomDialogSelectableAttrBindingImpl;
import com.lanrivel.izi.databinding.ItemBottomDialogSelectorBindingImpl;
import com.lanrivel.izi.databinding.ItemCatalogEndBindingImpl;
import com.lanrivel.izi.databinding.ItemCatalogErrorBindingImpl;
import com.lanrivel.izi.databinding.ItemCatalogFilterCheckboxBindingImpl;
import com.lanrivel.izi.databinding.ItemCatalogFilterCheckboxSingleBindingImpl;
import com.lanrivel.izi.databinding.ItemCatalogLoadingBindingImpl;
import com.lanrivel.izi.databinding.ItemCategoryBindingImpl;
import com.lanrivel.izi.databinding.ItemCategoryCurrentBindingImpl;
import com.lanrivel.izi.databinding.ItemCategoryNestedBindingImpl;
import com.lanrivel.izi.databinding.ItemCategoryResultBindingImpl;
import com.lanrivel.izi.databinding.ItemCategoryRootBindingImpl;
import com.lanrivel.izi.databinding.ItemConfigFieldBindingImpl;
import com.lanrivel.izi.databinding.ItemConfigSwitchBindingImpl;
import com.lanrivel.izi.databinding.ItemCustomProductBlockBindingImpl;
import com.lanrivel.izi.databinding.ItemDeliveryOptionSettingBindingImpl;
import com.lanrivel.izi.databinding.ItemDeliveryOptionTitleBindingImpl;
import com.lanrivel.izi.databinding.ItemDropdownFilterBindingImpl;
import com.lanrivel.izi.databinding.ItemFavoriteSearchBindingImpl;
import com.lanrivel.izi.databinding.ItemFeedTitleBindingImpl;
import com.lanrivel.izi.databinding.ItemFeedbackEmailMessageBindingImpl;
import com.lanrivel.izi.databinding.ItemFeedbackItemBindingImpl;
import com.lanrivel.izi.databinding.ItemFeedbackTitleBindingImpl;
import com.lanrivel.izi.databinding.ItemFilterChangeLocationBindingImpl;
import com.lanrivel.izi.databinding.ItemFilterCheckboxBindingImpl;
import com.lanrivel.izi.databinding.ItemFilterCheckboxContainerBindingImpl;
import com.lanrivel.izi.databinding.ItemFilterFreeBindingImpl;
import com.lanrivel.izi.databinding.ItemFilterRangeBindingImpl;
import com.lanrivel.izi.databinding.ItemFilterSelectableBindingImpl;
import com.lanrivel.izi.databinding.ItemFilterSelectableCategoryBindingImpl;
import com.lanrivel.izi.databinding.ItemFilterSingleCheckboxBindingImpl;
import com.lanrivel.izi.databinding.ItemFirstModerationCommentBindingImpl;
import com.lanrivel.izi.databinding.ItemFormPublishBindingImpl;
import com.lanrivel.izi.databinding.ItemFormSaveBindingImpl;
import com.lanrivel.izi.databinding.ItemImportedPhotoBindingImpl;
import com.lanrivel.izi.databinding.ItemImportedPhotoGridBindingImpl;
import com.lanrivel.izi.databinding.ItemListEndingBindingImpl;
import com.lanrivel.izi.databinding.ItemListEndingCatalogPagingBindingImpl;
import com.lanrivel.izi.databinding.ItemListEndingManagementBindingImpl;
import com.lanrivel.izi.databinding.ItemListEndingProductCardBindingImpl;
import com.lanrivel.izi.databinding.ItemLoadMoreBindingImpl;
import com.lanrivel.izi.databinding.ItemManufacturerSelectedBindingImpl;
import com.lanrivel.izi.databinding.ItemMassUpdateBindingImpl;
import com.lanrivel.izi.databinding.ItemModerationCommentBindingImpl;
import com.lanrivel.izi.databinding.ItemMoreAttributesBindingImpl;
import com.lanrivel.izi.databinding.ItemMultiplyProductsBindingImpl;
import com.lanrivel.izi.databinding.ItemMultiselectAttrBindingImpl;
import com.lanrivel.izi.databinding.ItemOwnProductBindingImpl;
import com.lanrivel.izi.databinding.ItemOwnProductBlankBindingImpl;
import com.lanrivel.izi.databinding.ItemOwnProductLabeledBindingImpl;
import com.lanrivel.izi.databinding.ItemPaymentSettingBindingImpl;
import com.lanrivel.izi.databinding.ItemPopularRegionsBindingImpl;
import com.lanrivel.izi.databinding.ItemProductAttributeBindingImpl;
import com.lanrivel.izi.databinding.ItemProductBindingImpl;
import com.lanrivel.izi.databinding.ItemProductDecsriptionBindingImpl;
import com.lanrivel.izi.databinding.ItemProductDeliveryBindingImpl;
import com.lanrivel.izi.databinding.ItemProductInfoHeaderBindingImpl;
import com.lanrivel.izi.databinding.ItemProductInfoHeaderOldBindingImpl;
import com.lanrivel.izi.databinding.ItemProductNumberBindingImpl;
import com.lanrivel.izi.databinding.ItemProductSellerBindingImpl;
import com.lanrivel.izi.databinding.ItemProductTabBindingImpl;
import com.lanrivel.izi.databinding.ItemProductUserBindingImpl;
import com.lanrivel.izi.databinding.ItemProductUserKabanchikBindingImpl;
import com.lanrivel.izi.databinding.ItemProductUserSimplifiedBindingImpl;
import com.lanrivel.izi.databinding.ItemProfileChangePasswordBindingImpl;
import com.lanrivel.izi.databinding.ItemProfileDeleteBindingImpl;
import com.lanrivel.izi.databinding.ItemProfileEmailPhoneBindingImpl;
import com.lanrivel.izi.databinding.ItemProfileNameSurnameBindingImpl;
import com.lanrivel.izi.databinding.ItemProfileRegionBindingImpl;
import com.lanrivel.izi.databinding.ItemProfileSocialNetworksBindingImpl;
import com.lanrivel.izi.databinding.ItemRegionSearchResultBindingImpl;
import com.lanrivel.izi.databinding.ItemRejectAppealBindingImpl;
import com.lanrivel.izi.databinding.ItemRemovableFilterBindingImpl;
import com.lanrivel.izi.databinding.ItemSafePaymentNotSupportedBindingImpl;
import com.lanrivel.izi.databinding.ItemSearchSubBindingImpl;
import com.lanrivel.izi.databinding.ItemSelectProfilePhotoBindingImpl;
import com.lanrivel.izi.databinding.ItemSellerHeaderBindingImpl;
import com.lanrivel.izi.databinding.ItemSellingOptionsBindingImpl;
import com.lanrivel.izi.databinding.ItemShowAllVipBindingImpl;
import com.lanrivel.izi.databinding.ItemSimpleCategoryBindingImpl;
import com.lanrivel.izi.databinding.ItemSmartCategoryTitleBindingImpl;
import com.lanrivel.izi.databinding.ItemSortingFilterBindingImpl;
import com.lanrivel.izi.databinding.ItemUseLocationBindingImpl;
import com.lanrivel.izi.databinding.LayoutBannerCommissionBindingImpl;
import com.lanrivel.izi.databinding.LayoutFeedbackProductBindingImpl;
import com.lanrivel.izi.databinding.LayoutFeedbackProfileBindingImpl;
import com.lanrivel.izi.databinding.LayoutProductBuyBlockBindingImpl;
import com.lanrivel.izi.databinding.LayoutProductCardPhotosBlockBindingImpl;
import com.lanrivel.izi.databinding.ViewActivateProductBottomBarBindingImpl;
import com.lanrivel.izi.databinding.ViewBackAndShareBindingImpl;
import com.lanrivel.izi.databinding.ViewImportedPhotoBindingImpl;
import com.lanrivel.izi.databinding.ViewKabanchikBottomBarBindingImpl;
import com.lanrivel.izi.databinding.ViewProductPromotionBindingImpl;
import com.lanrivel.izi.databinding.ViewProductStatisticsBindingImpl;
import com.lanrivel.izi.databinding.ViewUserBottomBarBindingImpl;
import com.lanrivel.izi.databinding.ViewUserToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, and every override answers from the static tables in this
 * class, so any number of instances behave the same. Of the five overridden methods, only the
 * single-view getDataBinder constructs binding objects. getLayoutId and convertBrIdToString are
 * plain table lookups, the View[] variant only validates its input, and collectDependencies builds
 * a list of other mappers. No method has to be called before another, because each table is fully
 * populated whenever a method reads it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any result above 0 as a hit. A constant of 0 would make its layout
   * indistinguishable from an unknown one. The numbers run without gaps from 1 to 114, and each
   * number decides which switch handles its layout: 1 to 50 in getDataBinder itself, 51 to 100 in
   * internalGetViewDataBinding1, and 101 to 114 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCATALOG = 2;

  private static final int LAYOUT_FRAGMENTGENERALINFO = 3;

  private static final int LAYOUT_FRAGMENTPRODUCTCARD = 4;

  private static final int LAYOUT_FRAGMENTSELLERPROFILE = 5;

  /**
   * These constants double as case labels. Any two with the same value would fall into the same
   * block of 50 and therefore the same switch, so a duplicated number used in two cases stops the
   * class compiling instead of silently sending one layout to the other's binding class. A new
   * layout therefore needs a fresh number, not a reused one.
   */
  private static final int LAYOUT_ITEMADDPHOTO = 6;

  private static final int LAYOUT_ITEMADDPRODUCTATTRIBUTE = 7;

  private static final int LAYOUT_ITEMADDPRODUCTATTRIBUTEMANUFACTURER = 8;

  private static final int LAYOUT_ITEMADDPRODUCTCATEGORY = 9;

  private static final int LAYOUT_ITEMADDPRODUCTNAMEDESC = 10;

  private static final int LAYOUT_ITEMADDPRODUCTPHOTOBLOCKRV = 11;

  private static final int LAYOUT_ITEMADDPRODUCTPRICE = 12;

  private static final int LAYOUT_ITEMADDPRODUCTREGION = 13;

  private static final int LAYOUT_ITEMADDPRODUCTSELLINGOPTIONS = 14;

  private static final int LAYOUT_ITEMADDPRODUCTSTATE = 15;

  private static final int LAYOUT_ITEMADDPRODUCTSTATES = 16;

  private static final int LAYOUT_ITEMADDPRODUCTUSER = 17;

  private static final int LAYOUT_ITEMATTRNUMBER = 18;

  private static final int LAYOUT_ITEMBOTTOMDIALOGSELECTABLEATTR = 19;

  private static final int LAYOUT_ITEMBOTTOMDIALOGSELECTOR = 20;

  private static final int LAYOUT_ITEMCATALOGEND = 21;

  private static final int LAYOUT_ITEMCATALOGERROR = 22;

  private static final int LAYOUT_ITEMCATALOGFILTERCHECKBOX = 23;

  private static final int LAYOUT_ITEMCATALOGFILTERCHECKBOXSINGLE = 24;

  private static final int LAYOUT_ITEMCATALOGLOADING = 25;

  private static final int LAYOUT_ITEMCATEGORY = 26;

  private static final int LAYOUT_ITEMCATEGORYCURRENT = 27;

  private static final int LAYOUT_ITEMCATEGORYNESTED = 28;

  private static final int LAYOUT_ITEMCATEGORYRESULT = 29;

  private static final int LAYOUT_ITEMCATEGORYROOT = 30;

  private static final int LAYOUT_ITEMCONFIGFIELD = 31;

  private static final int LAYOUT_ITEMCONFIGSWITCH = 32;

  private static final int LAYOUT_ITEMCUSTOMPRODUCTBLOCK = 33;

  private static final int LAYOUT_ITEMDELIVERYOPTIONSETTING = 34;

  private static final int LAYOUT_ITEMDELIVERYOPTIONTITLE = 35;

  private static final int LAYOUT_ITEMDROPDOWNFILTER = 36;

  private static final int LAYOUT_ITEMFAVORITESEARCH = 37;

  /**
   * The numbers rise in the order in which the layout file names sort, not in the order these
   * constants are declared. item_feed_title sorts before item_feedback_email_message because '_'
   * precedes 'b', so it takes 38 and this layout 39, even though LAYOUT_ITEMFEEDTITLE is declared
   * after the three feedback constants. The static block below puts the layouts in that same name
   * order.
   */
  private static final int LAYOUT_ITEMFEEDBACKEMAILMESSAGE = 39;

  private static final int LAYOUT_ITEMFEEDBACKITEM = 40;

  private static final int LAYOUT_ITEMFEEDBACKTITLE = 41;

  /**
   * Value 38 places item_feed_title ahead of the feedback layouts. Dispatch depends only on the
   * value and never on where the constant is declared, so this out-of-sequence declaration has no
   * effect on which case runs. In the first switch, the case for 38 appears directly after 37 and
   * before 39.
   */
  private static final int LAYOUT_ITEMFEEDTITLE = 38;

  private static final int LAYOUT_ITEMFILTERCHANGELOCATION = 42;

  private static final int LAYOUT_ITEMFILTERCHECKBOX = 43;

  private static final int LAYOUT_ITEMFILTERCHECKBOXCONTAINER = 44;

  private static final int LAYOUT_ITEMFILTERFREE = 45;

  private static final int LAYOUT_ITEMFILTERRANGE = 46;

  private static final int LAYOUT_ITEMFILTERSELECTABLE = 47;

  private static final int LAYOUT_ITEMFILTERSELECTABLECATEGORY = 48;

  private static final int LAYOUT_ITEMFILTERSINGLECHECKBOX = 49;

  /**
   * 50 is the highest number the first switch in getDataBinder covers. With integer division, (50
   * - 1) / 50 is 0, a group for which no helper exists. A layout numbered 50 must therefore keep
   * its case in that first switch; moved into a helper, it would never be reached and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ITEMFIRSTMODERATIONCOMMENT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so item_form_publish is resolved by
   * internalGetViewDataBinding1, which holds the cases for 51 to 100. This is also the first
   * number for which the first switch in getDataBinder finds no case and falls through to the
   * group computation.
   */
  private static final int LAYOUT_ITEMFORMPUBLISH = 51;

  private static final int LAYOUT_ITEMFORMSAVE = 52;

  private static final int LAYOUT_ITEMIMPORTEDPHOTO = 53;

  private static final int LAYOUT_ITEMIMPORTEDPHOTOGRID = 54;

  private static final int LAYOUT_ITEMLISTENDING = 55;

  private static final int LAYOUT_ITEMLISTENDINGCATALOGPAGING = 56;

  private static final int LAYOUT_ITEMLISTENDINGMANAGEMENT = 57;

  private static final int LAYOUT_ITEMLISTENDINGPRODUCTCARD = 58;

  private static final int LAYOUT_ITEMLOADMORE = 59;

  private static final int LAYOUT_ITEMMANUFACTURERSELECTED = 60;

  private static final int LAYOUT_ITEMMASSUPDATE = 61;

  private static final int LAYOUT_ITEMMODERATIONCOMMENT = 62;

  private static final int LAYOUT_ITEMMOREATTRIBUTES = 63;

  private static final int LAYOUT_ITEMMULTIPLYPRODUCTS = 64;

  private static final int LAYOUT_ITEMMULTISELECTATTR = 65;

  private static final int LAYOUT_ITEMOWNPRODUCT = 66;

  private static final int LAYOUT_ITEMOWNPRODUCTBLANK = 67;

  private static final int LAYOUT_ITEMOWNPRODUCTLABELED = 68;

  private static final int LAYOUT_ITEMPAYMENTSETTING = 69;

  private static final int LAYOUT_ITEMPOPULARREGIONS = 70;

  private static final int LAYOUT_ITEMPRODUCT = 71;

  private static final int LAYOUT_ITEMPRODUCTATTRIBUTE = 72;

  private static final int LAYOUT_ITEMPRODUCTDECSRIPTION = 73;

  private static final int LAYOUT_ITEMPRODUCTDELIVERY = 74;

  private static final int LAYOUT_ITEMPRODUCTINFOHEADER = 75;

  private static final int LAYOUT_ITEMPRODUCTINFOHEADEROLD = 76;

  private static final int LAYOUT_ITEMPRODUCTNUMBER = 77;

  private static final int LAYOUT_ITEMPRODUCTSELLER = 78;

  private static final int LAYOUT_ITEMPRODUCTTAB = 79;

  private static final int LAYOUT_ITEMPRODUCTUSER = 80;

  private static final int LAYOUT_ITEMPRODUCTUSERKABANCHIK = 81;

  private static final int LAYOUT_ITEMPRODUCTUSERSIMPLIFIED = 82;

  private static final int LAYOUT_ITEMPROFILECHANGEPASSWORD = 83;

  private static final int LAYOUT_ITEMPROFILEDELETE = 84;

  private static final int LAYOUT_ITEMPROFILEEMAILPHONE = 85;

  private static final int LAYOUT_ITEMPROFILENAMESURNAME = 86;

  private static final int LAYOUT_ITEMPROFILEREGION = 87;

  private static final int LAYOUT_ITEMPROFILESOCIALNETWORKS = 88;

  private static final int LAYOUT_ITEMREGIONSEARCHRESULT = 89;

  private static final int LAYOUT_ITEMREJECTAPPEAL = 90;

  private static final int LAYOUT_ITEMREMOVABLEFILTER = 91;

  private static final int LAYOUT_ITEMSAFEPAYMENTNOTSUPPORTED = 92;

  private static final int LAYOUT_ITEMSEARCHSUB = 93;

  private static final int LAYOUT_ITEMSELECTPROFILEPHOTO = 94;

  private static final int LAYOUT_ITEMSELLERHEADER = 95;

  private static final int LAYOUT_ITEMSELLINGOPTIONS = 96;

  private static final int LAYOUT_ITEMSHOWALLVIP = 97;

  private static final int LAYOUT_ITEMSIMPLECATEGORY = 98;

  private static final int LAYOUT_ITEMSMARTCATEGORYTITLE = 99;

  /**
   * 100 is the last value of group 1, because (100 - 1) / 50 = 1 with integer division. One more,
   * 101, already gives 2.
   */
  private static final int LAYOUT_ITEMSORTINGFILTER = 100;

  /**
   * From 101 on, layouts are resolved by internalGetViewDataBinding2, since (101 - 1) / 50 = 2;
   * item_use_location is the first of them.
   */
  private static final int LAYOUT_ITEMUSELOCATION = 101;

  private static final int LAYOUT_LAYOUTBANNERCOMMISSION = 102;

  private static final int LAYOUT_LAYOUTFEEDBACKPRODUCT = 103;

  private static final int LAYOUT_LAYOUTFEEDBACKPROFILE = 104;

  private static final int LAYOUT_LAYOUTPRODUCTBUYBLOCK = 105;

  private static final int LAYOUT_LAYOUTPRODUCTCARDPHOTOSBLOCK = 106;

  private static final int LAYOUT_VIEWACTIVATEPRODUCTBOTTOMBAR = 107;

  private static final int LAYOUT_VIEWBACKANDSHARE = 108;

  private static final int LAYOUT_VIEWIMPORTEDPHOTO = 109;

  private static final int LAYOUT_VIEWKABANCHIKBOTTOMBAR = 110;

  private static final int LAYOUT_VIEWPRODUCTPROMOTION = 111;

  private static final int LAYOUT_VIEWPRODUCTSTATISTICS = 112;

  private static final int LAYOUT_VIEWUSERBOTTOMBAR = 113;

  /**
   * 114 is the highest number. It matches both the 114 put calls in the static block below and the
   * capacity passed to INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 115 and still land in
   * group 2, because 114 / 50 = 2. Only from 151 upward would the group index reach 3, which the
   * group switch in getDataBinder has no case for, so such a number would always produce null.
   */
  private static final int LAYOUT_VIEWUSERTOOLBAR = 114;

  /**
   * Maps each R.layout resource id of this module to its LAYOUT_ constant. Resource ids are not
   * used as case labels here; this table converts them into the dense 1 to 114 range that the
   * switches use. The bare R resolves to this file's own package, the same class that
   * InnerLayoutIdLookup names in full, so both tables are keyed on identical ids. 114 is an
   * initial capacity, not a limit: the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Runs once, while the class is initialized and before any of its methods can execute;
    // afterwards the table is only read. A put on a key that is already present replaces its
    // value. If one resource id were listed twice, only the later number would remain, and the
    // earlier layout's case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // The fragment layouts take 2 to 5 because their names sort after activity_main. The same
    // ordering continues through the item_, layout_ and view_ names down to the last entry, so the
    // position of a put in this block matches its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_info, LAYOUT_FRAGMENTGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_card, LAYOUT_FRAGMENTPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_profile, LAYOUT_FRAGMENTSELLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_photo, LAYOUT_ITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_attribute, LAYOUT_ITEMADDPRODUCTATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_attribute_manufacturer, LAYOUT_ITEMADDPRODUCTATTRIBUTEMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_category, LAYOUT_ITEMADDPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_name_desc, LAYOUT_ITEMADDPRODUCTNAMEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_photo_block_rv, LAYOUT_ITEMADDPRODUCTPHOTOBLOCKRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_price, LAYOUT_ITEMADDPRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_region, LAYOUT_ITEMADDPRODUCTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_selling_options, LAYOUT_ITEMADDPRODUCTSELLINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_state, LAYOUT_ITEMADDPRODUCTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_states, LAYOUT_ITEMADDPRODUCTSTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_user, LAYOUT_ITEMADDPRODUCTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attr_number, LAYOUT_ITEMATTRNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_dialog_selectable_attr, LAYOUT_ITEMBOTTOMDIALOGSELECTABLEATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_dialog_selector, LAYOUT_ITEMBOTTOMDIALOGSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_end, LAYOUT_ITEMCATALOGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_error, LAYOUT_ITEMCATALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_filter_checkbox, LAYOUT_ITEMCATALOGFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_filter_checkbox_single, LAYOUT_ITEMCATALOGFILTERCHECKBOXSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_loading, LAYOUT_ITEMCATALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_current, LAYOUT_ITEMCATEGORYCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_nested, LAYOUT_ITEMCATEGORYNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_result, LAYOUT_ITEMCATEGORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_root, LAYOUT_ITEMCATEGORYROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_field, LAYOUT_ITEMCONFIGFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_switch, LAYOUT_ITEMCONFIGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_product_block, LAYOUT_ITEMCUSTOMPRODUCTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_option_setting, LAYOUT_ITEMDELIVERYOPTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_option_title, LAYOUT_ITEMDELIVERYOPTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_filter, LAYOUT_ITEMDROPDOWNFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_search, LAYOUT_ITEMFAVORITESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_title, LAYOUT_ITEMFEEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_email_message, LAYOUT_ITEMFEEDBACKEMAILMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_item, LAYOUT_ITEMFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_title, LAYOUT_ITEMFEEDBACKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_change_location, LAYOUT_ITEMFILTERCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_checkbox, LAYOUT_ITEMFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_checkbox_container, LAYOUT_ITEMFILTERCHECKBOXCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_free, LAYOUT_ITEMFILTERFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_range, LAYOUT_ITEMFILTERRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_selectable, LAYOUT_ITEMFILTERSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_selectable_category, LAYOUT_ITEMFILTERSELECTABLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_single_checkbox, LAYOUT_ITEMFILTERSINGLECHECKBOX);
    // Entries from activity_main down to this one map to numbers 1 to 50 and are answered by the
    // switch inside getDataBinder. The next put begins the 51 to 100 block that
    // internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_moderation_comment, LAYOUT_ITEMFIRSTMODERATIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_publish, LAYOUT_ITEMFORMPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_save, LAYOUT_ITEMFORMSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imported_photo, LAYOUT_ITEMIMPORTEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imported_photo_grid, LAYOUT_ITEMIMPORTEDPHOTOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_ending, LAYOUT_ITEMLISTENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_ending_catalog_paging, LAYOUT_ITEMLISTENDINGCATALOGPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_ending_management, LAYOUT_ITEMLISTENDINGMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_ending_product_card, LAYOUT_ITEMLISTENDINGPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manufacturer_selected, LAYOUT_ITEMMANUFACTURERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mass_update, LAYOUT_ITEMMASSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moderation_comment, LAYOUT_ITEMMODERATIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_attributes, LAYOUT_ITEMMOREATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiply_products, LAYOUT_ITEMMULTIPLYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiselect_attr, LAYOUT_ITEMMULTISELECTATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_own_product, LAYOUT_ITEMOWNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_own_product_blank, LAYOUT_ITEMOWNPRODUCTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_own_product_labeled, LAYOUT_ITEMOWNPRODUCTLABELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_setting, LAYOUT_ITEMPAYMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_regions, LAYOUT_ITEMPOPULARREGIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_attribute, LAYOUT_ITEMPRODUCTATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_decsription, LAYOUT_ITEMPRODUCTDECSRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_delivery, LAYOUT_ITEMPRODUCTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info_header, LAYOUT_ITEMPRODUCTINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info_header_old, LAYOUT_ITEMPRODUCTINFOHEADEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_number, LAYOUT_ITEMPRODUCTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_seller, LAYOUT_ITEMPRODUCTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tab, LAYOUT_ITEMPRODUCTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_user, LAYOUT_ITEMPRODUCTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_user_kabanchik, LAYOUT_ITEMPRODUCTUSERKABANCHIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_user_simplified, LAYOUT_ITEMPRODUCTUSERSIMPLIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_change_password, LAYOUT_ITEMPROFILECHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_delete, LAYOUT_ITEMPROFILEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_email_phone, LAYOUT_ITEMPROFILEEMAILPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_name_surname, LAYOUT_ITEMPROFILENAMESURNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_region, LAYOUT_ITEMPROFILEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_social_networks, LAYOUT_ITEMPROFILESOCIALNETWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_search_result, LAYOUT_ITEMREGIONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reject_appeal, LAYOUT_ITEMREJECTAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_removable_filter, LAYOUT_ITEMREMOVABLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safe_payment_not_supported, LAYOUT_ITEMSAFEPAYMENTNOTSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sub, LAYOUT_ITEMSEARCHSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_profile_photo, LAYOUT_ITEMSELECTPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_header, LAYOUT_ITEMSELLERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selling_options, LAYOUT_ITEMSELLINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_all_vip, LAYOUT_ITEMSHOWALLVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_category, LAYOUT_ITEMSIMPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_category_title, LAYOUT_ITEMSMARTCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sorting_filter, LAYOUT_ITEMSORTINGFILTER);
    // item_use_location, number 101, is the first entry of group 2. This entry and the 13 after it
    // are resolved by internalGetViewDataBinding2, which has exactly 14 cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_use_location, LAYOUT_ITEMUSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_commission, LAYOUT_LAYOUTBANNERCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_product, LAYOUT_LAYOUTFEEDBACKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_profile, LAYOUT_LAYOUTFEEDBACKPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_buy_block, LAYOUT_LAYOUTPRODUCTBUYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_card_photos_block, LAYOUT_LAYOUTPRODUCTCARDPHOTOSBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activate_product_bottom_bar, LAYOUT_VIEWACTIVATEPRODUCTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_back_and_share, LAYOUT_VIEWBACKANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_imported_photo, LAYOUT_VIEWIMPORTEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kabanchik_bottom_bar, LAYOUT_VIEWKABANCHIKBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_promotion, LAYOUT_VIEWPRODUCTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_statistics, LAYOUT_VIEWPRODUCTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_bottom_bar, LAYOUT_VIEWUSERBOTTOMBAR);
    // view_user_toolbar, number 114, is the last entry. After this put the table holds 114 keys,
    // one for each LAYOUT_ constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_toolbar, LAYOUT_VIEWUSERTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. layoutId must be an R.layout id. An id that is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, such as one from another module, produces null without the view
   * being touched. For a known id, the view's tag must equal the one tag string expected for that
   * layout, and a new binding object is returned on every successful call, with component passed
   * through unchanged to its constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so 0 here means this table has no entry
    // for layoutId. For example, R.layout.item_product yields 71, while a resource id this table
    // does not hold yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the only membership check. Every stored value lies between 1 and 114, so a
    // negative result cannot occur, and any positive result is guaranteed to have a case in
    // exactly one of the three switches.
    if(localizedLayoutId > 0) {
      // The tag is read once, before any switch, so every known layout fails in the same way when
      // it is absent. If view is null and layoutId is known, calling getTag on it throws
      // NullPointerException here. For an unknown layoutId, view is never dereferenced, even if it
      // is null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a present but wrong tag below
        // raises IllegalArgumentException. RuntimeException is the superclass, not a subclass, so
        // a caller that catches only IllegalArgumentException will not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string made of "layout/", the layout file name and
      // "_0". Because equals is called on the literal, a tag of any type is accepted as input; a
      // tag that is not an equal String simply fails to match and leads to the throw of that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: a root view tagged "layout/activity_main_0", passed with layoutId
          // R.layout.activity_main, maps to 1, passes this test and yields a new
          // ActivityMainBindingImpl.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag differs, for instance when the view
          // was inflated from another layout but passed with this id. The message embeds the
          // received tag through string concatenation, which calls the tag's toString, so
          // non-String tags appear in whatever form their toString gives.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
        // Every case either returns or throws, so no case falls through into the next one and no
        // break statements are needed. The same holds for every case in both helper methods.
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
          }
        case  LAYOUT_FRAGMENTGENERALINFO: {
          if ("layout/fragment_general_info_0".equals(tag)) {
            return new FragmentGeneralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_info is invalid. Received: " + tag);
          }
        case  LAYOUT_FRAGMENTPRODUCTCARD: {
          if ("layout/fragment_product_card_0".equals(tag)) {
            return new FragmentProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_card is invalid. Received: " + tag);
          }
        case  LAYOUT_FRAGMENTSELLERPROFILE: {
          if ("layout/fragment_seller_profile_0".equals(tag)) {
            return new FragmentSellerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_profile is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPHOTO: {
          if ("layout/item_add_photo_0".equals(tag)) {
            return new ItemAddPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTATTRIBUTE: {
          if ("layout/item_add_product_attribute_0".equals(tag)) {
            return new ItemAddProductAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_attribute is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTATTRIBUTEMANUFACTURER: {
          if ("layout/item_add_product_attribute_manufacturer_0".equals(tag)) {
            return new ItemAddProductAttributeManufacturerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_attribute_manufacturer is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTCATEGORY: {
          if ("layout/item_add_product_category_0".equals(tag)) {
            return new ItemAddProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_category is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTNAMEDESC: {
          if ("layout/item_add_product_name_desc_0".equals(tag)) {
            return new ItemAddProductNameDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_name_desc is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTPHOTOBLOCKRV: {
          if ("layout/item_add_product_photo_block_rv_0".equals(tag)) {
            return new ItemAddProductPhotoBlockRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_photo_block_rv is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTPRICE: {
          if ("layout/item_add_product_price_0".equals(tag)) {
            return new ItemAddProductPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_price is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTREGION: {
          if ("layout/item_add_product_region_0".equals(tag)) {
            return new ItemAddProductRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_region is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTSELLINGOPTIONS: {
          if ("layout/item_add_product_selling_options_0".equals(tag)) {
            return new ItemAddProductSellingOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_selling_options is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTSTATE: {
          if ("layout/item_add_product_state_0".equals(tag)) {
            return new ItemAddProductStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_state is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTSTATES: {
          if ("layout/item_add_product_states_0".equals(tag)) {
            return new ItemAddProductStatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_states is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMADDPRODUCTUSER: {
          if ("layout/item_add_product_user_0".equals(tag)) {
            return new ItemAddProductUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_user is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMATTRNUMBER: {
          if ("layout/item_attr_number_0".equals(tag)) {
            return new ItemAttrNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attr_number is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMBOTTOMDIALOGSELECTABLEATTR: {
          if ("layout/item_bottom_dialog_selectable_attr_0".equals(tag)) {
            return new ItemBottomDialogSelectableAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_dialog_selectable_attr is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMBOTTOMDIALOGSELECTOR: {
          if ("layout/item_bottom_dialog_selector_0".equals(tag)) {
            return new ItemBottomDialogSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_dialog_selector is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATALOGEND: {
          if ("layout/item_catalog_end_0".equals(tag)) {
            return new ItemCatalogEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_end is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATALOGERROR: {
          if ("layout/item_catalog_error_0".equals(tag)) {
            return new ItemCatalogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_error is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATALOGFILTERCHECKBOX: {
          if ("layout/item_catalog_filter_checkbox_0".equals(tag)) {
            return new ItemCatalogFilterCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_filter_checkbox is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATALOGFILTERCHECKBOXSINGLE: {
          if ("layout/item_catalog_filter_checkbox_single_0".equals(tag)) {
            return new ItemCatalogFilterCheckboxSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_filter_checkbox_single is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATALOGLOADING: {
          if ("layout/item_catalog_loading_0".equals(tag)) {
            return new ItemCatalogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_loading is invalid. Received: " + tag);
          }
        // item_category (26) and item_category_current (27) are separate cases with separate tags.
        // A tag for one never satisfies the other, because equals compares whole strings and not
        // prefixes; the same is true of every pair of layouts whose names share a beginning.
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATEGORYCURRENT: {
          if ("layout/item_category_current_0".equals(tag)) {
            return new ItemCategoryCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_current is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATEGORYNESTED: {
          if ("layout/item_category_nested_0".equals(tag)) {
            return new ItemCategoryNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_nested is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATEGORYRESULT: {
          if ("layout/item_category_result_0".equals(tag)) {
            return new ItemCategoryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_result is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCATEGORYROOT: {
          if ("layout/item_category_root_0".equals(tag)) {
            return new ItemCategoryRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_root is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCONFIGFIELD: {
          if ("layout/item_config_field_0".equals(tag)) {
            return new ItemConfigFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_field is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCONFIGSWITCH: {
          if ("layout/item_config_switch_0".equals(tag)) {
            return new ItemConfigSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_switch is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMCUSTOMPRODUCTBLOCK: {
          if ("layout/item_custom_product_block_0".equals(tag)) {
            return new ItemCustomProductBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_product_block is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMDELIVERYOPTIONSETTING: {
          if ("layout/item_delivery_option_setting_0".equals(tag)) {
            return new ItemDeliveryOptionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_option_setting is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMDELIVERYOPTIONTITLE: {
          if ("layout/item_delivery_option_title_0".equals(tag)) {
            return new ItemDeliveryOptionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_option_title is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMDROPDOWNFILTER: {
          if ("layout/item_dropdown_filter_0".equals(tag)) {
            return new ItemDropdownFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_filter is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFAVORITESEARCH: {
          if ("layout/item_favorite_search_0".equals(tag)) {
            return new ItemFavoriteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_search is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFEEDTITLE: {
          if ("layout/item_feed_title_0".equals(tag)) {
            return new ItemFeedTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_title is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFEEDBACKEMAILMESSAGE: {
          if ("layout/item_feedback_email_message_0".equals(tag)) {
            return new ItemFeedbackEmailMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_email_message is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFEEDBACKITEM: {
          if ("layout/item_feedback_item_0".equals(tag)) {
            return new ItemFeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_item is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFEEDBACKTITLE: {
          if ("layout/item_feedback_title_0".equals(tag)) {
            return new ItemFeedbackTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_title is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFILTERCHANGELOCATION: {
          if ("layout/item_filter_change_location_0".equals(tag)) {
            return new ItemFilterChangeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_change_location is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFILTERCHECKBOX: {
          if ("layout/item_filter_checkbox_0".equals(tag)) {
            return new ItemFilterCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_checkbox is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFILTERCHECKBOXCONTAINER: {
          if ("layout/item_filter_checkbox_container_0".equals(tag)) {
            return new ItemFilterCheckboxContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_checkbox_container is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFILTERFREE: {
          if ("layout/item_filter_free_0".equals(tag)) {
            return new ItemFilterFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_free is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFILTERRANGE: {
          if ("layout/item_filter_range_0".equals(tag)) {
            return new ItemFilterRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_range is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFILTERSELECTABLE: {
          if ("layout/item_filter_selectable_0".equals(tag)) {
            return new ItemFilterSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_selectable is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFILTERSELECTABLECATEGORY: {
          if ("layout/item_filter_selectable_category_0".equals(tag)) {
            return new ItemFilterSelectableCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_selectable_category is invalid. Received: " + tag);
          }
        case  LAYOUT_ITEMFILTERSINGLECHECKBOX: {
          if ("layout/item_filter_single_checkbox_0".equals(tag)) {
            return new ItemFilterSingleCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_single_checkbox is invalid. Received: " + tag);
          }
        // Number 50, the last case this switch handles. Any number from 51 upward finds no case
        // here, leaves the switch without returning and reaches the group computation below.
        case  LAYOUT_ITEMFIRSTMODERATIONCOMMENT: {
          if ("layout/item_first_moderation_comment_0".equals(tag)) {
            return new ItemFirstModerationCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_moderation_comment is invalid. Received: " + tag);
          }
      }
      // layouts past the first 50 are resolved in groups of 50 by the helper methods
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Only groups 1 and 2 have helpers. Group 0 needs none, because the switch above has a case
      // for each number from 1 to 50, so with the current table a group-0 number never gets this
      // far. Any group above 2 has no case and falls out to the final return null. Example: number
      // 75 gives 74 / 50 = 1 and goes to internalGetViewDataBinding1, while number 114 gives 113 /
      // 50 = 2 and goes to internalGetViewDataBinding2.
      switch(groupIndex) {
        case 1:
          // The tag read above is passed along, so the helpers never call getTag themselves and
          // rely on the null check that was already done here. Whatever the helper returns or
          // throws goes straight back to the caller of getDataBinder.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          // Numbers 101 to 114 arrive here. With the current table nothing above 114 exists, so
          // this is the last group that can be reached with a translated number.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids that are not in the table, and for any number whose group has no
    // helper. A null returned by a helper does not pass through this line; it is returned directly
    // by the return statements in the group switch.
    return null;
  }

  /**
   * Handles numbers 51 to 100 for getDataBinder, under the same contract: a matching tag yields a
   * new binding, and a different tag throws IllegalArgumentException naming the layout. internalId
   * must already be a LAYOUT_ constant, not a resource id, and tag is expected to be non-null
   * because the caller has checked it.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch lists only 51 to 100. A number from another block passed here matches nothing
    // and leads to the null return at the end.
    switch(internalId) {
      case  LAYOUT_ITEMFORMPUBLISH: {
        if ("layout/item_form_publish_0".equals(tag)) {
          return new ItemFormPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_publish is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMFORMSAVE: {
        if ("layout/item_form_save_0".equals(tag)) {
          return new ItemFormSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_save is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMIMPORTEDPHOTO: {
        if ("layout/item_imported_photo_0".equals(tag)) {
          return new ItemImportedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imported_photo is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMIMPORTEDPHOTOGRID: {
        if ("layout/item_imported_photo_grid_0".equals(tag)) {
          return new ItemImportedPhotoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imported_photo_grid is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMLISTENDING: {
        if ("layout/item_list_ending_0".equals(tag)) {
          return new ItemListEndingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_ending is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMLISTENDINGCATALOGPAGING: {
        if ("layout/item_list_ending_catalog_paging_0".equals(tag)) {
          return new ItemListEndingCatalogPagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_ending_catalog_paging is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMLISTENDINGMANAGEMENT: {
        if ("layout/item_list_ending_management_0".equals(tag)) {
          return new ItemListEndingManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_ending_management is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMLISTENDINGPRODUCTCARD: {
        if ("layout/item_list_ending_product_card_0".equals(tag)) {
          return new ItemListEndingProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_ending_product_card is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMLOADMORE: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMMANUFACTURERSELECTED: {
        if ("layout/item_manufacturer_selected_0".equals(tag)) {
          return new ItemManufacturerSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manufacturer_selected is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMMASSUPDATE: {
        if ("layout/item_mass_update_0".equals(tag)) {
          return new ItemMassUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mass_update is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMMODERATIONCOMMENT: {
        if ("layout/item_moderation_comment_0".equals(tag)) {
          return new ItemModerationCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moderation_comment is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMMOREATTRIBUTES: {
        if ("layout/item_more_attributes_0".equals(tag)) {
          return new ItemMoreAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_attributes is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMMULTIPLYPRODUCTS: {
        if ("layout/item_multiply_products_0".equals(tag)) {
          return new ItemMultiplyProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiply_products is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMMULTISELECTATTR: {
        if ("layout/item_multiselect_attr_0".equals(tag)) {
          return new ItemMultiselectAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiselect_attr is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMOWNPRODUCT: {
        if ("layout/item_own_product_0".equals(tag)) {
          return new ItemOwnProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_own_product is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMOWNPRODUCTBLANK: {
        if ("layout/item_own_product_blank_0".equals(tag)) {
          return new ItemOwnProductBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_own_product_blank is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMOWNPRODUCTLABELED: {
        if ("layout/item_own_product_labeled_0".equals(tag)) {
          return new ItemOwnProductLabeledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_own_product_labeled is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPAYMENTSETTING: {
        if ("layout/item_payment_setting_0".equals(tag)) {
          return new ItemPaymentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_setting is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPOPULARREGIONS: {
        if ("layout/item_popular_regions_0".equals(tag)) {
          return new ItemPopularRegionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_regions is invalid. Received: " + tag);
        }
      // Example: getDataBinder(component, view, R.layout.item_product) looks up 71, finds no case
      // in the first switch, computes 70 / 50 = 1 and arrives here. A view tagged
      // "layout/item_product_0" yields a new ItemProductBindingImpl. A view tagged
      // "layout/item_own_product_0" throws IllegalArgumentException with that tag in its message,
      // even though it is a valid tag for another layout.
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTATTRIBUTE: {
        if ("layout/item_product_attribute_0".equals(tag)) {
          return new ItemProductAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_attribute is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTDECSRIPTION: {
        if ("layout/item_product_decsription_0".equals(tag)) {
          return new ItemProductDecsriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_decsription is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTDELIVERY: {
        if ("layout/item_product_delivery_0".equals(tag)) {
          return new ItemProductDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_delivery is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTINFOHEADER: {
        if ("layout/item_product_info_header_0".equals(tag)) {
          return new ItemProductInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_info_header is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTINFOHEADEROLD: {
        if ("layout/item_product_info_header_old_0".equals(tag)) {
          return new ItemProductInfoHeaderOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_info_header_old is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTNUMBER: {
        if ("layout/item_product_number_0".equals(tag)) {
          return new ItemProductNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_number is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTSELLER: {
        if ("layout/item_product_seller_0".equals(tag)) {
          return new ItemProductSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_seller is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTTAB: {
        if ("layout/item_product_tab_0".equals(tag)) {
          return new ItemProductTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_tab is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTUSER: {
        if ("layout/item_product_user_0".equals(tag)) {
          return new ItemProductUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_user is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTUSERKABANCHIK: {
        if ("layout/item_product_user_kabanchik_0".equals(tag)) {
          return new ItemProductUserKabanchikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_user_kabanchik is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPRODUCTUSERSIMPLIFIED: {
        if ("layout/item_product_user_simplified_0".equals(tag)) {
          return new ItemProductUserSimplifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_user_simplified is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPROFILECHANGEPASSWORD: {
        if ("layout/item_profile_change_password_0".equals(tag)) {
          return new ItemProfileChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_change_password is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPROFILEDELETE: {
        if ("layout/item_profile_delete_0".equals(tag)) {
          return new ItemProfileDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_delete is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPROFILEEMAILPHONE: {
        if ("layout/item_profile_email_phone_0".equals(tag)) {
          return new ItemProfileEmailPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_email_phone is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPROFILENAMESURNAME: {
        if ("layout/item_profile_name_surname_0".equals(tag)) {
          return new ItemProfileNameSurnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_name_surname is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPROFILEREGION: {
        if ("layout/item_profile_region_0".equals(tag)) {
          return new ItemProfileRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_region is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMPROFILESOCIALNETWORKS: {
        if ("layout/item_profile_social_networks_0".equals(tag)) {
          return new ItemProfileSocialNetworksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_social_networks is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMREGIONSEARCHRESULT: {
        if ("layout/item_region_search_result_0".equals(tag)) {
          return new ItemRegionSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_search_result is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMREJECTAPPEAL: {
        if ("layout/item_reject_appeal_0".equals(tag)) {
          return new ItemRejectAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reject_appeal is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMREMOVABLEFILTER: {
        if ("layout/item_removable_filter_0".equals(tag)) {
          return new ItemRemovableFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_removable_filter is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMSAFEPAYMENTNOTSUPPORTED: {
        if ("layout/item_safe_payment_not_supported_0".equals(tag)) {
          return new ItemSafePaymentNotSupportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safe_payment_not_supported is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMSEARCHSUB: {
        if ("layout/item_search_sub_0".equals(tag)) {
          return new ItemSearchSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_sub is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMSELECTPROFILEPHOTO: {
        if ("layout/item_select_profile_photo_0".equals(tag)) {
          return new ItemSelectProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_profile_photo is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMSELLERHEADER: {
        if ("layout/item_seller_header_0".equals(tag)) {
          return new ItemSellerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_header is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMSELLINGOPTIONS: {
        if ("layout/item_selling_options_0".equals(tag)) {
          return new ItemSellingOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selling_options is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMSHOWALLVIP: {
        if ("layout/item_show_all_vip_0".equals(tag)) {
          return new ItemShowAllVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_all_vip is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMSIMPLECATEGORY: {
        if ("layout/item_simple_category_0".equals(tag)) {
          return new ItemSimpleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_category is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMSMARTCATEGORYTITLE: {
        if ("layout/item_smart_category_title_0".equals(tag)) {
          return new ItemSmartCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_category_title is invalid. Received: " + tag);
        }
      // Number 100, the last case of this helper; 101 and beyond are handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMSORTINGFILTER: {
        if ("layout/item_sorting_filter_0".equals(tag)) {
          return new ItemSortingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sorting_filter is invalid. Received: " + tag);
        }
    }
    // Returned only when internalId is outside 51 to 100. getDataBinder never calls this method
    // with such a number, since it routes by the same (id - 1) / 50 arithmetic that defines this
    // range.
    return null;
  }

  /**
   * Counterpart of internalGetViewDataBinding1 for numbers 101 to 114, the final block of the
   * table. The group arithmetic in getDataBinder sends any number from 101 to 150 here, so a new
   * layout numbered in that range needs its case in this switch to be resolved.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from LAYOUT_ITEMUSELOCATION (101) to LAYOUT_VIEWUSERTOOLBAR (114), one for each of
    // the last 14 puts into INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      case  LAYOUT_ITEMUSELOCATION: {
        if ("layout/item_use_location_0".equals(tag)) {
          return new ItemUseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_location is invalid. Received: " + tag);
        }
      // The tag literal always contains the full layout file name, so layout_banner_commission
      // expects "layout/layout_banner_commission_0", with the word layout appearing twice.
      case  LAYOUT_LAYOUTBANNERCOMMISSION: {
        if ("layout/layout_banner_commission_0".equals(tag)) {
          return new LayoutBannerCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_commission is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTFEEDBACKPRODUCT: {
        if ("layout/layout_feedback_product_0".equals(tag)) {
          return new LayoutFeedbackProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_product is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTFEEDBACKPROFILE: {
        if ("layout/layout_feedback_profile_0".equals(tag)) {
          return new LayoutFeedbackProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_profile is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTPRODUCTBUYBLOCK: {
        if ("layout/layout_product_buy_block_0".equals(tag)) {
          return new LayoutProductBuyBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_buy_block is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTPRODUCTCARDPHOTOSBLOCK: {
        if ("layout/layout_product_card_photos_block_0".equals(tag)) {
          return new LayoutProductCardPhotosBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_card_photos_block is invalid. Received: " + tag);
        }
      case  LAYOUT_VIEWACTIVATEPRODUCTBOTTOMBAR: {
        if ("layout/view_activate_product_bottom_bar_0".equals(tag)) {
          return new ViewActivateProductBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activate_product_bottom_bar is invalid. Received: " + tag);
        }
      case  LAYOUT_VIEWBACKANDSHARE: {
        if ("layout/view_back_and_share_0".equals(tag)) {
          return new ViewBackAndShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_back_and_share is invalid. Received: " + tag);
        }
      // view_imported_photo (109) and item_imported_photo (53) are different layouts with
      // different tags and binding classes. They are resolved in different switches, and neither
      // tag is accepted for the other.
      case  LAYOUT_VIEWIMPORTEDPHOTO: {
        if ("layout/view_imported_photo_0".equals(tag)) {
          return new ViewImportedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_imported_photo is invalid. Received: " + tag);
        }
      case  LAYOUT_VIEWKABANCHIKBOTTOMBAR: {
        if ("layout/view_kabanchik_bottom_bar_0".equals(tag)) {
          return new ViewKabanchikBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_kabanchik_bottom_bar is invalid. Received: " + tag);
        }
      case  LAYOUT_VIEWPRODUCTPROMOTION: {
        if ("layout/view_product_promotion_0".equals(tag)) {
          return new ViewProductPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_promotion is invalid. Received: " + tag);
        }
      case  LAYOUT_VIEWPRODUCTSTATISTICS: {
        if ("layout/view_product_statistics_0".equals(tag)) {
          return new ViewProductStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_statistics is invalid. Received: " + tag);
        }
      case  LAYOUT_VIEWUSERBOTTOMBAR: {
        if ("layout/view_user_bottom_bar_0".equals(tag)) {
          return new ViewUserBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_bottom_bar is invalid. Received: " + tag);
        }
      // Number 114, the highest in the table and the last case held by any switch in this class.
      case  LAYOUT_VIEWUSERTOOLBAR: {
        if ("layout/view_user_toolbar_0".equals(tag)) {
          return new ViewUserToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_toolbar is invalid. Received: " + tag);
        }
    }
    // Returned for numbers outside 101 to 114. A number from 115 to 150 added to
    // INTERNAL_LAYOUT_ID_LOOKUP without a matching case here would reach this line and produce
    // null instead of an exception.
    return null;
  }

  /**
   * Variant for a layout whose root arrives as several views. It shares the table lookup and the
   * null-tag check of the single-view variant but has no switch, so it returns null on every path
   * that does not throw, whatever layout is requested.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view variant. For a resource id this table does not
    // hold, the result is 0 and the method goes straight to return null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of views are never examined. A null
      // first element throws NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same RuntimeException the single-view variant raises, so a known layout with
        // an untagged first view fails identically in both variants.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that did not throw: an unknown layout, or a known layout whose first
    // view carries a tag of any value.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. For example, "layout/item_form_save_0"
   * gives R.layout.item_form_save. The result can be passed to getDataBinder as layoutId, because
   * both tables are keyed on the same resource ids; a view carrying that tag then passes the case
   * check, since the key is the same literal. Unknown or null tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is used. HashMap itself accepts a null key, so this
    // check is what keeps null out of the lookup and gives it the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, so its 114
    // puts run during the first call of this method that gets past the null check, not when
    // DataBinderMapperImpl itself is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the absent case is turned into
    // 0 first. 0 is also the value that SparseIntArray lookups elsewhere in this class use to mean
    // absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; for example, 4 gives
   * "handler" and 20 gives "viewModel". Ids outside 0 to 20 have no entry, and SparseArray.get
   * returns null for them, so callers can receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, the first call of this method is what initializes InnerBrLookup
    // and runs its 21 puts.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is substituted, unlike getLayoutId, which maps a missing entry to 0; here the
    // missing case stays null.
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with a new instance of each listed mapper. Nothing is cached,
   * so repeated calls create repeated instances. Entries appear in the order of the add calls,
   * starting with the mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 27 equals the number of add calls that follow, so the backing array of the list is
    // not resized while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The first entry comes from the androidx data binding library. The remaining 26 are classes
    // that share this class's simple name but live in other packages, each built with a
    // no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency is referenced by its class name directly rather than by reflection, so a
    // listed mapper whose class is missing from the build stops this class from compiling, instead
    // of failing at run time.
    result.add(new com.lanrivel.banners_api.DataBinderMapperImpl());
    result.add(new com.lanrivel.cardmanagement.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_pagination.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_remote.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_meest_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_notifications_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_promo_gift_api.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_promo_gift_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_reviews_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_search_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_top_vip_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.checkout.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.feature_ballance_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.feature_deals_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.preferenceapi.DataBinderMapperImpl());
    result.add(new com.lanrivel.productdbapi.DataBinderMapperImpl());
    result.add(new com.example.chat.DataBinderMapperImpl());
    result.add(new com.example.gallerypicker.DataBinderMapperImpl());
    result.add(new com.example.global.DataBinderMapperImpl());
    result.add(new com.example.iziapiclient.DataBinderMapperImpl());
    result.add(new com.example.styles.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    result.add(new com.tellevik.izipaycommon.DataBinderMapperImpl());
    // Last of the 27 entries. Adding a dependency means adding a line here; keeping the capacity
    // above equal to the count avoids a resize, but a mismatch changes nothing about the result.
    result.add(new com.tellevik.orders.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by numeric id, and is read only through
   * convertBrIdToString. Because it is a nested class, its table is built on first use rather than
   * when DataBinderMapperImpl is initialized.
   */
  private static class InnerBrLookup {
    /**
     * 21 is both the initial capacity and the number of entries, ids 0 to 20 inclusive.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all", which the data binding library reserves for changes that cover every
      // property at once rather than a single variable.
      sKeys.put(0, "_all");
      // Ids 1 to 20 rise in the case-sensitive sort order of the names, from backAndShare to
      // viewModel. For example, statisticHandler (16) precedes statisticsModel (17) because 'H'
      // sorts before 's'.
      sKeys.put(1, "backAndShare");
      sKeys.put(2, "big");
      sKeys.put(3, "chatLoading");
      sKeys.put(4, "handler");
      sKeys.put(5, "item");
      sKeys.put(6, "managementBar");
      sKeys.put(7, "managementHandler");
      sKeys.put(8, "phoneLoading");
      sKeys.put(9, "photoHeader");
      sKeys.put(10, "productBlock");
      sKeys.put(11, "productInfo");
      sKeys.put(12, "productInfoHandler");
      sKeys.put(13, "purchaseHandler");
      sKeys.put(14, "saveForm");
      sKeys.put(15, "saveHandler");
      sKeys.put(16, "statisticHandler");
      sKeys.put(17, "statisticsModel");
      sKeys.put(18, "user");
      sKeys.put(19, "userHandler");
      // Id 20, "viewModel", is the highest entry, so convertBrIdToString(21) returns null.
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Maps each expected tag string back to its R.layout id, the inverse of the pairing that
   * getDataBinder checks. Each key is the exact literal that one case compares against, and each
   * value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP translates into that case's number.
   * The map is read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 114 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. The constructor
     * argument is an initial capacity; with HashMap's default load factor of 0.75, the map may
     * still resize while the 114 entries go in, which does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key must equal, character for character, the literal in the matching case of
      // getDataBinder or its helpers. A key that differed from the case literal would give a
      // resource id through getLayoutId, yet a view carrying that tag would then fail the case
      // check with IllegalArgumentException.
      sKeys.put("layout/activity_main_0", com.lanrivel.izi.R.layout.activity_main);
      sKeys.put("layout/fragment_catalog_0", com.lanrivel.izi.R.layout.fragment_catalog);
      sKeys.put("layout/fragment_general_info_0", com.lanrivel.izi.R.layout.fragment_general_info);
      sKeys.put("layout/fragment_product_card_0", com.lanrivel.izi.R.layout.fragment_product_card);
      sKeys.put("layout/fragment_seller_profile_0", com.lanrivel.izi.R.layout.fragment_seller_profile);
      sKeys.put("layout/item_add_photo_0", com.lanrivel.izi.R.layout.item_add_photo);
      sKeys.put("layout/item_add_product_attribute_0", com.lanrivel.izi.R.layout.item_add_product_attribute);
      sKeys.put("layout/item_add_product_attribute_manufacturer_0", com.lanrivel.izi.R.layout.item_add_product_attribute_manufacturer);
      sKeys.put("layout/item_add_product_category_0", com.lanrivel.izi.R.layout.item_add_product_category);
      sKeys.put("layout/item_add_product_name_desc_0", com.lanrivel.izi.R.layout.item_add_product_name_desc);
      sKeys.put("layout/item_add_product_photo_block_rv_0", com.lanrivel.izi.R.layout.item_add_product_photo_block_rv);
      sKeys.put("layout/item_add_product_price_0", com.lanrivel.izi.R.layout.item_add_product_price);
      sKeys.put("layout/item_add_product_region_0", com.lanrivel.izi.R.layout.item_add_product_region);
      sKeys.put("layout/item_add_product_selling_options_0", com.lanrivel.izi.R.layout.item_add_product_selling_options);
      sKeys.put("layout/item_add_product_state_0", com.lanrivel.izi.R.layout.item_add_product_state);
      sKeys.put("layout/item_add_product_states_0", com.lanrivel.izi.R.layout.item_add_product_states);
      sKeys.put("layout/item_add_product_user_0", com.lanrivel.izi.R.layout.item_add_product_user);
      sKeys.put("layout/item_attr_number_0", com.lanrivel.izi.R.layout.item_attr_number);
      sKeys.put("layout/item_bottom_dialog_selectable_attr_0", com.lanrivel.izi.R.layout.item_bottom_dialog_selectable_attr);
      sKeys.put("layout/item_bottom_dialog_selector_0", com.lanrivel.izi.R.layout.item_bottom_dialog_selector);
      sKeys.put("layout/item_catalog_end_0", com.lanrivel.izi.R.layout.item_catalog_end);
      sKeys.put("layout/item_catalog_error_0", com.lanrivel.izi.R.layout.item_catalog_error);
      sKeys.put("layout/item_catalog_filter_checkbox_0", com.lanrivel.izi.R.layout.item_catalog_filter_checkbox);
      sKeys.put("layout/item_catalog_filter_checkbox_single_0", com.lanrivel.izi.R.layout.item_catalog_filter_checkbox_single);
      sKeys.put("layout/item_catalog_loading_0", com.lanrivel.izi.R.layout.item_catalog_loading);
      sKeys.put("layout/item_category_0", com.lanrivel.izi.R.layout.item_category);
      sKeys.put("layout/item_category_current_0", com.lanrivel.izi.R.layout.item_category_current);
      sKeys.put("layout/item_category_nested_0", com.lanrivel.izi.R.layout.item_category_nested);
      sKeys.put("layout/item_category_result_0", com.lanrivel.izi.R.layout.item_category_result);
      sKeys.put("layout/item_category_root_0", com.lanrivel.izi.R.layout.item_category_root);
      sKeys.put("layout/item_config_field_0", com.lanrivel.izi.R.layout.item_config_field);
      sKeys.put("layout/item_config_switch_0", com.lanrivel.izi.R.layout.item_config_switch);
      sKeys.put("layout/item_custom_product_block_0", com.lanrivel.izi.R.layout.item_custom_product_block);
      sKeys.put("layout/item_delivery_option_setting_0", com.lanrivel.izi.R.layout.item_delivery_option_setting);
      sKeys.put("layout/item_delivery_option_title_0", com.lanrivel.izi.R.layout.item_delivery_option_title);
      sKeys.put("layout/item_dropdown_filter_0", com.lanrivel.izi.R.layout.item_dropdown_filter);
      sKeys.put("layout/item_favorite_search_0", com.lanrivel.izi.R.layout.item_favorite_search);
      sKeys.put("layout/item_feed_title_0", com.lanrivel.izi.R.layout.item_feed_title);
      sKeys.put("layout/item_feedback_email_message_0", com.lanrivel.izi.R.layout.item_feedback_email_message);
      sKeys.put("layout/item_feedback_item_0", com.lanrivel.izi.R.layout.item_feedback_item);
      sKeys.put("layout/item_feedback_title_0", com.lanrivel.izi.R.layout.item_feedback_title);
      sKeys.put("layout/item_filter_change_location_0", com.lanrivel.izi.R.layout.item_filter_change_location);
      sKeys.put("layout/item_filter_checkbox_0", com.lanrivel.izi.R.layout.item_filter_checkbox);
      sKeys.put("layout/item_filter_checkbox_container_0", com.lanrivel.izi.R.layout.item_filter_checkbox_container);
      sKeys.put("layout/item_filter_free_0", com.lanrivel.izi.R.layout.item_filter_free);
      sKeys.put("layout/item_filter_range_0", com.lanrivel.izi.R.layout.item_filter_range);
      sKeys.put("layout/item_filter_selectable_0", com.lanrivel.izi.R.layout.item_filter_selectable);
      sKeys.put("layout/item_filter_selectable_category_0", com.lanrivel.izi.R.layout.item_filter_selectable_category);
      sKeys.put("layout/item_filter_single_checkbox_0", com.lanrivel.izi.R.layout.item_filter_single_checkbox);
      sKeys.put("layout/item_first_moderation_comment_0", com.lanrivel.izi.R.layout.item_first_moderation_comment);
      // From item_form_publish on, the ids returned here belong to layouts that getDataBinder
      // resolves through internalGetViewDataBinding1. The map itself has no notion of groups; only
      // the number assigned in INTERNAL_LAYOUT_ID_LOOKUP decides the group.
      sKeys.put("layout/item_form_publish_0", com.lanrivel.izi.R.layout.item_form_publish);
      sKeys.put("layout/item_form_save_0", com.lanrivel.izi.R.layout.item_form_save);
      sKeys.put("layout/item_imported_photo_0", com.lanrivel.izi.R.layout.item_imported_photo);
      sKeys.put("layout/item_imported_photo_grid_0", com.lanrivel.izi.R.layout.item_imported_photo_grid);
      sKeys.put("layout/item_list_ending_0", com.lanrivel.izi.R.layout.item_list_ending);
      sKeys.put("layout/item_list_ending_catalog_paging_0", com.lanrivel.izi.R.layout.item_list_ending_catalog_paging);
      sKeys.put("layout/item_list_ending_management_0", com.lanrivel.izi.R.layout.item_list_ending_management);
      sKeys.put("layout/item_list_ending_product_card_0", com.lanrivel.izi.R.layout.item_list_ending_product_card);
      sKeys.put("layout/item_load_more_0", com.lanrivel.izi.R.layout.item_load_more);
      sKeys.put("layout/item_manufacturer_selected_0", com.lanrivel.izi.R.layout.item_manufacturer_selected);
      sKeys.put("layout/item_mass_update_0", com.lanrivel.izi.R.layout.item_mass_update);
      sKeys.put("layout/item_moderation_comment_0", com.lanrivel.izi.R.layout.item_moderation_comment);
      sKeys.put("layout/item_more_attributes_0", com.lanrivel.izi.R.layout.item_more_attributes);
      sKeys.put("layout/item_multiply_products_0", com.lanrivel.izi.R.layout.item_multiply_products);
      sKeys.put("layout/item_multiselect_attr_0", com.lanrivel.izi.R.layout.item_multiselect_attr);
      sKeys.put("layout/item_own_product_0", com.lanrivel.izi.R.layout.item_own_product);
      sKeys.put("layout/item_own_product_blank_0", com.lanrivel.izi.R.layout.item_own_product_blank);
      sKeys.put("layout/item_own_product_labeled_0", com.lanrivel.izi.R.layout.item_own_product_labeled);
      sKeys.put("layout/item_payment_setting_0", com.lanrivel.izi.R.layout.item_payment_setting);
      sKeys.put("layout/item_popular_regions_0", com.lanrivel.izi.R.layout.item_popular_regions);
      sKeys.put("layout/item_product_0", com.lanrivel.izi.R.layout.item_product);
      sKeys.put("layout/item_product_attribute_0", com.lanrivel.izi.R.layout.item_product_attribute);
      sKeys.put("layout/item_product_decsription_0", com.lanrivel.izi.R.layout.item_product_decsription);
      sKeys.put("layout/item_product_delivery_0", com.lanrivel.izi.R.layout.item_product_delivery);
      sKeys.put("layout/item_product_info_header_0", com.lanrivel.izi.R.layout.item_product_info_header);
      sKeys.put("layout/item_product_info_header_old_0", com.lanrivel.izi.R.layout.item_product_info_header_old);
      sKeys.put("layout/item_product_number_0", com.lanrivel.izi.R.layout.item_product_number);
      sKeys.put("layout/item_product_seller_0", com.lanrivel.izi.R.layout.item_product_seller);
      sKeys.put("layout/item_product_tab_0", com.lanrivel.izi.R.layout.item_product_tab);
      sKeys.put("layout/item_product_user_0", com.lanrivel.izi.R.layout.item_product_user);
      sKeys.put("layout/item_product_user_kabanchik_0", com.lanrivel.izi.R.layout.item_product_user_kabanchik);
      sKeys.put("layout/item_product_user_simplified_0", com.lanrivel.izi.R.layout.item_product_user_simplified);
      sKeys.put("layout/item_profile_change_password_0", com.lanrivel.izi.R.layout.item_profile_change_password);
      sKeys.put("layout/item_profile_delete_0", com.lanrivel.izi.R.layout.item_profile_delete);
      sKeys.put("layout/item_profile_email_phone_0", com.lanrivel.izi.R.layout.item_profile_email_phone);
      sKeys.put("layout/item_profile_name_surname_0", com.lanrivel.izi.R.layout.item_profile_name_surname);
      sKeys.put("layout/item_profile_region_0", com.lanrivel.izi.R.layout.item_profile_region);
      sKeys.put("layout/item_profile_social_networks_0", com.lanrivel.izi.R.layout.item_profile_social_networks);
      sKeys.put("layout/item_region_search_result_0", com.lanrivel.izi.R.layout.item_region_search_result);
      sKeys.put("layout/item_reject_appeal_0", com.lanrivel.izi.R.layout.item_reject_appeal);
      sKeys.put("layout/item_removable_filter_0", com.lanrivel.izi.R.layout.item_removable_filter);
      sKeys.put("layout/item_safe_payment_not_supported_0", com.lanrivel.izi.R.layout.item_safe_payment_not_supported);
      sKeys.put("layout/item_search_sub_0", com.lanrivel.izi.R.layout.item_search_sub);
      sKeys.put("layout/item_select_profile_photo_0", com.lanrivel.izi.R.layout.item_select_profile_photo);
      sKeys.put("layout/item_seller_header_0", com.lanrivel.izi.R.layout.item_seller_header);
      sKeys.put("layout/item_selling_options_0", com.lanrivel.izi.R.layout.item_selling_options);
      sKeys.put("layout/item_show_all_vip_0", com.lanrivel.izi.R.layout.item_show_all_vip);
      sKeys.put("layout/item_simple_category_0", com.lanrivel.izi.R.layout.item_simple_category);
      sKeys.put("layout/item_smart_category_title_0", com.lanrivel.izi.R.layout.item_smart_category_title);
      sKeys.put("layout/item_sorting_filter_0", com.lanrivel.izi.R.layout.item_sorting_filter);
      sKeys.put("layout/item_use_location_0", com.lanrivel.izi.R.layout.item_use_location);
      sKeys.put("layout/layout_banner_commission_0", com.lanrivel.izi.R.layout.layout_banner_commission);
      sKeys.put("layout/layout_feedback_product_0", com.lanrivel.izi.R.layout.layout_feedback_product);
      sKeys.put("layout/layout_feedback_profile_0", com.lanrivel.izi.R.layout.layout_feedback_profile);
      sKeys.put("layout/layout_product_buy_block_0", com.lanrivel.izi.R.layout.layout_product_buy_block);
      sKeys.put("layout/layout_product_card_photos_block_0", com.lanrivel.izi.R.layout.layout_product_card_photos_block);
      sKeys.put("layout/view_activate_product_bottom_bar_0", com.lanrivel.izi.R.layout.view_activate_product_bottom_bar);
      sKeys.put("layout/view_back_and_share_0", com.lanrivel.izi.R.layout.view_back_and_share);
      sKeys.put("layout/view_imported_photo_0", com.lanrivel.izi.R.layout.view_imported_photo);
      sKeys.put("layout/view_kabanchik_bottom_bar_0", com.lanrivel.izi.R.layout.view_kabanchik_bottom_bar);
      sKeys.put("layout/view_product_promotion_0", com.lanrivel.izi.R.layout.view_product_promotion);
      sKeys.put("layout/view_product_statistics_0", com.lanrivel.izi.R.layout.view_product_statistics);
      sKeys.put("layout/view_user_bottom_bar_0", com.lanrivel.izi.R.layout.view_user_bottom_bar);
      // Last of the 114 puts, matching the last entry of INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // to only one of the two tables breaks only the direction it is missing from. If it is
      // absent here, getLayoutId returns 0 for its tag. If it is absent from
      // INTERNAL_LAYOUT_ID_LOOKUP, getDataBinder returns null for its resource id.
      sKeys.put("layout/view_user_toolbar_0", com.lanrivel.izi.R.layout.view_user_toolbar);
    }
  }
}
