package com.lanrivel.izi.pages.addproduct

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.gallerypicker.GalleryActivity
import com.example.gallerypicker.gallery.dialogs.pickImage.presentation.PickImageDialog
import com.example.gallerypicker.gallery.models.Photo
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.addproduct.presentation.ui.AddProductDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Adding a product (jobs 24-27) as the seller Olena (user 1) does it: the centre "+" opens the
 * form, a photo comes from the gallery, the fields are filled and the product reaches the stand-in.
 */
@Config(qualifiers = "w360dp-h1600dp")
class AddProductJobsTest : JobTest() {

    @Before
    fun signIn() {
        // The form's category row pulses while it loads: frames advance with the test's clock only.
        ShadowChoreographer.setPaused(true)
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
    }

    @Test
    fun job26_aPhotoFromTheGalleryIsUploaded() {
        val main = startApp()
        val form = main.openAddForm()
        val before = server.store.photos.size
        main.pickPhotoFromGallery(form)
        waitFor { server.store.photos.size == before + 1 }
        waitFor { form.requireView().findViewById<View>(R.id.photosReady).isShown }
    }

    private fun FragmentActivity.openAddForm(): AddProductDialog {
        findViewById<View>(R.id.addProductButton).performClick()
        waitFor { shown(AddProductDialog::class.java)?.view?.height ?: 0 > 0 }
        return shown(AddProductDialog::class.java)!!
    }

    /** The first tile asks for photos; the picker's "gallery" opens the gallery screen, whose result is a photo file. */
    private fun FragmentActivity.pickPhotoFromGallery(form: AddProductDialog) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        waitFor { form.requireView().findViewById<RecyclerView>(R.id.photosRecyclerView).childCount > 0 }
        form.requireView().findViewById<RecyclerView>(R.id.photosRecyclerView).getChildAt(0).performClick()
        waitFor { shown(PickImageDialog::class.java)?.view != null }
        shown(PickImageDialog::class.java)!!.requireView().findViewById<View>(com.example.gallerypicker.R.id.addFromCategory).performClick()
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, request.intent.component!!.className)
        val file = File(app.cacheDir, "chair.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file)
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("photos", arrayListOf(Photo(file.path))))
        idle()
    }
}
