package com.lanrivel.izi.pages.catalog

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.global.dialogs.MultiSelectDialog
import com.google.gson.JsonArray
import com.lanrivel.feature_search_impl.presentation.ui.SearchFragment
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.catalog.favorite.presentation.SubscriptionCreatedDialog
import com.lanrivel.izi.pages.catalog.filters.presentation.ui.FiltersFragment
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.catalog.presentation.ui.CatalogFragment
import com.lanrivel.izi.pages.categories.nested.presentation.ui.CategoryFragment
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryContainerFragment
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectDialog
import com.lanrivel.izi.pages.categories.smartcategory.presentation.ui.SmartCategoryCategoriesDialog
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.homefeed.presentation.ui.HomeFeedFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.lanrivel.izi.pages.productpreview.presentation.ui.ProductPreviewDialog
import com.lanrivel.izi.pages.regions.presentation.ui.RegionSelectDialog
import com.lanrivel.izi.pages.top.presentation.ui.TopProductDialog
import com.lanrivel.izi.pages.user.seller.presentation.ui.SellerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import stubs.server.DAY
import stubs.server.Product
import stubs.server.Store
import stubs.server.now

/**
 * Catalog, search, product card and seller from the app's start: the home tab, then
 * the taps a user makes, checking what shows and what reached the backend stand-in. The screen is
 * tall so that the lists lay out most of their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class CatalogJobsTest : JobTest() {

    /**
     * The device is online, as ShellJobsTest's worker test sets it: WorkManager runs the categories worker
     * (it fills the category strip, tree and pickers) only in the app's own process, named after the package
     * (Robolectric names none), once a network is connected and validated (Robolectric's has no capabilities).
     */
    @Before
    fun online() {
        runWorkAsADeviceDoes()
    }

    @Test
    fun theHomeFeedShowsTheNewProducts() {
        val feed = startApp().shown(HomeFeedFragment::class.java)!!.requireView()

        feed.await("Oak table")
        feed.await("New ads")
        assertTrue(server.requests("graphql").any { "newProducts" in it.body })
    }

    @Test
    fun theHomeFeedLoadsItsNextPageAsItIsScrolledDown() {
        // 31 products: the new ads come 16 to a page, so the last ones are on the second page.
        repeat(25) { i ->
            server.store.products[2000 + i] = Product(2000 + i, 2).apply {
                categoryId = 41; name = "Toy ${i + 1}"; price = "100"; regionId = 2
                createdAt = now() - (10 + i) * DAY; updatedAt = createdAt
            }
        }
        val feed = startApp().shown(HomeFeedFragment::class.java)!!.requireView()
        feed.await("Oak table")

        val list = feed.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); feed.withText("Toy 25") != null }
    }

    @Test
    fun aLongPressPreviewsAProductAndTheFingerLiftedOnGoToOpensIt() {
        val main = startApp()
        main.await("Oak table")
        main.text("Oak table")!!.row().performLongClick()
        idle()
        val preview = main.shown(ProductPreviewDialog::class.java)!!.requireView()

        // The finger stays down: it moves onto the "open" button of the preview and lifts there.
        val list = main.shown(HomeFeedFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val goTo = preview.findViewById<View>(R.id.goTo).let { val at = IntArray(2); it.getLocationOnScreen(at); at[0] + it.width / 2f to at[1] + it.height / 2f }
        list.touch(MotionEvent.ACTION_MOVE, goTo)
        list.touch(MotionEvent.ACTION_UP, goTo)
        idle()

        val card = main.shown(ProductCardFragment::class.java)!!.requireView()
        card.await("Solid oak dining table.")
    }

    /** The device turns while a preview shows: the screen is made anew from its saved state, the preview with it. */
    @Test
    fun aPreviewShownAsTheDeviceTurnsIsMadeAnewWithTheScreen() {
        val main = startApp()
        main.await("Oak table")
        main.text("Oak table")!!.row().performLongClick()
        idle()
        val turned = main.turn()
        waitFor { turned.shown(ProductPreviewDialog::class.java)?.view != null }
    }

    @Test
    fun theCategoryTreeLeadsFromAllCategoriesToALeafsProducts() {
        val main = startApp()
        main.await("All categories").tapRow()

        val tree = main.shown(CategoryContainerFragment::class.java)!!.requireView()
        tree.await("Електроніка")
        tree.await("Одяг")
        tree.await("Дитячий світ")
        tree.withText("Електроніка")!!.tapRow()
        waitFor { main.shown(CategoryFragment::class.java)?.view != null }
        main.shown(CategoryFragment::class.java)!!.requireView().await("Телефони").tapRow()

        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("iPhone 12, 128 GB")
        catalog.await("Samsung Galaxy S21")
        assertNull(catalog.withText("Laptop 15 inch"))
    }

    @Test
    fun aCategoryOfTheStripListsItsProductsAndThePickerNarrowsThem() {
        val main = startApp()
        main.await("Електроніка").tapRow()

        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Laptop 15 inch")
        catalog.await("iPhone 12, 128 GB")
        assertNull(catalog.withText("Oak table"))
        catalog.filterChip("Електроніка").tapRow()
        waitFor { main.shown(CategorySelectDialog::class.java) != null }
        val picker = main.shown(CategorySelectDialog::class.java)!!
        picker.row("Ноутбуки").tapRow()

        waitFor { catalog.withText("iPhone 12, 128 GB") == null && catalog.withText("Laptop 15 inch") != null }
    }

    @Test
    fun thePickersHeaderCountsTheProductsFoundByTheSearchWordsAsItsRowsDo() {
        val main = startApp()
        main.openSearch().findViewById<EditText>(R.id.query).apply {
            setText("laptop")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        idle()
        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Laptop 15 inch")
        catalog.filterChip("Все категории").tapRow()
        waitFor { main.shown(CategorySelectDialog::class.java) != null }
        main.shown(CategorySelectDialog::class.java)!!.row("Електроніка").tapRow()

        // Electronics holds three products, one of them a laptop.
        waitFor { main.shown(CategoryFragment::class.java)?.view?.withText("Ноутбуки") != null }
        val header = main.shown(CategoryFragment::class.java)!!.requireView().await(app.getString(R.string.all_in_category)).parent as ViewGroup
        waitFor { (header.getChildAt(1) as TextView).text.toString() == "1" }
    }

    @Test
    fun theFiltersPageSortsTheCatalogCheapestFirst() {
        val main = startApp()
        main.await("Електроніка").tapRow()
        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Laptop 15 inch")
        catalog.filterChip("Filters").tapRow()

        val filters = main.shown(FiltersFragment::class.java)!!.requireView()
        filters.await("Cheapest first").tapRow()
        filters.findViewById<View>(R.id.show).tap()

        waitFor { main.shown(FiltersFragment::class.java) == null }
        waitFor { server.requests("graphql").any { "\"sort\":\"price\"" in it.body } }
        // The catalog's view was made anew when the filters page closed.
        val sorted = main.shown(CatalogFragment::class.java)!!.requireView()
        waitFor { sorted.products().firstOrNull() == "Samsung Galaxy S21" }
        assertEquals(listOf("Samsung Galaxy S21", "Laptop 15 inch", "iPhone 12, 128 GB"), sorted.products())
    }

    @Test
    fun aValueTickedInAFilterIsKeptOnSaveAndNarrowsTheCatalog() {
        // A slow network: the filters page's count comes back while the user is ticking values.
        server.route("POST", ".*/graphql-json") { c ->
            server.json(200, server.graph.execute(c.body, c.viewer)).apply { if ("catalogFilters" in c.body.toString()) setBodyDelay(300, TimeUnit.MILLISECONDS) }
        }
        // Two values of one filter: either one keeps a product.
        server.store.products[100] = Product(100, 2).apply { categoryId = 21; name = "Plastic chair"; price = "300"; attributes.add("201", JsonArray().apply { add(2003) }) }
        // A metal one, so that Metal is offered: a value no product has can't be ticked.
        server.store.products[101] = Product(101, 2).apply { categoryId = 21; name = "Metal stool"; price = "250"; attributes.add("201", JsonArray().apply { add(2002) }) }
        val (main, filters) = openFurnitureFilters()
        filters.await("Material").tapRow()
        val material = main.shown(MultiSelectDialog::class.java)!!
        looks()
        material.row("Metal").tapRow()
        material.row("Plastic").tapRow()
        material.requireView().findViewById<View>(R.id.save).tap()

        waitFor { server.requests("graphql").any { "catalogFilters" in it.body && "{\"name\":\"attr_201\",\"value\":\"2002\"},{\"name\":\"attr_201\",\"value\":\"2003\"}" in it.body.replace(" ", "") } }
        looks()
        filters.await("Metal, Plastic")
        filters.findViewById<View>(R.id.show).tap()
        val narrowed = main.shown(CatalogFragment::class.java)!!.requireView()
        narrowed.filterChip("Metal")
        waitFor { narrowed.withText("Plastic chair") != null && narrowed.withText("Oak table") == null }
    }

    /** The device turns while a filter's values show over the catalog: the screen is made anew from its saved state, the values with it. */
    @Test
    fun aFiltersValuesShownAsTheDeviceTurnsAreMadeAnewWithTheScreen() {
        val (main, filters) = openFurnitureFilters()
        filters.await("Material").tapRow()
        val material = main.shown(MultiSelectDialog::class.java)!!
        material.row("Wood").tapRow()
        material.requireView().findViewById<View>(R.id.save).tap()
        filters.await("Wood")
        filters.findViewById<View>(R.id.show).tap()
        main.shown(CatalogFragment::class.java)!!.requireView().filterChip("Wood").tapRow()
        main.shown(MultiSelectDialog::class.java)!!.row("Plastic")
        val turned = main.turn()
        waitFor { turned.shown(MultiSelectDialog::class.java)?.view != null }
        val turnedMaterial = turned.shown(MultiSelectDialog::class.java)!!
        turnedMaterial.row("Material")
        assertTrue(turnedMaterial.row("Wood").let { it is CompoundButton && it.isChecked })
        turnedMaterial.row("Plastic")
    }

    /** Меблі's Filters page from the app's start, through the catalog's category chip, once the catalog has shown. */
    private fun openFurnitureFilters(): Pair<FragmentActivity, View> {
        val main = startApp()
        main.await("Дім і сад").tapRow()
        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.filterChip("Дім і сад").tapRow()
        waitFor { main.shown(CategorySelectDialog::class.java) != null }
        main.shown(CategorySelectDialog::class.java)!!.row("Меблі").tapRow()
        catalog.await("Oak table")
        looks()
        catalog.filterChip("Filters").tapRow()
        return main to main.shown(FiltersFragment::class.java)!!.requireView()
    }

    /** Електроніка's Filters page from the app's start. */
    private fun openElectronicsFilters(): Pair<FragmentActivity, View> {
        val main = startApp()
        main.await("Електроніка").tapRow()
        main.shown(CatalogFragment::class.java)!!.requireView().filterChip("Filters").tapRow()
        return main to main.shown(FiltersFragment::class.java)!!.requireView()
    }

    @Test
    fun thePriceRangeShowsTheCategorysPricesAndATypedBoundNarrowsTheCatalog() {
        val (main, filters) = openElectronicsFilters()
        waitFor { filters.findViewById<EditText>(R.id.min)?.text?.toString() == "11000" }
        assertEquals("15000", filters.findViewById<EditText>(R.id.max).text.toString())
        filters.findViewById<EditText>(R.id.min).setText("12000")
        filters.findViewById<View>(R.id.show).tap()

        val narrowed = main.shown(CatalogFragment::class.java)!!.requireView()
        waitFor { narrowed.products() == listOf("iPhone 12, 128 GB", "Laptop 15 inch") }
    }

    /** Електроніка's Filters from the app's start, once the page has asked for its count, which the stand-in answers 1.5 s later. */
    private fun openFiltersWhileTheCountIsSlow(): Pair<FragmentActivity, View> {
        val slow = AtomicBoolean(false)
        server.route("POST", ".*/graphql-json") { c ->
            server.json(200, server.graph.execute(c.body, c.viewer)).apply { if (slow.get() && "catalogFilters" in c.body.toString()) setBodyDelay(1500, TimeUnit.MILLISECONDS) }
        }
        val main = startApp()
        main.await("Електроніка").tapRow()
        main.shown(CatalogFragment::class.java)!!.requireView().filterChip("Filters")
        looks()
        slow.set(true)
        val asked = server.requests("graphql").count { "catalogFilters" in it.body }
        main.shown(CatalogFragment::class.java)!!.requireView().filterChip("Filters").tapRow()
        waitFor { server.requests("graphql").count { "catalogFilters" in it.body } > asked }
        return main to main.shown(FiltersFragment::class.java)!!.requireView()
    }

    @Test
    fun aPriceTypedWhileThePagesCountIsOnItsWayNarrowsTheCatalog() {
        // The page asks for its count; the user types a price before the answer comes.
        val (main, filters) = openFiltersWhileTheCountIsSlow()
        assertEquals("Show 0 ads", filters.findViewById<TextView>(R.id.show).text.toString())
        filters.findViewById<EditText>(R.id.min).setText("12000")
        waitFor { filters.findViewById<TextView>(R.id.show).text.toString() == "Show 3 ads" }
        assertEquals("12000", filters.findViewById<EditText>(R.id.min).text.toString())
        filters.findViewById<View>(R.id.show).tap()

        val narrowed = main.shown(CatalogFragment::class.java)!!.requireView()
        waitFor { narrowed.products() == listOf("iPhone 12, 128 GB", "Laptop 15 inch") }
    }

    @Test
    fun aMinimumTypedKeyByKeyKeepsItsDigitsWhenThePagesCountComesBetweenThem() {
        // 12000 typed over the range's 11000: its first digits lie below the floor when the count comes.
        val (main, filters) = openFiltersWhileTheCountIsSlow()
        fun min() = filters.findViewById<EditText>(R.id.min)
        fun type(keys: String) = keys.forEach { min().text.insert(min().selectionStart, it.toString()) }
        min().setText("")
        type("120")
        assertEquals("Show 0 ads", filters.findViewById<TextView>(R.id.show).text.toString())
        waitFor { filters.findViewById<TextView>(R.id.show).text.toString() == "Show 3 ads" }
        looks()
        type("00")
        assertEquals("12000", min().text.toString())
        filters.findViewById<View>(R.id.show).tap()

        val narrowed = main.shown(CatalogFragment::class.java)!!.requireView()
        waitFor { narrowed.products() == listOf("iPhone 12, 128 GB", "Laptop 15 inch") }
    }

    @Test
    fun theCatalogOfASmartCategoryOffersItsCategories() {
        // A smart category's catalog opens from a saved search or a link, through the tab's router.
        val main = startApp()
        main.open(HomeScreens.Catalog(CatalogScreenData(smartCatId = 1)))
        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("iPhone 12, 128 GB")
        assertNull(catalog.withText("Samsung Galaxy S21"))
        catalog.filterChip("Все категории").tapRow()

        val picker = main.shown(SmartCategoryCategoriesDialog::class.java)!!
        picker.row("Телефони").tapRow()
        waitFor { main.shown(SmartCategoryCategoriesDialog::class.java) == null }
        waitFor { server.requests("graphql").any { it.body.replace(" ", "").let { b -> "smartCatProducts" in b && "\"smartCatId\":1" in b && "\"categoryId\":11" in b } } }
    }

    @Test
    fun aSearchSuggestsAsItIsTypedListsTheFoundProductsAndIsRemembered() {
        val main = startApp()
        var search = main.openSearch()
        search.findViewById<EditText>(R.id.query).apply {
            setText("table")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        idle()

        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Oak table")
        assertNull(catalog.withText("Winter coat"))
        catalog.findViewById<View>(R.id.back).tap()

        search = main.openSearch()
        search.findViewById<EditText>(R.id.query).setText("ta")
        search.await("table")
    }

    @Test
    fun aSignedInUserSavesASearchAsASubscription() {
        signIn(1)
        val main = startApp()
        val search = main.openSearch()
        search.findViewById<EditText>(R.id.query).apply {
            setText("coat")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        idle()
        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Winter coat")

        waitFor { catalog.findViewById<View>(R.id.filters).findViewById<View>(R.id.favoriteSearch) != null }
        catalog.findViewById<View>(R.id.filters).findViewById<View>(R.id.favoriteSearch).tapRow()

        waitFor { main.shown(SubscriptionCreatedDialog::class.java) != null }
        waitFor { server.requests("subscri").any { "coat" in it.body || "coat" in it.path } }
    }

    @Test
    fun theTopBannerOfTheCatalogOpensTheTopProductsDialog() {
        val main = startApp()
        main.await("Електроніка").tapRow()
        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Top in catalog").tapRow()

        val dialog = main.shown(TopProductDialog::class.java)!!
        dialog.layOut().findViewById<View>(R.id.close).tap()
        assertNull(main.shown(TopProductDialog::class.java))
    }

    @Test
    fun theRegionPickerNarrowsTheCatalogToARegionFoundByName() {
        val main = startApp()
        main.await("Дім і сад").tapRow()
        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Oak table")
        catalog.filterChip("Вся Украина").tapRow()

        val picker = main.shown(RegionSelectDialog::class.java)!!
        picker.requireView().findViewById<EditText>(R.id.query).setText("Lv")
        picker.row("Lviv")
        assertNull(picker.requireView().withText("Kyiv"))
        picker.row("Lviv").tapRow()

        waitFor { !picker.isAdded }
        // The catalog asks for the region's products (the Top banner stays above them): Lviv has no furniture.
        catalog.filterChip("Lviv")
        waitFor { server.requests("graphql").any { "catalogProducts" in it.body && it.body.replace(" ", "").contains("{\"name\":\"region\",\"value\":\"2\"}") } }
        waitFor { catalog.withText("Oak table") == null }
    }

    @Test
    fun aProductOfTheFeedOpensItsCardAndTheSellersPhone() {
        val main = startApp()
        main.await("Oak table").tapRow()

        val card = main.shown(ProductCardFragment::class.java)!!.requireView()
        card.await("Solid oak dining table.")
        // The owner's promotion and statistics blocks are not a buyer's.
        assertFalse(card.findViewById<View>(R.id.topVip).isShown)
        assertFalse(card.findViewById<View>(R.id.statistics).isShown)
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+380501112233"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        card.findViewById<View>(R.id.call)!!.tap()
        waitFor { shadowOf(app).nextStartedActivity?.data?.toString() == "tel:+380501112233" }
        assertTrue(server.requests("sellers_phone").isNotEmpty())
    }

    @Test
    fun theSellerBlockOfACardOpensTheSellersPageWithHisProducts() {
        val main = startApp()
        main.await("Winter coat").tapRow()
        val card = main.shown(ProductCardFragment::class.java)!!.requireView()
        card.await("Taras").tapRow()

        val seller = main.shown(SellerFragment::class.java)!!.requireView()
        seller.await("Wooden train set")
        seller.await("Winter coat")
        assertNull(seller.withText("Oak table"))
    }

    /** The user looks at the screen for a second, while the app's requests are answered. */
    private fun looks() {
        val until = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > until }
    }

    private fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    /** Taps the home tab's search bar and returns the search screen's view. */
    private fun FragmentActivity.openSearch(): View {
        waitFor { shown(HomeFeedFragment::class.java)?.view != null }
        shown(HomeFeedFragment::class.java)!!.requireView().findViewById<View>(R.id.query).tap()
        return shown(SearchFragment::class.java)!!.requireView()
    }

    /** The chip of the catalog's filter bar that reads [text]. */
    private fun View.filterChip(text: String): View {
        return findViewById<View>(R.id.filters).await(text)
    }

    /** The names of the products that the catalog's list shows, in their order. */
    private fun View.products(): List<String> {
        val list = findViewById<RecyclerView>(R.id.catalogList)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }
    }

    /** A touch of the finger that stays down since the long press, at a point of the screen. */
    private fun View.touch(action: Int, at: Pair<Float, Float>) {
        val origin = IntArray(2).also { getLocationOnScreen(it) }
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, at.first, at.second, 0)
        event.offsetLocation(-origin[0].toFloat(), -origin[1].toFloat())
        dispatchTouchEvent(event)
        event.recycle()
    }

    /** The dialog laid out at the screen's size (the host leaves a bottom sheet's list at no height), so its rows show. */
    private fun DialogFragment.layOut(): View = requireView().apply {
        val metrics = resources.displayMetrics
        measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /** Waits until the dialog, laid out, shows a row that reads [text]. */
    private fun DialogFragment.row(text: String): TextView {
        try {
            waitFor { layOut().withText(text) != null }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$text\" among ${texts(view)}")
        }
        return requireView().withText(text)!!
    }

    /** The first shown text view under this one that reads [text]. */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The nearest clickable view around this one (a list row). */
    private fun View.row(): View {
        var view: View = this
        while (!view.hasOnClickListeners() && !view.isLongClickable && view !is CompoundButton) view = view.parent as View
        return view
    }

    /** Taps the view, or the nearest clickable view around it (a list row). */
    private fun View.tapRow() = row().tap()

    private fun FragmentActivity.text(text: String): TextView? = window.decorView.withText(text)

    /** Waits until the main screen shows [text]; fails naming the texts that it shows. */
    private fun FragmentActivity.await(text: String): TextView = window.decorView.await(text)

    /** Waits until a text view under this one reads [text]; fails naming the texts that show. */
    private fun View.await(text: String): TextView {
        try {
            waitFor { withText(text) != null }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$text\" among ${texts(this)}")
        }
        return withText(text)!!
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** On its first opening, the tree of all categories shows how many products each category holds. */
    @Test
    fun allCategoriesShowsHowManyProductsEachCategoryHolds() {
        val electronics = server.store.find(Store.Query()).count { it.categoryId in server.store.subtree(35) }
        val main = startApp()
        main.await("All categories").tapRow()

        val tree = main.shown(CategoryContainerFragment::class.java)!!.requireView()
        tree.await("Електроніка").row().await("$electronics")
    }

    @Test
    fun aMaximumTooLongForAPriceIsPutBackToTheRangesTopWhenTheUserMovesOn() {
        val (_, filters) = openElectronicsFilters()
        waitFor { filters.findViewById<EditText>(R.id.max)?.text?.toString() == "15000" }
        val max = filters.findViewById<EditText>(R.id.max)
        max.requestFocus()
        max.setText("99999999999")
        filters.findViewById<EditText>(R.id.min).requestFocus()
        idle()
        assertEquals("15000", max.text.toString())
    }
}
