/*
 * Checks PickImageViewModel's numbering and limit, the gallery activity's loading of MediaStore
 * photos, ImageViewer's cover and remove actions, and AddPhotoBlock's cover rule. The gallery
 * tests register DevicePhotos under MediaStore.AUTHORITY and steer it with two static latches:
 * asked signals that a query has started, and hold keeps it blocked until the test releases it. A
 * permission check in that provider decides whether the gallery gets rows or a SecurityException.
 * The picker tests collect the view model's messages in messages.
 */
package com.example.gallerypicker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.example.global.R
import com.example.global.images.AddPhoto
import com.example.global.images.AddPhotoHandler
import com.example.global.images.ImageViewer
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.example.gallerypicker.gallery.camera.presentation.CameraGalleryFragment
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock
import com.example.gallerypicker.gallery.dialogs.pickImage.presentation.PickImageViewModel
import com.example.gallerypicker.gallery.models.Photo
import com.example.global.images.ImportedPhoto
import com.example.imagehelper.ImageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The rules of the photo list: how many photos may be picked, how the picked ones are numbered,
 * and which photo is the product's cover.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoListRulesTest {

    /**
     * Every message the picker sends through its callback, such as the one sent when the limit is
     * reached.
     */
    private val messages = mutableListOf<String>()

    private fun picker(offset: Int, max: Int) =
        PickImageViewModel(ImageManager(RuntimeEnvironment.getApplication()), offset, max) { messages += it }

    @Test
    fun pickedPhotosAreNumberedAfterTheOnesTheProductHasAndStopAtTheLimit() {
        // With 18 photos already on the product and a limit of 20, the first two picks become 19
        // and 20. The third is refused: it stays at 0 and unselected, and it adds one message.
        val picker = picker(offset = 18, max = 20)
        val photos = (1..3).map { Photo("/photo$it.jpg") }

        photos.forEach(picker::onPhotoClicked)

        assertEquals(listOf(19, 20, 0), photos.map { it.position })
        assertEquals(listOf(photos[0], photos[1]), picker.selectedPhotos)
        assertEquals(1, messages.size)
        assertTrue(photos[1].observableSelected.get())
        assertFalse(photos[2].observableSelected.get())
    }

    @Test
    fun unpickingAPhotoNumbersTheOthersAgain() {
        val picker = picker(offset = 0, max = 20)
        val photos = (1..3).map { Photo("/photo$it.jpg") }
        photos.forEach(picker::onPhotoClicked)

        // A second click on photos[0] unpicks it. Its position drops to 0 and its count text
        // becomes "", while the two still picked move up to 1 and 2.
        picker.onPhotoClicked(photos[0])

        assertEquals(listOf(0, 1, 2), photos.map { it.position })
        assertEquals("1", photos[1].observableCount.get())
        assertEquals("", photos[0].observableCount.get())
    }

    /** The device's photos as MediaStore lists them (two of the camera, one of another folder); none without storage access. */
    class DevicePhotos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // Without READ_EXTERNAL_STORAGE each query throws, as it would for an app without
            // storage access.
            if (context!!.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) throw SecurityException("no storage access")
            asked.countDown()
            // With hold at its default count of 0, this returns at once. A test that sets a new
            // latch keeps the query thread blocked here.
            hold.await()
            return MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply {
                // Two rows are in the "Camera" bucket, so the camera list is expected to show 2
                // items.
                addRow(arrayOf(1, "Camera")); addRow(arrayOf(2, "Camera")); addRow(arrayOf(3, "Downloads"))
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Static and reassignable, so a test can set them before the provider is queried. Once
             * asked is counted down it stays at zero.
             */
            var asked = CountDownLatch(1)
            var hold = CountDownLatch(0)
        }
    }

    /**
     * The provider is registered before the activity is built, so its first query already reaches
     * DevicePhotos. The "max" extra is set to 10.
     */
    private fun openGallery() = Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY).let {
        Robolectric.buildActivity(GalleryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java).putExtra("max", 10)).setup()
    }

    /** The gallery opened before storage access is granted shows the camera's photos once it is granted. */
    @Test
    fun theGalleryShowsTheCameraPhotosOnceStorageAccessIsGranted() {
        val gallery = openGallery().get()
        // Gives the gallery's first query time to run and fail while permission is still missing.
        Thread.sleep(1000)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val request = shadowOf(gallery).lastRequestedPermission
        // Feeds back a grant for the request the activity made, as the system would after the user
        // allows it.
        gallery.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val end = System.currentTimeMillis() + 5000
        fun shown() = gallery.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<CameraGalleryFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(com.example.gallerypicker.R.id.recyclerView)?.adapter?.itemCount
        // Idles in 50 ms steps for up to five seconds until the camera fragment's adapter holds
        // the two Camera rows.
        while (shown() != 2 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        assertEquals(2, shown())
    }

    /** Leaving the gallery while it still reads the device's photos doesn't crash the app. */
    @Test
    fun leavingTheGalleryWhileItReadsThePhotosDoesNotCrash() {
        val crashes = CopyOnWriteArrayList<Throwable>()
        // Collects exceptions thrown on any thread, including the background query's, instead of
        // letting them end the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        DevicePhotos.hold = CountDownLatch(1)
        val gallery = openGallery()
        // Proceeds only once the query has started and is blocked on hold.
        assertTrue(DevicePhotos.asked.await(5, TimeUnit.SECONDS))

        @Suppress("DEPRECATION") gallery.get().onBackPressed()
        gallery.pause().stop().destroy()
        // Releases the query only after the activity is destroyed, and then allows a second for
        // its result to come back.
        DevicePhotos.hold.countDown()
        Thread.sleep(1000)

        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** Removing the cover in the viewer leaves it on the photo it shows, so the next remove takes that photo. */
    @Test
    fun removingTheCoverInTheViewerLeavesItOnTheShownPhoto() {
        val photos = (1..3).map { ImportedPhoto(it, "/$it.jpg", ImportedPhoto.LoadingStatus.LOADED) }
        val removed = mutableListOf<ImportedPhoto>()
        val handler = object : AddPhotoHandler {
            override fun onAddPhotoClicked(addPhoto: AddPhoto) {}
            override fun onRemovePhotoClicked(photo: ImportedPhoto) { removed += photo }
            override fun onRotatePhotoClicked(photo: ImportedPhoto) {}
            override fun onRotatePhotoClicked(photo: ImportedPhoto, callback: () -> Unit) {}
            override fun set(photo: ImportedPhoto, position: Int) {}
            override fun onEditClicked() {}
        }
        // Opens the viewer on index 1, the second of three photos.
        ImageViewer.show(Robolectric.buildActivity(Activity::class.java).setup().get(), photos, 1, handler)
        val viewer = ShadowDialog.getLatestDialog().window!!.decorView

        viewer.findViewById<View>(R.id.makeACover).performClick()
        viewer.findViewById<View>(R.id.remove).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After photos[1] is removed, the viewer shows the next photo, photos[2], as 2 of 2. The
        // second remove therefore reports photos[2].
        assertEquals("Photo 2 of 2", viewer.findViewById<TextView>(R.id.countLabel).text.toString())
        viewer.findViewById<View>(R.id.remove).performClick()
        assertEquals(listOf(photos[1], photos[2]), removed)
    }

    @Test
    fun theFirstPhotoOfTheBlockIsTheCover() {
        val first = ImportedPhoto(1, "/1.jpg", ImportedPhoto.LoadingStatus.LOADED)
        val second = ImportedPhoto(2, "/2.jpg", ImportedPhoto.LoadingStatus.LOADING)
        val block = AddPhotoBlock(listOf(first, second), "session")
        assertTrue(first.isCover.get())
        assertTrue(second.loadingVisible.get())

        block.photos = listOf(second, first)

        // After reordering, the new first photo, second, becomes the cover and first loses it. The
        // block counts 2 photos and is not default.
        assertTrue(second.isCover.get())
        assertFalse(first.isCover.get())
        assertEquals(2, block.count.get())
        assertFalse(block.isDefault())
    }
}
