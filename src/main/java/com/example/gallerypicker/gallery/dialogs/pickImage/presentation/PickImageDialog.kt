/*
 * A bottom-sheet dialog that shows a horizontal strip of photos and a camera preview item, lets
 * the user select photos, and passes the chosen ones to the parent fragment through Callback.
 * newInstance stores offset and max, and the lazily built view model reads them, so both must be
 * set before viewModel is first used. Photos reach the parent in three ways: the close button once
 * photos are selected, a GalleryActivity result, or an EasyImage result. Each way then dismisses
 * the dialog.
 */
package com.example.gallerypicker.gallery.dialogs.pickImage.presentation

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_components.extensions.toast
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.setRootViewBackground
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.gallerypicker.GalleryActivity
import com.example.gallerypicker.R
import com.example.gallerypicker.databinding.DialogPickImageBinding
import com.example.gallerypicker.gallery.dialogs.pickImage.adapters.CameraPreviewCompositeUnit
import com.example.gallerypicker.gallery.dialogs.pickImage.adapters.PhotoFromGalleryCompositeUnit
import com.example.gallerypicker.gallery.models.Photo
import com.example.global.extensions.centerItem
import com.example.global.recyclerView.HorizontalSpacesItemDecoration
import com.example.imagehelper.ImageManager
import com.example.logger.Logger
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest

import java.io.File

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

class PickImageDialog : BaseBottomSheetDialogFragment(R.layout.dialog_pick_image) {

  /**
   * Built on first access, so the fragment must already be attached or context!! throws; messages
   * from the view model are shown as toasts through the application context.
   */
  private val viewModel by lazy {
    val appContext = context!!.applicationContext
    val manager = ImageManager(appContext)
    ViewModelProviders.of(
      this, PickImageViewModel.Factory(
        manager, offset, max, { appContext.toast(it) }
      )
    )[PickImageViewModel::class.java]
  }

 /**
  * Passed both to the view model factory and to GalleryActivity.start.
  */
 private var offset by FragmentArgumentDelegate<Int>()
  private var max by FragmentArgumentDelegate<Int>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    makeEdge2Edge(view)

    requireView().findViewById<TextView>(R.id.close).setOnClickListener { dismiss() }
    requireView().findViewById<TextView>(R.id.addFromCategory)
      .setOnClickListener { showSelectFromGalleryDialog() }
    val rv = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    rv.layoutManager = SafeLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    // Combines a photo unit backed by the view model with a camera preview unit bound to this
    // dialog.
    val adapter: MultiTypedDataBindingAdapter<Any> = CompositeBuilder.build(
      PhotoFromGalleryCompositeUnit(viewModel),
      CameraPreviewCompositeUnit(this@PickImageDialog)
    )
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    rv.addItemDecoration(HorizontalSpacesItemDecoration(8.dp.toInt()))

    // Each emission replaces the adapter's whole item list.
    viewModel.photosLiveData.observe {
       adapter.setItems(it)
    }
    // If the parent does not implement Callback, the selection is dropped but the dialog still
    // closes.
    val selectClicker = View.OnClickListener {
      (parentFragment as? Callback)?.onPhotoPicked(viewModel.selectedPhotos)
      dismiss()
    }
    val closeClicker = View.OnClickListener { dismiss() }
    // The close button doubles as confirm: with a count of 0 it only dismisses, while a count of 3
    // shows add__photos formatted with 3 and delivers the selection on click.
    viewModel.selectedPhotosCountLiveData.observe {
      if (it == 0) {
        requireView().findViewById<TextView>(R.id.close).setOnClickListener(closeClicker)
        requireView().findViewById<TextView>(R.id.close).setText(R.string.close)
      } else {
        requireView().findViewById<TextView>(R.id.close).setOnClickListener(selectClicker)
        requireView().findViewById<TextView>(R.id.close).text = getString(R.string.add__photos, it)
      }
    }

    viewModel.centerItem.observe {
      rv.centerItem(it)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The request is made through the parent fragment, and with no parent nothing is requested; a
    // denial dismisses the dialog.
    val request = parentFragment?.permissionsBuilder(
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE
    )?.build()
    request?.deniedListener(object : PermissionRequest.DeniedListener {
      override fun onPermissionsDenied(permissions: Array<out String>) {
        dismiss()
      }
    })
    request?.send()
    val view = DataBindingUtil.inflate<DialogPickImageBinding>(
      inflater,
      R.layout.dialog_pick_image,
      container,
      false
    )
    super.setupView(view.root)

    // Binds the view model's observableBig to the layout's big variable.
    view.big = viewModel.observableBig
    return view.root
  }

  /**
   * Implemented by the parent fragment; every delivery path uses a safe cast, so a parent without
   * it receives nothing.
   */
  interface Callback {
    fun onPhotoPicked(photos: List<Photo>)
  }

  /**
   * Shows the dialog as a child of fragment only after both permissions are accepted, so fragment
   * becomes the parent that should implement Callback.
   */
  fun safeStart(fragment: Fragment, tag: String = "ImagePicker") {
    val request = fragment.permissionsBuilder(
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE
    ).build()
    request.acceptedListener(object : PermissionRequest.AcceptedListener {
      override fun onPermissionsAccepted(permissions: Array<out String>) {
        try {
          show(fragment.childFragmentManager, tag)
        } catch (ignored: IllegalStateException) {
          // the fragment state is already saved, so the dialog is not shown
        }
      }
    })
    request.send()
  }

  private fun showSelectFromGalleryDialog() {
    // The chosen photos come back through onActivityResult.
    GalleryActivity.start(this@PickImageDialog, max, offset)
  }

  /**
   * The result is offered first to GalleryActivity's parser and then to EasyImage, and whichever
   * yields photos forwards them and dismisses.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    GalleryActivity.getPhotoFromData(requestCode, resultCode, data) {
      (parentFragment as? Callback)?.onPhotoPicked(it)
      dismiss()
    }
    try {
      EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {

        override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {
        }

        override fun onImagesPicked(
          imageFiles: MutableList<File>,
          source: EasyImage.ImageSource,
          type: Int
        ) {
          // A failure while delivering is logged instead of rethrown, and the outer catch logs
          // failures from EasyImage itself.
          try {
            (parentFragment as? Callback)?.onPhotoPicked(imageFiles.map { Photo(it.path) })
            dismiss()
          } catch (e: Exception) {
            Logger.throwable(e)
          }
        }
      })
    } catch (e: Exception) {
      Logger.throwable(e)
    }
  }

  override fun onStart() {
    super.onStart()
    setRootViewBackground(0)
  }

  companion object {

    fun newInstance(offset: Int, max: Int): PickImageDialog {
      // Sets the arguments right after construction, before the view model can read them.
      return PickImageDialog().apply {
        this.offset = offset
        this.max = max
      }
    }
  }
}
