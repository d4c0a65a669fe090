package com.lanrivel.izi.pages.addproduct

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.auth.phoneConfirmation.presentation.ui.PhoneConfirmFragment
import com.example.gallerypicker.GalleryActivity
import com.example.gallerypicker.gallery.dialogs.pickImage.presentation.PickImageDialog
import com.example.gallerypicker.gallery.models.Photo
import com.example.views.PhoneEditText
import com.lanrivel.feature_top_vip_impl.select.presentation.PromoSelectFragment
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.global.optiondialog.SelectOptionDialog
import com.lanrivel.izi.pages.addproduct.edit.presentation.ui.EditProductDialog
import com.lanrivel.izi.pages.myproducts.presentation.ui.MyProductsFragment
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.ui.UpdateProductsFragment
import com.lanrivel.izi.pages.addproduct.continiue.ContinueProductAddingDialog
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.ui.ManufacturerSelectDialog
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.more.MoreAttributesSelectDialog
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect.TitledAttributeMultiSelectDialog
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled.TitledAttributeSelectDialog
import com.lanrivel.izi.pages.addproduct.presentation.ui.AddProductDialog
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectDialog
import com.lanrivel.izi.pages.productcard.managment.ui.ProductCardManagementFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import stubs.server.DAY
import stubs.server.Product
import stubs.server.StatEvent
import stubs.server.now

