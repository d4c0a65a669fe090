/*
 * Shows a grid of albums taken from the parent AllPhotosFragment; tapping an album switches the
 * same recycler and adapter to that album's photos. Both kinds of item live in one composite
 * adapter, told apart by class: AlbumCU for Album rows and the gallery photo unit for photos.
 * Opening an album hands the parent a callback that restores the album grid, and photo taps also
 * go to the parent.
 */
package com.example.gallerypicker.gallery.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.gallerypicker.R
import com.example.gallerypicker.gallery.all.presentation.AllPhotosFragment
import com.example.gallerypicker.gallery.camera.presentation.CameraGalleryFragment
import com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler
import com.example.gallerypicker.gallery.models.Photo

private const val COLUMNS = 2
private const val PHOTO_COLUMNS = 3

/**
 * The "albums" page of the gallery: the other folders; a tap opens one's photos, and back (in
 * the gallery's bar) returns to the folders.
 */
class AlbumsFragment : Fragment(), PhotoFromGalleryHandler {

    /**
     * A tap on an album.
     */
    interface AlbumHandler {
        fun onAlbumClicked(album: Album)
    }

    /**
     * Cast on every access, so this fragment must be a child of AllPhotosFragment or the access
     * throws.
     */
    private val allPhotos: AllPhotosFragment get() = parentFragment as AllPhotosFragment

    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)

    private val adapter by lazy {
        CompositeBuilder.build(
            AlbumCU(object : AlbumHandler {
                override fun onAlbumClicked(album: Album) = openAlbum(album)
            }),
            CameraGalleryFragment.GalleryPhotoCU(this),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gallery_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        // Observed with the view lifecycle. Each new albums list resets the grid to album mode,
        // even while an album is open.
        allPhotos.albums.observe(viewLifecycleOwner) { showAlbums(it) }
    }

    private fun showAlbums(albums: List<Album>) {
        recyclerView.layoutManager = GridLayoutManager(context, COLUMNS)
        adapter.setItems(albums)
    }

    private fun openAlbum(album: Album) {
        recyclerView.layoutManager = GridLayoutManager(context, PHOTO_COLUMNS)
        adapter.setItems(album.photos)
        // Gives the parent a way back: the list it passes to the callback is shown as albums
        // again, in the two-column grid.
        allPhotos.setAlbum(album) { showAlbums(it) }
    }

    override fun onPhotoClicked(photo: Photo) {
        allPhotos.setPhoto(photo)
    }

    private class AlbumCU(override val handler: AlbumHandler) : CompositeUnit {
        override val clazz: Class<*> = Album::class.java
        override val layoutId: Int = R.layout.item_album
        /**
         * Albums match by name alone; the photo list and the cover play no part in the comparison.
         */
        override val compare: (Any, Any) -> Boolean = { f, s -> f is Album && s is Album && f.name == s.name }
    }
}
