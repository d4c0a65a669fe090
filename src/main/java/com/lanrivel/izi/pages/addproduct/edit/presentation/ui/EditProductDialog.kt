/*
 * A product-edit variant of the add-product dialog, built for one product id that newInstance
 * stores before the fragment is shown. The lazily created EditProductViewModel gets that id plus a
 * dialog opener bound to this fragment through Koin parameters. initRecyclerView assembles the
 * form from composite units, most of them wired to the view model, then observes pageLiveData to
 * feed items into the adapter. A scroll listener toggles a delimiter view, and closing the dialog
 * simply dismisses it.
 */
package com.lanrivel.izi.pages.addproduct.edit.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.global.form.publish.PublishFormCU
import com.lanrivel.izi.global.form.save.SaveFormCU
import com.lanrivel.izi.pages.addproduct.edit.presentation.EditProductViewModel
import com.lanrivel.izi.pages.addproduct.presentation.CardPartCUWrapper
import com.lanrivel.izi.pages.addproduct.presentation.adapters.AttributeNumberCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.AttributeSelectCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.CardBottomCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.CardTopCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.CategorySelectCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.DelimiterClearCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ManufacturerCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.MoreAttributesCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.MultiplyProductsCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.NameAndDescBlockCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductPriceCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductSellingOptionsCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductStatesCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.RegionSelectCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.UserBlockCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto.AddPhotoRecyclerBlockCU
import com.lanrivel.izi.pages.addproduct.presentation.ui.AddProductDialog
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.global.SmallSpaceCU
import com.example.global.policy.PolicySpanHelper
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditProductDialog: AddProductDialog() {

    companion object {
        /**
         * Sets productId before the fragment is attached, so the value is in place by the time the
         * lazy viewModel first reads it.
         */
        fun newInstance(productId: Int): EditProductDialog = EditProductDialog().also { dialog ->
            dialog.productId = productId
        }
    }

    private var productId by FragmentArgumentDelegate<Int>()

    /**
     * Koin resolves this lazily on first access, passing productId and a
     * ChildFragmentManagerDialogOpener wrapping this fragment as positional parameters to the view
     * model definition.
     */
    override val viewModel: EditProductViewModel by viewModel {
        parametersOf(
            productId,
            ChildFragmentManagerDialogOpener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup and overwrites the title text with the edit_ad string.
        requireView().findViewById<TextView>(R.id.title).setText(R.string.edit_ad)
    }

    override fun initRecyclerView() {
        // Builds one adapter from these units in the listed order; the name callback maps a null
        // name to an empty string via orEmpty before reaching the view model.
        val adapter: MultiTypedDataBindingAdapter<Any> = CompositeBuilder.build(
            AddPhotoRecyclerBlockCU(viewModel),
            NameAndDescBlockCompositeUnit { name -> viewModel.onNameChanged(name.orEmpty()) },
            DelimiterClearCompositeUnit,
            UserBlockCompositeUnit { textView ->
                PolicySpanHelper().invoke(
                    context ?: return@UserBlockCompositeUnit,
                    getKoin().get<LinkHelper>(),
                    childFragmentManager,
                    textView
                )
            },
            CardTopCU(),
            CardBottomCU(),
            CategorySelectCompositeUnit(viewModel),
            RegionSelectCompositeUnit(viewModel),
            ProductStatesCompositeUnit,
            ProductPriceCompositeUnit(viewModel),
            ProductSellingOptionsCompositeUnit(viewModel),
            PublishFormCU(viewModel),
            CardPartCUWrapper(AttributeSelectCU(viewModel)),
            CardPartCUWrapper(ManufacturerCU(viewModel)),
            SmallSpaceCU,
            CardPartCUWrapper(MoreAttributesCU(viewModel)),
            MultiplyProductsCU(viewModel),
            CardPartCUWrapper(AttributeNumberCU),
            SaveFormCU(viewModel),
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Kept in a local so the scroll listener can query the first completely visible position.
        val linearLayoutManager = SafeLinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        // Each new page list from the view model goes straight to the adapter's own setItems.
        viewModel.pageLiveData.observe(adapter::setItems)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shows the delimiter whenever position 0 is not fully visible: scrolled down
                // gives, say, 2 != 0 and so true, while NO_POSITION (-1), when no item fits fully,
                // also yields true.
                requireView().findViewById<View>(R.id.delimiter).setVisibility(
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
                )
            }
        })
    }

    // Submits the list twice in a row.
    override fun setItems(adapter: MultiTypedDataBindingAdapter<Any>, list: List<Any>) {
        // Both calls go to the base implementation with the same adapter and list.
        super.setItems(adapter, list)
        super.setItems(adapter, list)
    }

    /**
     * Dismisses the dialog directly rather than calling the base close handling.
     */
    override fun onCloseClicked() {
        dismiss()
    }
}