/**
 * Adding a product as the seller Olena (user 1) does it: the centre "+" opens the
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

    /** The categories the forms show come from the categories worker, which runs once a network is up. */
    @Before
    fun online() = runWorkAsADeviceDoes()

    @Test
    fun aPhotoFromTheGalleryIsUploaded() {
        val main = startApp()
        val form = main.openAddForm()
        val before = server.store.photos.size
        main.pickPhotoFromGallery(form)
        waitFor { server.store.photos.size == before + 1 }
        waitFor { form.requireView().findViewById<View>(R.id.photosReady).isShown }
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploaded() {
        val main = startApp()
        val form = main.openAddForm()
        val before = server.store.photos.size
        val tiles = main.openPhotoPicker(form).findViewById<RecyclerView>(com.example.gallerypicker.R.id.recyclerView)
        // The picker's first tile is the camera; the camera app's result is the photo's uri.
        waitFor { tiles.childCount > 0 }
        tiles.getChildAt(0).tap()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val file = File(app.cacheDir, "shot.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { server.store.photos.size == before + 1 }
        waitFor { form.requireView().findViewById<View>(R.id.photosReady).isShown }
    }

    /** The photo block's add tile counts the photos that the form holds. */
    @Test
    fun thePhotoBlocksAddTileCountsThePhotos() {
        val list = startApp().openFormWithPhoto().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.row(R.id.countLabel).text("1 of 20") != null }
        // The photo shows at the strip's start, the add tile beside it at a photo's size.
        val strip = list.row(R.id.countLabel).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor {
            val photo = strip.findViewHolderForAdapterPosition(0)?.itemView
            val tile = strip.findViewHolderForAdapterPosition(1)?.itemView
            photo != null && tile != null && photo.left >= 0 && tile.left == photo.right && tile.width == photo.width
        }
    }

    @Test
    fun theFilledFormPublishesTheProduct() {
        val main = startApp()
        val list = main.fillAddForm("Garden chair")
        list.publish()
        val product = publishedProduct("Garden chair")
        assertEquals("Меблі", server.store.categories[product.categoryId]!!.titleUk)
        assertEquals("1200", product.price)
        assertEquals("Oak, barely used", product.description)
        assertEquals(1, product.photos.size)
        // The new product can be promoted: the form closes and the promotion choice opens.
        waitFor { main.shown(AddProductDialog::class.java) == null && main.shown(PromoSelectFragment::class.java) != null }
    }

    @Test
    fun aProductOfferedFreeIsPublishedWithoutAPrice() {
        val main = startApp()
        val list = main.fillAddForm("Garden chair")
        list.row(R.id.free).findViewById<View>(R.id.free).tap()
        list.publish()
        val product = publishedProduct("Garden chair")
        assertEquals(2, product.condition)
        assertNull(product.price)
    }

    @Test
    fun aLinkToAddingOpensTheForm() {
        val main = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/add")))
        waitFor { main.shown(AddProductDialog::class.java)?.view?.height ?: 0 > 0 }
    }

    @Test
    fun aPublishTheStandInRefusesShowsItsMessagesAndKeepsTheForm() {
        val main = startApp()
        val list = main.fillAddForm("Ok")
        val products = server.store.products.size
        // The rules are not ticked.
        list.row(R.id.save).findViewById<View>(R.id.save).tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "Accept the rules" }
        waitFor { runCatching { list.row(R.id.productName).text("Enter a title of at least 3 characters") }.getOrNull() != null }
        assertEquals(products, server.store.products.size)
        assertNotNull(main.shown(AddProductDialog::class.java))
    }

    @Test
    fun aGuestConfirmsThePhoneAtPublishAndThenThePublishGoesOnAsTheNewUser() {
        koinGet<AuthUserDataRepository>().logOut()
        val main = startApp()
        val list = main.fillAddForm("Garden chair")
        // Without a name and a phone the form asks for them and nothing is sent to register.
        list.publish()
        // The form scrolls to the field that asks (its message is not kept when the row is scrolled away and back).
        waitFor { list.find { it.id == R.id.name }?.text("Fill in this field") != null }
        assertEquals(emptyList<Any>(), server.requests("auth/register"))
        list.row(R.id.name).findViewById<View>(R.id.name).type("Taras")
        list.row(R.id.phone).findViewById<PhoneEditText>(R.id.phone).string = "0671234567"
        list.publish()
        waitFor { main.shown(PhoneConfirmFragment::class.java)?.view != null }
        main.shown(PhoneConfirmFragment::class.java)!!.requireView().findViewById<TextView>(com.example.auth.R.id.code).text = server.smsCode("+380671234567")
        assertEquals(server.store.userByPhone("+380671234567")!!.id, publishedProduct("Garden chair").ownerId)
    }

    @Test
    fun aFormClosedUnfinishedIsOfferedToBeContinuedWithWhatWasTyped() {
        val main = startApp()
        val form = main.openFormWithPhoto()
        form.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(R.id.productName).type("Garden chair")
        form.requireView().findViewById<View>(R.id.close).tap()
        waitFor { main.shown(AddProductDialog::class.java) == null }
        main.findViewById<View>(R.id.addProductButton).tap()
        waitFor { main.shown(ContinueProductAddingDialog::class.java)?.view?.findViewById<View>(R.id.continueAdding)?.height ?: 0 > 0 }
        main.shown(ContinueProductAddingDialog::class.java)!!.requireView().findViewById<View>(R.id.continueAdding).tap()
        waitFor { main.shown(AddProductDialog::class.java)?.view?.height ?: 0 > 0 }
        val list = main.shown(AddProductDialog::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { runCatching { list.row(R.id.productName).text("Garden chair") }.getOrNull() != null }
    }

    /** The add form, closed, leaves none of its rows observing its blocks, which the form's draft keeps. */
    @Test
    fun aClosedAddFormLeavesNoRowObservingItsBlocks() {
        val main = startApp()
        val form = main.openFormWithPhoto()
        form.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(R.id.recommendationContainer)
        val blocks = form.viewModel.pageState.value
        form.requireView().findViewById<View>(R.id.close).tap()
        waitFor { main.shown(AddProductDialog::class.java) == null }
        assertFalse(blocks.selectCategoryBlock.recommendedCategories.hasObservers())
        assertFalse(blocks.addPhotoBlock.photosLiveData.hasObservers())
    }

    /** The product named [name] once it reaches the stand-in, read under the store's lock (the stand-in writes it from its own thread). */
    private fun publishedProduct(name: String): Product {
        waitFor { synchronized(server.store) { server.store.products.values.any { it.name == name } } }
        return synchronized(server.store) { server.store.products.values.first { it.name == name } }
    }

    /** The add form with a photo from the gallery, this title, a description, Дім і сад > Меблі and a price of 1200. */
    private fun FragmentActivity.fillAddForm(title: String): RecyclerView {
        val list = openFormWithPhoto().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.row(R.id.productName).type(title)
        list.row(R.id.desc).findViewById<View>(R.id.desc).type("Oak, barely used")
        list.field(R.id.border).tap()
        chooseCategory("Дім і сад", "Меблі")
        list.row(R.id.price).type("1200")
        return list
    }

    @Test
    fun aChosenAttributeValueIsSavedWithTheProduct() {
        val main = startApp()
        val list = main.openFormWithPhoto().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.row(R.id.productName).type("Old phone")
        list.field(R.id.border).tap()
        main.chooseCategory("Електроніка", "Телефони")
        list.tap("Brand")
        main.pick(TitledAttributeSelectDialog::class.java, "Samsung")
        idle()
        waitFor { main.shown(TitledAttributeSelectDialog::class.java) == null }
        assertNotNull(list.row("Samsung").text("Brand *"))
        list.publish()
        assertEquals(1002, publishedProduct("Old phone").attributes["101"].asInt)
    }

    /** Optional attributes wait under "More characteristics"; a multi-select keeps its ticks on Save only. */
    @Test
    fun moreCharacteristicsTakeSeveralValuesThatCloseDiscards() {
        val main = startApp()
        val list = main.openAddForm().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.field(R.id.border).tap()
        main.chooseCategory("Дім і сад", "Меблі")
        list.tap("More characteristics")
        waitFor { main.shown(MoreAttributesSelectDialog::class.java)?.view?.text("Material") != null }
        val more = main.shown(MoreAttributesSelectDialog::class.java)!!.requireView()
        fun tick(vararg values: String): View {
            more.text("Material")!!.clickableRow().tap()
            waitFor { main.shown(TitledAttributeMultiSelectDialog::class.java)?.view?.text("Wood") != null }
            val picker = main.shown(TitledAttributeMultiSelectDialog::class.java)!!.requireView()
            values.forEach { picker.text(it)!!.tap() }
            return picker
        }
        tick("Wood").findViewById<View>(R.id.close).tap()
        waitFor { main.shown(TitledAttributeMultiSelectDialog::class.java) == null }
        assertNull(more.text("Wood"))
        tick("Wood", "Metal").findViewById<View>(R.id.save).tap()
        waitFor { main.shown(TitledAttributeMultiSelectDialog::class.java) == null }
        waitFor { more.text("Wood, Metal") != null }
        more.findViewById<View>(R.id.ready).tap()
        waitFor { main.shown(MoreAttributesSelectDialog::class.java) == null }
    }

    /** A brand with a values address is chosen in the manufacturer picker, whose search finds brands beyond the popular ones. */
    @Test
    fun aManufacturerFoundBySearchIsChosen() {
        val main = startApp()
        val list = main.openAddForm().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.field(R.id.border).tap()
        main.chooseCategory("Електроніка", "Ноутбуки")
        list.tap("Brand *")
        waitFor { main.shown(ManufacturerSelectDialog::class.java)?.view?.text("Lenovo") != null }
        val picker = main.shown(ManufacturerSelectDialog::class.java)!!.requireView()
        assertNull(picker.text("Samsung"))
        // A user types once the search field has opened and taken the focus.
        waitFor { picker.findViewById<EditText>(R.id.query).hasFocus() }
        picker.findViewById<EditText>(R.id.query).setText("sam")
        waitFor { picker.text("Samsung") != null }
        picker.text("Samsung")!!.clickableRow().tap()
        waitFor { main.shown(ManufacturerSelectDialog::class.java) == null }
        assertNotNull(list.row("Samsung").text("Brand *"))
    }

    private fun RecyclerView.publish() {
        val rules = row(R.id.policyCheckBox).findViewById<CheckBox>(R.id.policyCheckBox)
        if (!rules.isChecked) rules.tap()
        row(R.id.save).findViewById<View>(R.id.save).tap()
    }

    /** The tappable field inside a bordered form row. */
    private fun RecyclerView.field(borderId: Int): View = (row(borderId).findViewById<ViewGroup>(borderId)).getChildAt(0)

    @Test
    fun anEditedTitleFromMyProductsReachesTheStandIn() {
        val main = startApp()
        val list = main.editFromMyProducts("Oak table")
        list.row(R.id.productName).type("Oak table, restored")
        list.row(R.id.save).findViewById<View>(R.id.save).tap()
        waitFor { server.store.products[3]!!.name == "Oak table, restored" }
        waitFor { main.shown(EditProductDialog::class.java) == null }
        // The list reloads once the edit is saved.
        waitFor { main.shown(ActiveProductsFragment::class.java)?.view?.text("Oak table, restored") != null }
    }

    @Test
    fun afterBumpAllAnActiveProductOpensItsEditForm() {
        server.store.products.values.filter { it.ownerId == 1 }.forEach { it.updatedAt = now() - 10 * DAY }
        // A slow network: once the products are bumped, the Active tab's reload takes a while.
        server.route("POST", ".*/graphql-json") { c ->
            server.json(200, server.graph.execute(c.body, c.viewer)).apply {
                if (server.requests("/product/refresh-all").isNotEmpty() && "\"state\":\"active\"" in c.body.toString()) setBodyDelay(1500, TimeUnit.MILLISECONDS)
            }
        }
        val main = startApp()
        main.tapTab(R.id.profile)
        waitFor { main.shown(ProfileFragment::class.java)?.view?.isShown == true }
        main.shown(ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.allAds).tap()
        // The tabs of My products, once laid out.
        val tab = { title: Int -> main.shown(MyProductsFragment::class.java)?.view?.textStarting(app.getString(title))?.clickableRow()?.takeIf { it.width > 0 } }
        waitFor { tab(R.string.update) != null }
        tab(R.string.update)!!.tap()
        waitFor { main.shown(UpdateProductsFragment::class.java)?.view?.textStarting("Bump all") != null }
        main.shown(UpdateProductsFragment::class.java)!!.requireView().textStarting("Bump all")!!.clickableRow().tap()
        waitFor { server.requests("/product/refresh-all").isNotEmpty() }
        waitFor { tab(R.string.active) != null }
        tab(R.string.active)!!.tap()
        main.editFromActiveTab("Oak table")
    }

    /** The edit form opens on the product's fields, not on its photo page. */
    @Test
    fun theEditFormOpensOnItsFields() {
        val main = startApp()
        main.editFromMyProducts("Oak table")
        waitFor { !main.shown(EditProductDialog::class.java)!!.requireView().findViewById<View>(R.id.photosContainer).isShown }
    }

    /** An edit saved from the product's management card leaves the card its statistics and its TOP/VIP rows. */
    @Test
    fun anEditSavedFromTheCardKeepsItsStatisticsAndPromotion() {
        repeat(3) { server.store.events += StatEvent(3, "view_product", now()) }
        // A slow network: once the price is saved, the card's statistics come 5 s after its reload.
        server.route("POST", "/statz/s/3") { c ->
            server.json(200, server.store.stats(3, c.body["event_types"]!!.asJsonArray.map { it.asString })).apply {
                if (server.store.products[3]!!.price == "4700") setBodyDelay(5, TimeUnit.SECONDS)
            }
        }
        val main = startApp()
        main.tapTab(R.id.profile)
        waitFor { main.shown(ProfileFragment::class.java)?.view?.text("Oak table") != null }
        main.shown(ProfileFragment::class.java)!!.requireView().text("Oak table")!!.clickableRow().tap()
        waitFor { main.shown(ProductCardManagementFragment::class.java)?.view?.text("3") != null }
        val card = main.shown(ProductCardManagementFragment::class.java)!!.requireView()
        card.findViewById<View>(R.id.edit).tap()
        waitFor { main.shown(EditProductDialog::class.java)?.view?.height ?: 0 > 0 }
        val list = main.shown(EditProductDialog::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { runCatching { list.row(R.id.productName).text("Oak table") }.getOrNull() != null }
        list.row(R.id.price).type("4700")
        list.row(R.id.save).findViewById<View>(R.id.save).tap()
        waitFor { card.text("4700 UAH") != null }
        // The counts stay, and the promotion rows stay in full, while the new counts load.
        waitFor(2000) { card.text("3") != null && listOf(R.id.topVip, R.id.statistics).all { card.findViewById<View>(it).run { isShown && find { v -> v.alpha < 1f } == null } } }
    }

    @Test
    fun anEditTheStandInRefusesShowsItsMessageAtTheFieldAndKeepsTheForm() {
        val main = startApp()
        val list = main.editFromMyProducts("Oak table")
        list.row(R.id.productName).type("Ok")
        list.row(R.id.save).findViewById<View>(R.id.save).tap()
        waitFor { runCatching { list.row(R.id.productName).text("Enter a title of at least 3 characters") }.getOrNull() != null }
        assertEquals("Oak table", server.store.products[3]!!.name)
        assertNotNull(main.shown(EditProductDialog::class.java))
    }

    /** In the edit form, scrolled to its end and back, a newly chosen category shows the loading strip while its attributes come. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theEditFormShowsItsLoadingWhileANewCategorysAttributesCome() {
        server.route("GET", ".*/category/attributes") {
            server.ok(mapOf("attributes" to emptyList<Any>(), "selling_options" to emptyList<Any>())).setBodyDelay(3, TimeUnit.SECONDS)
        }
        val main = startApp()
        val list = main.editFromMyProducts("Oak table")
        list.row(R.id.save)
        // The category picker opens on the product's own category, Дім і сад > Меблі.
        list.field(R.id.border).tap()
        main.chooseCategory("Меблі")
        waitFor { list.row(R.id.recommendationContainer).findViewById<View>(R.id.loading).height > 0 }
    }

    /** My products from the profile's "all ads", More on the active product of this title, Edit: the edit form's list once it shows the product. */
    private fun FragmentActivity.editFromMyProducts(title: String): RecyclerView {
        tapTab(R.id.profile)
        waitFor { shown(ProfileFragment::class.java)?.view?.isShown == true }
        shown(ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.allAds).tap()
        waitFor { shown(MyProductsFragment::class.java)?.view != null }
        return editFromActiveTab(title)
    }

    /** More on the active product of this title in My products' Active tab, Edit: the edit form's list once it shows the product. */
    private fun FragmentActivity.editFromActiveTab(title: String): RecyclerView {
        waitFor { shown(ActiveProductsFragment::class.java)?.view?.text(title) != null }
        var row = shown(ActiveProductsFragment::class.java)!!.requireView().text(title)!!
        while (row.findViewById<View>(R.id.more) == null) row = row.parent as View
        row.findViewById<View>(R.id.more).tap()
        pick(SelectOptionDialog::class.java, "Edit")
        waitFor { shown(EditProductDialog::class.java)?.view?.height ?: 0 > 0 }
        val list = shown(EditProductDialog::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { runCatching { list.row(R.id.productName).text(title) }.getOrNull() != null }
        return list
    }

    private fun FragmentActivity.openAddForm(): AddProductDialog {
        findViewById<View>(R.id.addProductButton).tap()
        waitFor { shown(AddProductDialog::class.java)?.view?.height ?: 0 > 0 }
        return shown(AddProductDialog::class.java)!!
    }

    /** The add form with a photo from the gallery, uploaded (its tile's spinner gone), its photo step done: the form's fields show. */
    private fun FragmentActivity.openFormWithPhoto(): AddProductDialog {
        val form = openAddForm()
        pickPhotoFromGallery(form)
        waitFor { form.requireView().findViewById<View>(R.id.photosReady).isShown }
        // Publish does nothing but scroll to the photos while one uploads; a user waits for the spinner to go.
        waitFor { form.requireView().findViewById<View>(R.id.photosRecyclerView).let { it.find { v -> v.id == R.id.photo && v.isShown } != null && it.find { v -> v is ProgressBar && v.isShown } == null } }
        form.requireView().findViewById<View>(R.id.photosReady).tap()
        idle()
        return form
    }

    /** The form's first tile asks for photos: the picker opens once both permissions are granted. */
    private fun FragmentActivity.openPhotoPicker(form: AddProductDialog): View {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        waitFor { form.requireView().findViewById<RecyclerView>(R.id.photosRecyclerView).childCount > 0 }
        form.requireView().findViewById<RecyclerView>(R.id.photosRecyclerView).getChildAt(0).tap()
        waitFor { shown(PickImageDialog::class.java)?.view?.findViewById<View>(com.example.gallerypicker.R.id.addFromCategory)?.height ?: 0 > 0 }
        return shown(PickImageDialog::class.java)!!.requireView()
    }

    /** The picker's "gallery" opens the gallery screen, whose result is a photo file. */
    private fun FragmentActivity.pickPhotoFromGallery(form: AddProductDialog) {
        openPhotoPicker(form).findViewById<View>(com.example.gallerypicker.R.id.addFromCategory).tap()
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, request.intent.component!!.className)
        val file = File(app.cacheDir, "chair.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file)
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("photos", arrayListOf(Photo(file.path))))
        idle()
    }

    /** Taps the row of the dialog of this type that reads [title], once it shows. */
    private fun FragmentActivity.pick(type: Class<out Fragment>, title: String) {
        waitFor { shown(type)?.view?.text(title) != null }
        shown(type)!!.requireView().text(title)!!.clickableRow().tap()
    }

    /** Goes down the category dialog's levels by their titles; the last one comes back to the form. */
    private fun FragmentActivity.chooseCategory(vararg path: String) {
        for (title in path) {
            pick(CategorySelectDialog::class.java, title)
            idle()
        }
        waitFor { shown(CategorySelectDialog::class.java) == null }
    }

    /** The form's row that holds a view of this id, scrolled into the list. */
    private fun RecyclerView.row(id: Int): View = row(resources.getResourceEntryName(id)) { it.findViewById<View>(id) != null }

    /** The form's row that shows this text, scrolled into the list. */
    private fun RecyclerView.row(text: String): View = row(text) { it.text(text) != null }

    /** Taps the form's row that shows this text, once the list has it. */
    private fun RecyclerView.tap(text: String) {
        waitFor { runCatching { row(text) }.isSuccess }
        row(text).text(text)!!.clickableRow().tap()
    }

    private fun RecyclerView.row(what: String, match: (View) -> Boolean): View {
        scrollToPosition(0)
        idle()
        repeat(30) {
            (0 until childCount).map { getChildAt(it) }.firstOrNull(match)?.let { return it }
            scrollBy(0, height / 2)
            idle()
        }
        throw AssertionError("no row with $what")
    }

    private fun View.textStarting(value: String): View? = find { it is TextView && it.isShown && it.text.startsWith(value) }

    private fun View.type(text: String) {
        val field = find { it is EditText } as EditText
        field.requestFocus()
        field.setText(text)
        idle()
    }

}
