/*
 * Hosts the all-photos fragment and turns that fragment's callbacks into the activity result.
 * start launches the activity for a result with the max and offset extras, and onCreate passes
 * them on to the fragment. selectPhotos returns the chosen photos as OK, and onBackClicked returns
 * a cancel. getPhotoFromData is the receiving side, called from the caller's onActivityResult.
 */
package com.example.gallerypicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.gallerypicker.gallery.all.presentation.AllPhotosFragment
import com.example.gallerypicker.gallery.models.Photo

/**
 * The whole gallery (camera photos and albums) on its own screen, for choosing up to max photos of
 * which offset are chosen already; the chosen photos are its result.
 */
class GalleryActivity : AppCompatActivity(), AllPhotosFragment.Callback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        // Only on first creation: after recreation the fragment manager restores the tagged
        // fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            // A missing extra reads as 0, so if the activity is started other than through start,
            // the fragment gets max 0 and offset 0.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    AllPhotosFragment.getInstance(intent.getIntExtra(MAX, 0), intent.getIntExtra(OFFSET, 0)),
                    FRAGMENT_TAG
                )
                .commit()
        }
    }

    override fun onBackClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun selectPhotos(photos: List<Photo>) {
        // The list is wrapped in an ArrayList because putParcelableArrayListExtra needs one.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PHOTOS, ArrayList(photos)))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? AllPhotosFragment
        // When the fragment returns true it has handled back itself. A missing fragment or a false
        // result falls through to the default back handling.
        if (fragment?.onBackPressed() != true) super.onBackPressed()
    }

    companion object {
        const val REQUEST_CODE = 0x6A11
        private const val MAX = "max"
        private const val OFFSET = "offset"
        private const val PHOTOS = "photos"
        private const val FRAGMENT_TAG = "AllPhotos"

        fun start(fragment: Fragment, max: Int, offset: Int) {
            val intent = Intent(fragment.requireContext(), GalleryActivity::class.java)
                .putExtra(MAX, max)
                .putExtra(OFFSET, offset)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Hands the chosen photos to block when the result is the gallery's and it was not
         * cancelled.
         */
        fun getPhotoFromData(requestCode: Int, resultCode: Int, data: Intent?, block: (List<Photo>) -> Unit) {
            // Results for other request codes, and cancelled results, are ignored.
            if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return
            // A missing intent or photos extra returns without calling block.
            val photos = data?.getParcelableArrayListExtra<Photo>(PHOTOS) ?: return
            block(photos)
        }
    }
}
