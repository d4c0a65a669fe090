/*
 * Shows the camera folder's photos in a three-column grid and passes a tapped photo up to the
 * parent AllPhotosFragment. The parent owns both the cameraPhotos stream and the current
 * selection. This fragment only observes that list and forwards taps through onPhotoClicked, the
 * handler that GalleryPhotoCU is given.
 */
package com.example.gallerypicker.gallery.camera.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.gallerypicker.R
import com.example.gallerypicker.gallery.all.presentation.AllPhotosFragment
import com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler
import com.example.gallerypicker.gallery.models.Photo

private const val COLUMNS = 3

/**
 * The "photo" page of the gallery: the pictures of the camera folder; a tap selects one.
 */
class CameraGalleryFragment : Fragment(), PhotoFromGalleryHandler {

    /**
     * The parent is cast on every read rather than stored, so this fragment must be hosted by an
     * AllPhotosFragment, or any access fails.
     */
    private val allPhotos: AllPhotosFragment get() = parentFragment as AllPhotosFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gallery_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GalleryPhotoCU(this).toAdapter()
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, COLUMNS)
        }
        // Observing with viewLifecycleOwner ends the subscription with the view, so a recreated
        // view gets a fresh adapter; each emission replaces the whole list.
        allPhotos.cameraPhotos.observe(viewLifecycleOwner) { adapter.setItems(it) }
    }

    override fun onPhotoClicked(photo: Photo) {
        allPhotos.setPhoto(photo)
    }

    /**
     * A photo of the grid (item_photo_from_gallery).
     */
    class GalleryPhotoCU(override val handler: PhotoFromGalleryHandler) : CompositeUnit {
        override val clazz: Class<*> = Photo::class.java
        override val layoutId: Int = R.layout.item_photo_from_gallery
        /**
         * Two photos count as the same item when their paths match, whatever their other fields
         * hold.
         */
        override val compare: (Any, Any) -> Boolean = { f, s -> f is Photo && s is Photo && f.path == s.path }
    }

    companion object {
        fun newInstance(): CameraGalleryFragment = CameraGalleryFragment()
    }
}
