/*
 * Runs a photo picker with a camera page and an albums page, whose pages are attached only after
 * storage permission is granted. onCreate starts a background scan that waits on storageGranted,
 * which onViewCreated completes when the permission request is accepted. The scan then posts
 * camera photos and albums, minus the camera folder, to public LiveData fields. Photo taps come in
 * through setPhoto, which keeps the selected list and its numbering, and setAlbum switches the
 * header into a single-album mode. Back, add and a permission denial all go through
 * resolveCallback.
 */
package com.example.gallerypicker.gallery.all.presentation

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.example.gallerypicker.CustomViewPager
import com.example.gallerypicker.R
import com.example.gallerypicker.gallery.albums.Album
import com.example.gallerypicker.gallery.albums.AlbumsFragment
import com.example.gallerypicker.gallery.camera.presentation.CameraGalleryFragment
import com.example.gallerypicker.gallery.models.Photo
import com.example.imagehelper.ImageManager
import com.example.views.SimplePrimaryButton
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllPhotosFragment : Fragment() {
    /**
     * Caps the selection: setPhoto allows at most max - offset photos, so max 10 with offset 3
     * allows 7.
     */
    var max: Int by FragmentArgumentDelegate()
    /**
     * Count of photos numbered before this picker, so the first pick here gets position offset +
     * 1.
     */
    var offset: Int by FragmentArgumentDelegate()
    /**
     * List order decides the numbering that calcPositions gives each photo.
     */
    val selected = mutableListOf<Photo>()
    val cameraPhotos = MutableLiveData<List<Photo>>()
    val albums =  MutableLiveData<List<Album>>()
    var callback: Callback = object : Callback {}
    /**
     * Completed at most once. A later complete call returns false and changes nothing.
     */
    private val storageGranted = CompletableDeferred<Unit>()
    private val adapter by lazy {
        object : FragmentPagerAdapter(childFragmentManager) {
            /**
             * Position 0 is the camera page, and any other position is the albums page.
             */
            override fun getItem(position: Int): Fragment {
                return if (position == 0) CameraGalleryFragment.newInstance() else AlbumsFragment()
            }

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.photo else R.string.albums)

            override fun getCount() = 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken now: the fragment may be gone, and its context with it, before the scan ends.
        val context = requireContext().applicationContext
        lifecycleScope.launch(Dispatchers.Default) {
            // The images are read once storage permission is granted (onViewCreated asks for it).
            storageGranted.await()
            // This is the directory of the first camera image, taken from the filtered list, so
            // the albums step knows which key to drop.
            val pathForSkip =
                ImageManager(context).getCameraImages().filter { it.uri.toString().isNotBlank() }
                .let {
                    // postValue is used because this runs on Dispatchers.Default, and setValue
                    // must be called on the main thread.
                    cameraPhotos.postValue(it.map { image ->
                        Photo.fromString(
                            image.uri.toString()
                        )
                    })
                    if (it.isEmpty()) "" else ImageManager.getDirectory(it[0])
                }

            // the camera folder has its own tab, so it is left out of the albums
            ImageManager(context).getAll()
                .filterKeys { it != pathForSkip }
                .map { Album(it.key, it.value.first().uri.toString(), it.value.map { Photo.fromString(it.uri.toString()) }) }
                .let {
                    albums.postValue(it)
                }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_photos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.back).onClick {
            resolveCallback().onBackClicked()
        }

        // Accepting completes the gate and attaches the pages. Denying leaves the screen through
        // onBackClicked.
        permissionsBuilder(Manifest.permission.READ_EXTERNAL_STORAGE).build().apply {
            acceptedListener(object : PermissionRequest.AcceptedListener {
                override fun onPermissionsAccepted(permissions: Array<out String>) {
                    storageGranted.complete(Unit)
                    // The adapter is set only here, so no page fragment exists before the grant.
                    requireView().findViewById<CustomViewPager>(R.id.viewPager).adapter = adapter
                }
            })
            deniedListener(object : PermissionRequest.DeniedListener {
                override fun onPermissionsDenied(permissions: Array<out String>) {
                    resolveCallback().onBackClicked()
                }
            })
            send()
        }


        // Linked before the adapter exists. setupWithViewPager follows later adapter changes, so
        // the titles appear once access is granted.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        requireView().findViewById<View>(R.id.add).onClick {
            resolveCallback().selectPhotos(selected)
        }
    }

    /**
     * A photo is unselected when its position is 0. If max is 5, offset is 2 and 3 photos are
     * already selected, a new pick is ignored. A deselect resets the position to 0 and removes the
     * photo using Photo equality, and then the rest are renumbered.
     */
    fun setPhoto(photo: Photo) {
        if (photo.position == 0 && selected.size >= max - offset) return
        if (photo.position != 0) {
            photo.position = 0
            selected.remove(photo)
        } else selected.add(photo)
        calcPositions()
    }

    /**
     * Enters album mode by showing the title, hiding the tabs and stopping swipes. The back button
     * is rebound so that it restores the tabs, hands the current albums to block, re-enables
     * swiping and then restores the usual back action. albums.value must already be set, or the !!
     * throws.
     */
    fun setAlbum(album: Album, block: (List<Album>) -> Unit) {
        requireView().findViewById<View>(R.id.title).setVisibility(true)
        requireView().findViewById<View>(R.id.tabs).setVisibility(false)
        requireView().findViewById<CustomViewPager>(R.id.viewPager).swipeEnabled = false
        requireView().findViewById<TextView>(R.id.title).text = album.name
        requireView().findViewById<View>(R.id.back).onClick {
            requireView().findViewById<View>(R.id.title).setVisibility(false)
            requireView().findViewById<View>(R.id.tabs).setVisibility(true)
            block(albums.value!!)
            requireView().findViewById<CustomViewPager>(R.id.viewPager).swipeEnabled = true
            requireView().findViewById<View>(R.id.back).onClick {
                resolveCallback().onBackClicked()
            }
        }
    }

    /**
     * With offset 2 and three selected photos, the positions become 3, 4 and 5. The add container
     * is hidden while nothing is selected.
     */
    private fun calcPositions() {
        selected.forEachIndexed { index, photo ->
            photo.position = offset +  index + 1
        }
        requireView().findViewById<SimplePrimaryButton>(R.id.add).text =
            getString(R.string.add__photos, selected.size)
        requireView().findViewById<View>(R.id.addContainer).setVisibility(selected.size != 0)
    }

    /**
     * Runs the back button's current listener, so in album mode this leaves the album rather than
     * the screen. The press is always reported as consumed.
     */
    fun onBackPressed(): Boolean {
        requireView().findViewById<ImageView>(R.id.back).performClick()
        return true
    }

    /**
     * Prefers the activity, then the parent fragment, and falls back to the callback field.
     */
    private fun resolveCallback(): Callback {
        return if (activity is Callback) {
            activity as Callback
        } else if (parentFragment is Callback) {
            parentFragment as Callback
        } else {
            callback
        }
    }

    /**
     * Both methods default to doing nothing, so the default callback field ignores every event.
     */
    interface Callback {
        fun onBackClicked() {}
        fun selectPhotos(photos: List<Photo>) {}
    }

    companion object {
        /**
         * Both values are set right after construction, before the fragment is shown.
         */
        fun getInstance(max: Int, offset: Int): AllPhotosFragment {
            return AllPhotosFragment().apply {
                this.max = max
                this.offset = offset
            }
        }
    }

}
