/*
 * Shows the profile's general-info settings as one list of composite units in a single adapter,
 * while a Koin-provided GeneralInfoViewModel holds the state and handles the actions. The view
 * model gets the parent fragment's router when it is created. Its page data is pushed into the
 * adapter, and its region signal opens RegionSelectDialog. Results from that dialog, from the
 * image picker and from a fragment-result bundle go to the view model through the callbacks this
 * class implements, and the save form and back button go there too.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_components.interfaces.FragmentBackResultListener
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.databinding.FragmentGeneralInfoBinding
import com.lanrivel.izi.global.form.save.SaveForm
import com.lanrivel.izi.global.form.save.SaveFormCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.DelimiterCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.adapters.SmallDelimiterCompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.presentation.GeneralInfoViewModel
import com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters.DeleteProfileCU
import com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters.ProfileEmailPhoneCompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters.ProfileNameSurnameCompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters.ProfileRegionCompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters.ProfileSocialNetworkCU
import com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters.SelectProfilePhotoCompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.SelectProfilePhotoHandler
import com.lanrivel.izi.pages.regions.presentation.ui.RegionSelectDialog
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.common.RouterProvider
import com.example.gallerypicker.gallery.dialogs.pickImage.presentation.PickImageDialog
import com.example.gallerypicker.gallery.models.Photo
import com.example.iziapiclient.models.regions.RegionLiteModel

import kotlinx.android.synthetic.main.fragment_general_info.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GeneralInfoFragment :
    BaseFragment(R.layout.fragment_general_info),
    RegionSelectDialog.Callback,
    FragmentBackResultListener,
    PickImageDialog.Callback {

    companion object {

        /**
         * Navigation screen entry that builds a new fragment instance each time getFragment is
         * called.
         */
        class Screen : AndroidXAppScreen() {

            override fun getFragment(): Fragment =
                GeneralInfoFragment()
        }
    }

    /**
     * Defaults to white through the delegate, and the same value is passed to the region dialog
     * when it opens.
     */
    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    /**
     * Resolved lazily on first access, which is in onCreateView. The parent fragment must
     * implement RouterProvider at that point, or the cast fails.
     */
    private val viewModel: GeneralInfoViewModel by viewModel {
        parametersOf(
            (parentFragment as RouterProvider).router
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through data binding so the binding variables can be set before the root is
        // returned. attachToParent is false because the fragment manager adds the view itself.
        return DataBindingUtil.inflate<FragmentGeneralInfoBinding>(
            inflater,
            layoutId,
            container,
            false
        ).also {
            // A new SaveForm is bound on every view creation, and the view model serves as the
            // form's save handler.
            it.saveForm = SaveForm()
            it.saveHandler = viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is rebuilt with each view, so items reach it only through pageLiveData
        // emissions, not from a previous view.
        val adapter = getAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = SafeLinearLayoutManager(context)

        // Each page list the view model emits is passed to adapter.setItems.
        observe(viewModel.pageLiveData, adapter::setItems)
        observe(viewModel.showRegionSelectDialog) {
            // Shown in the child fragment manager under the tag "Regions", with this screen's
            // status bar colour.
            RegionSelectDialog.getInstance(statusBarColor).show(childFragmentManager, "Regions")
        }

        back.onClick {
            viewModel.onBackClicked()
        }
    }

    /**
     * Builds the adapter from the units listed below, in this order. The photo unit is the only
     * one wired to the fragment itself. The others either receive the view model or take no
     * argument.
     */
    private fun getAdapter() = CompositeBuilder.build(
        SelectProfilePhotoCompositeUnit(
            handler = object : SelectProfilePhotoHandler {

                override fun onSelectPhotoClicked() {
                    // Only one image may be picked, so onPhotoPicked receives at most one photo.
                    PickImageDialog
                        .newInstance(
                            offset = 0,
                            max = 1
                        )
                        .safeStart(this@GeneralInfoFragment)
                }
            }
        ),
        DelimiterCompositeUnit,

        ProfileNameSurnameCompositeUnit,
        ProfileRegionCompositeUnit(viewModel),
        ProfileEmailPhoneCompositeUnit(viewModel),
        ProfileSocialNetworkCU(viewModel),
        SaveFormCU(viewModel),
        SmallDelimiterCompositeUnit,
        DeleteProfileCU(viewModel)
    )

    /**
     * Forwards the dialog's choice unchanged, including a null region.
     */
    override fun onRegionSelected(region: RegionLiteModel?) {
        viewModel.onRegionSelected(region)
    }

    /**
     * Only a true "dataChanged" flag triggers onDataChanged. A missing key reads as false, so
     * other result bundles get only the base handling.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)

        if (bundle.getBoolean("dataChanged")) {
            viewModel.onDataChanged()
        }
    }

    /**
     * Uses the first photo's path only. An empty list or a null path returns early, so the view
     * model is not called. For example, [p1] sends p1.path and [] does nothing.
     */
    override fun onPhotoPicked(photos: List<Photo>) {
        viewModel.onPhotoSelected(
            path = photos.firstOrNull()?.path ?: return
        )
    }

}
