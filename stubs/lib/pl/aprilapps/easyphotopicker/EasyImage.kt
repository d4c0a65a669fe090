// Stand-in for EasyImage 1.x/2.x (pl.aprilapps.easyphotopicker), which no registry here serves: only the members this app calls.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import android.webkit.MimeTypeMap
import java.io.File

object EasyImage {

    enum class ImageSource { GALLERY, DOCUMENTS, CAMERA_IMAGE }

    interface Callbacks {
        fun onImagePickerError(e: Exception, source: ImageSource, type: Int)

        fun onImagesPicked(imageFiles: MutableList<File>, source: ImageSource, type: Int)

        fun onCanceled(source: ImageSource, type: Int)
    }

    /** Request codes of the pickers EasyImage starts: this mark, the source's ordinal in bits 8-9, the type in bits 0-7. */
    private const val REQUEST_MARK = 0x7400
    private const val REQUEST_MASK = 0xFC00

    /**
     * Takes a photo with the camera app; its result (the photo's uri as the data) comes back to
     * the fragment for handleActivityResult.
     */
    @JvmStatic
    fun openCameraForImage(fragment: Fragment, type: Int) {
        val requestCode = REQUEST_MARK or (ImageSource.CAMERA_IMAGE.ordinal shl 8) or (type and 0xFF)
        // Starts the camera with no MediaStore.EXTRA_OUTPUT, so handleActivityResult reads the
        // photo from the result's data Uri. The library instead makes a file, passes its Uri as
        // EXTRA_OUTPUT for the camera to write the full photo into, and hands on that file.
        fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
    }

    /**
     * Handles the result of a picker EasyImage started; other request codes are left alone. The
     * picked images (the result's data Uri and its clip items) are copied into the cache dir, and
     * the files go to onImagesPicked; a cancelled pick goes to onCanceled, a failure to
     * onImagePickerError.
     */
    @JvmStatic
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity?, callbacks: Callbacks) {
        if (requestCode and REQUEST_MASK != REQUEST_MARK) return
        val source = ImageSource.values().getOrElse((requestCode shr 8) and 0x3) { ImageSource.GALLERY }
        val type = requestCode and 0xFF
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type)
            return
        }
        try {
            checkNotNull(activity) { "no activity to read the picked image with" }
            val clip = data?.clipData
            val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
            check(uris.isNotEmpty()) { "the picker returned no image" }
            val files = uris.mapTo(mutableListOf()) { uri ->
                val extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(activity.contentResolver.getType(uri)) ?: "jpg"
                val file = File.createTempFile("picked", ".$extension", File(activity.cacheDir, "EasyImage").apply { mkdirs() })
                val input = checkNotNull(activity.contentResolver.openInputStream(uri)) { "cannot read $uri" }
                input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
                file
            }
            callbacks.onImagesPicked(files, source, type)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, source, type)
        }
    }
}
