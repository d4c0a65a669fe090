package com.example.gallerypicker

import android.app.Application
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the photo list: how many photos may be picked, how the picked ones are numbered,
 * and which photo is the product's cover.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoListRulesTest {

    private val messages = mutableListOf<String>()

    private fun picker(offset: Int, max: Int) =
        PickImageViewModel(ImageManager(RuntimeEnvironment.getApplication()), offset, max) { messages += it }

    @Test
    fun pickedPhotosAreNumberedAfterTheOnesTheProductHasAndStopAtTheLimit() {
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

        picker.onPhotoClicked(photos[0])

        assertEquals(listOf(0, 1, 2), photos.map { it.position })
        assertEquals("1", photos[1].observableCount.get())
        assertEquals("", photos[0].observableCount.get())
    }

    @Test
    fun theFirstPhotoOfTheBlockIsTheCover() {
        val first = ImportedPhoto(1, "/1.jpg", ImportedPhoto.LoadingStatus.LOADED)
        val second = ImportedPhoto(2, "/2.jpg", ImportedPhoto.LoadingStatus.LOADING)
        val block = AddPhotoBlock(listOf(first, second), "session")
        assertTrue(first.isCover.get())
        assertTrue(second.loadingVisible.get())

        block.photos = listOf(second, first)

        assertTrue(second.isCover.get())
        assertFalse(first.isCover.get())
        assertEquals(2, block.count.get())
        assertFalse(block.isDefault())
    }
}
