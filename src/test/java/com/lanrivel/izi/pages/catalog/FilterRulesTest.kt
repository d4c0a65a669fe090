/*
 * Tests the catalog's filter rules under Robolectric: which filter values a feed request carries,
 * how fresh filters from the backend are merged into the page's live list, how filter rows and the
 * multi-select values list behave when bound again, and how the Show button words its count. The
 * helpers at the top build a brand filter with two of its three values ticked, and a price range
 * over 0..1000, for the tests to reuse. Request filters are turned into "id=value" or
 * "id=min..max" strings, so a whole request can be compared as one list.
 */
package com.lanrivel.izi.pages.catalog

import androidx.lifecycle.MutableLiveData
import com.example.global.datarepository.models.filters.CheckBoxButtonFilterItem
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.DecimalRangeFilter
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.filters.GroupedCheckboxFilter
import com.example.iziapiclient.models.DecimalRangeRequestFilter
import com.example.iziapiclient.models.RequestFilter
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.lanrivel.izi.pages.catalog.filters.logic.GetRequestFiltersUseCase
import com.lanrivel.izi.pages.catalog.filters.logic.MergeFiltersUseCase
import com.lanrivel.izi.pages.catalog.filters.models.DefFilters
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import org.robolectric.RuntimeEnvironment
import com.example.global.helpers.getQuantityResId
import com.lanrivel.izi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.global.datarepository.models.filters.ProductStateFilter
import com.example.global.datarepository.models.filters.SellingOptionFilter
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.FilterChangedHandler
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.ProductStateFilterCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SellingOptionFilterCompositeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import android.widget.FrameLayout
import com.example.global.dialogs.MultiSelectDialog
import com.example.global.dialogs.models.SelectableItem
import com.lanrivel.izi.cu.base.CompositeBuilder

