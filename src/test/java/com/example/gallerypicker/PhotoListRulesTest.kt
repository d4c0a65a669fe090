/*
 * Checks the photo rules in several places. PickImageViewModel numbers picked photos after the
 * ones a product already has and refuses picks past the limit. Unpicking renumbers the remaining
 * photos. ImageViewer keeps showing a photo after the cover is removed. AddPhotoBlock makes its
 * first photo the cover. Robolectric supplies the application context that ImageManager needs and
 * the activity that hosts the viewer dialog.
 */
package com.example.gallerypicker

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.global.R
import com.example.global.images.AddPhoto
import com.example.global.images.AddPhotoHandler
import com.example.global.images.ImageViewer
import org.robolectric.RuntimeEnvironment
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

/**
 * The rules of the photo list: how many photos may be picked, how the picked ones are numbered,
 * and which photo is the product's cover.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoListRulesTest {

    /**
     * Collects what the picker reports through its callback; one entry is added for each refused
     * pick.
     */
    private val messages = mutableListOf<String>()

    /**
     * offset is how many photos the product already has, and max is the limit for all photos
     * together.
     */
    private fun picker(offset: Int, max: Int) =
        PickImageViewModel(ImageManager(RuntimeEnvironment.getApplication()), offset, max) { messages += it }

    @Test
    fun pickedPhotosAreNumberedAfterTheOnesTheProductHasAndStopAtTheLimit() {
        val picker = picker(offset = 18, max = 20)
        val photos = (1..3).map { Photo("/photo$it.jpg") }

        photos.forEach(picker::onPhotoClicked)

        // With offset 18 and max 20, the first two picks are numbered 19 and 20. The third is
        // refused, keeps position 0 and adds one message.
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
        // With offset 0 the three picks are numbered 1, 2 and 3.
        photos.forEach(picker::onPhotoClicked)

        picker.onPhotoClicked(photos[0])

        // Unpicking the first photo sets it to 0 and moves the other two down to 1 and 2.
        assertEquals(listOf(0, 1, 2), photos.map { it.position })
        assertEquals("1", photos[1].observableCount.get())
        // The count label of an unpicked photo is the empty string.
        assertEquals("", photos[0].observableCount.get())
    }

    /** Removing the cover in the viewer leaves it on the photo it shows, so the next remove takes that photo. */
    @Test
    fun removingTheCoverInTheViewerLeavesItOnTheShownPhoto() {
        // Three loaded photos with ids 1 to 3.
        val photos = (1..3).map { ImportedPhoto(it, "/$it.jpg", ImportedPhoto.LoadingStatus.LOADED) }
        val removed = mutableListOf<ImportedPhoto>()
        // Records only removals, so removed shows which photo each tap on remove took.
        val handler = object : AddPhotoHandler {
            override fun onAddPhotoClicked(addPhoto: AddPhoto) {}
            override fun onRemovePhotoClicked(photo: ImportedPhoto) { removed += photo }
            override fun onRotatePhotoClicked(photo: ImportedPhoto) {}
            override fun onRotatePhotoClicked(photo: ImportedPhoto, callback: () -> Unit) {}
            override fun set(photo: ImportedPhoto, position: Int) {}
            override fun onEditClicked() {}
        }
        // Opens the viewer on index 1, the second photo.
        ImageViewer.show(Robolectric.buildActivity(Activity::class.java).setup().get(), photos, 1, handler)
        val viewer = ShadowDialog.getLatestDialog().window!!.decorView

        viewer.findViewById<View>(R.id.makeACover).performClick()
        viewer.findViewById<View>(R.id.remove).performClick()
        // Runs the work that the clicks posted before the label is read.
        shadowOf(Looper.getMainLooper()).idle()

        // After the second photo is removed the viewer shows the third, now second of two, so the
        // next remove takes photos[2].
        assertEquals("Photo 2 of 2", viewer.findViewById<TextView>(R.id.countLabel).text.toString())
        viewer.findViewById<View>(R.id.remove).performClick()
        assertEquals(listOf(photos[1], photos[2]), removed)
    }

    @Test
    fun theFirstPhotoOfTheBlockIsTheCover() {
        val first = ImportedPhoto(1, "/1.jpg", ImportedPhoto.LoadingStatus.LOADED)
        val second = ImportedPhoto(2, "/2.jpg", ImportedPhoto.LoadingStatus.LOADING)
        // Building the block marks its first photo as the cover; the photo that is still loading
        // shows its loader.
        val block = AddPhotoBlock(listOf(first, second), "session")
        assertTrue(first.isCover.get())
        assertTrue(second.loadingVisible.get())

        // Setting a new list moves the cover to the new first photo and clears it on the old one.
        block.photos = listOf(second, first)

        assertTrue(second.isCover.get())
        assertFalse(first.isCover.get())
        // The count follows the list; a block that holds photos is not the default block.
        assertEquals(2, block.count.get())
        assertFalse(block.isDefault())
    }
}