/** The rules the catalog's filters rest on: what a feed request sends, and how the backend's filters replace the page's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterRulesTest {
    /**
     * The value sent for an item is its name lowercased, so "Apple" goes out as apple.
     */
    private fun item(name: String, selected: Boolean) = CheckBoxButtonFilterItem(name, name.lowercase(), selected, true, "")
    /**
     * Apple and Sony are ticked and Nokia is not, so a request carries two brand values.
     */
    private fun brand() = CheckboxMultiSelectFilter(listOf(item("Apple", true), item("Nokia", false), item("Sony", true)), "brand", "Brand", 1, true)
    private fun price(min: Int, max: Int) = DecimalRangeFilter("price", "Price", 0, 1000, min, max, 2, true)
    /**
     * Ranges print both ends, so price(100, 1000) reads "price=100..1000".
     */
    private fun RequestFilter.text() = if (this is DecimalRangeRequestFilter) "$id=$min..$max" else "$id=$value"

    @Test
    fun aRequestSendsEachChosenValueANarrowedRangeACheckedBoxAndARegionOtherThanTheWholeCountry() {
        // Only the ticked Free item is expected to go out, as "free=true"; the unticked Courier
        // adds nothing.
        val delivery = GroupedCheckboxFilter(listOf(item("Free", true), item("Courier", false)), "delivery", "Delivery", 3)
        val request = GetRequestFiltersUseCase()
        val kyiv = RegionFilter(RegionLiteModel(25, "Kyiv"), "Region")

        assertEquals(
            listOf("brand=apple", "brand=sony", "price=100..1000", "free=true", "region=25"),
            request(listOf(brand(), price(100, 1000), delivery, kyiv)).map { it.text() },
        )
        // A price range left at its full 0..1000 and the default region both leave the request
        // empty.
        assertEquals(
            emptyList<String>(),
            request(listOf(price(0, 1000), RegionFilter(DefFilters.region, "Region"))).map { it.text() },
        )
    }

    @Test
    fun theBackendsFiltersReplaceThePagesWhileRegionAndSortingStay() {
        val region = RegionFilter(RegionLiteModel(25, "Kyiv"), "Region")
        val sorting = Sorting()
        val page = MutableLiveData<List<Filter>>(listOf(region, brand(), sorting))
        val fresh = price(0, 1000)

        // The second argument is a copy of the page's filters, not the live list itself.
        MergeFiltersUseCase().merge(listOf(fresh), page.value!!.map { it.copy() }, page)
        // The merged list is read only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle()

        // The region and sorting objects are expected to keep their places, while the brand filter
        // between them gives way to the fresh price filter.
        assertEquals(listOf(region, fresh, sorting), page.value)
    }

    /**
     * Binds a row of the filters page to [filter] twice, as a scroll back or a refresh does, then ticks the filter's
     * first value; returns that value's view of the first bind and of the second.
     */
    private fun boundTwice(unit: CompositeUnit, filter: CheckboxMultiSelectFilter): Pair<View, View> {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The row becomes the activity's content, so its views are attached when they are bound.
        val row = LayoutInflater.from(screen).inflate(unit.layoutId, null).also { screen.setContentView(it) }
        unit.action(row, filter)
        // This view is kept from before the second bind, which is expected to build new value
        // views rather than reuse it.
        val first = row.findViewById<ViewGroup>(R.id.flex).getChildAt(0)
        unit.action(row, filter)
        // The first value is ticked after both binds, then the main looper is idled so that any
        // update it queued has run.
        filter.items[0].selected = true
        shadowOf(Looper.getMainLooper()).idle()
        return first to row.findViewById<ViewGroup>(R.id.flex).getChildAt(0)
    }

    /**
     * This handler does nothing, so the rows can be bound without reacting to a change.
     */
    private val changed = object : FilterChangedHandler { override fun filterChangedChange() = Unit }

    @Test
    fun aConditionRowBoundAgainUpdatesItsNewValuesOnly() {
        val (dropped, shown) = boundTwice(ProductStateFilterCompositeUnit(changed), ProductStateFilter(listOf(item("New", false)), "condition", "Condition", 2, true))
        // Only the view from the latest bind shows the tick.
        assertTrue(shown.isActivated)
        assertFalse(dropped.isActivated)
    }

    @Test
    fun aSellingOptionsRowBoundAgainUpdatesItsNewValuesOnly() {
        val (dropped, shown) = boundTwice(SellingOptionFilterCompositeUnit(changed), SellingOptionFilter(listOf(item("Exchange", false)), "selling_option", "Selling", 2, true))
        assertTrue(shown.isActivated)
        assertFalse(dropped.isActivated)
    }

    /** A ticked value's row, bound to an unticked value as the values list scrolls, leaves the ticked value ticked. */
    @Test
    fun aValuesRowReusedForAnotherLeavesTheTickedValueTicked() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val wood = SelectableItem("1", "Wood", true)
        // Each tap flips the item's selected flag.
        val values = CompositeBuilder.build(MultiSelectDialog.MultiSelectItemCompositeUnit { it.selected = !it.selected })
        values.setItems(listOf(wood, SelectableItem("2", "Metal", false)))
        // One holder is bound to Wood and then to Metal, as a scrolled row is.
        val row = values.onCreateViewHolder(FrameLayout(screen), values.getItemViewType(0))
        values.onBindViewHolder(row, 0)
        values.onBindViewHolder(row, 1)
        // Binding the row to Metal must not untick Wood.
        assertTrue(wood.selected)
    }

    /** The page's Show button names its count in the English strings' plural: 21 found read "Show 21 ads". */
    @Test
    fun theShowButtonReadsTheSingularForOneAlone() {
        val app = RuntimeEnvironment.getApplication()
        // getQuantityResId picks one of the three strings from total, and total is also the number
        // formatted into it.
        fun show(total: Int) = app.getString(getQuantityResId(R.string.show_one, R.string.show_few, R.string.show_many, total), total.toString())
        // The count 21 ends in one yet reads the plural, and so does 11.
        assertEquals(listOf("Show 1 ad", "Show 21 ads", "Show 11 ads"), listOf(show(1), show(21), show(11)))
    }
}
