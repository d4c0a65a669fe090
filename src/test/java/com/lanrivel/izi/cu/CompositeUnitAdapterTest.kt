/*
 * These Robolectric tests place a RecyclerView as the content of a FragmentActivity and attach
 * adapters from CompositeBuilder, where each CompositeUnit pairs an item class with a layout and a
 * bind action. rows() drains the main looper, then measures and lays out the list by hand so that
 * the bound rows exist, and reads each row's text1 and text2. Other tests cover the paged
 * adapter's load-more callback, a ProductBlankView's animation across removal and re-adding, and
 * ListEnding's flags and callbacks.
 */
package com.lanrivel.izi.cu

import android.animation.AnimationHandler
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.views.ProductBlankView
import com.example.views.R
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.izi.cu.adapter.paged.PagedConfig
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * An adapter built from composite units shows items of several kinds, each with its unit, and
 * follows the list it is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompositeUnitAdapterTest {

    /**
     * These are data classes, so the equality used by the click check compares all fields.
     */
    data class Title(val text: String)

    data class Product(val id: Int, val name: String, val price: Int)

    /**
     * TitleUnit binds a Title into text1 of the platform's one-line list layout.
     */
    object TitleUnit : CompositeUnit {
        override val clazz = Title::class.java
        override val layoutId = android.R.layout.simple_list_item_1
        override val binding = false
        override val action: (View, Any) -> Unit = { view, item ->
            view.findViewById<TextView>(android.R.id.text1).text = (item as Title).text
        }
    }

    /**
     * handler is called with the product of the row that was clicked; created counts the calls to
     * createAction.
     */
    class ProductUnit(override val handler: (Product) -> Unit) : CompositeUnit {
        var created = 0
        override val clazz = Product::class.java
        override val layoutId = android.R.layout.simple_list_item_2
        override val binding = false
        /**
         * Items match by id alone, so the lamp at 250 and at 199 count as the same item, and the
         * next test expects its row to show the new price.
         */
        override val compare: (Any, Any) -> Boolean = { f, s -> f is Product && s is Product && f.id == s.id }
        override val createAction: (View) -> Unit = { created++ }
        /**
         * The click listener is set again on every bind, so a reused row reports the item it shows
         * now.
         */
        override val action: (View, Any) -> Unit = { view, item ->
            item as Product
            view.findViewById<TextView>(android.R.id.text1).text = item.name
            view.findViewById<TextView>(android.R.id.text2).text = "${item.price} ₴"
            view.setOnClickListener { handler(item) }
        }
    }

    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so setContentView attaches
        // the list to a live window.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
    }

    private fun rows(): List<String> {
        // Idling the looper first runs the posted adapter updates, so layout sees the latest
        // items.
        shadowOf(Looper.getMainLooper()).idle()
        // No real frame comes in the test, so the list is measured and laid out by hand at
        // 1080×1920, enough room for every row used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // listOfNotNull drops text2 for title rows, so a title reads "New" and a product reads
        // "Bike / 3000 ₴".
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOfNotNull(row.findViewById<TextView>(android.R.id.text1)?.text, row.findViewById<TextView>(android.R.id.text2)?.text)
                .joinToString(" / ")
        }
    }

    @Test
    fun adapterShowsEachItemWithItsUnitAndFollowsNewLists() {
        val clicked = mutableListOf<Product>()
        val productUnit = ProductUnit { clicked += it }
        val adapter = CompositeBuilder.build(TitleUnit, productUnit)
        list.adapter = adapter

        adapter.setItems(listOf(Title("New"), Product(1, "Bike", 3000), Product(2, "Lamp", 250)))
        assertEquals(listOf("New", "Bike / 3000 ₴", "Lamp / 250 ₴"), rows())

        // Child 2 is the lamp's row; the click gives the handler that item.
        list.getChildAt(2).performClick()
        assertEquals(listOf(Product(2, "Lamp", 250)), clicked)

        // The lamp got cheaper, the bike is gone and a chair came: the same units show the new list.
        adapter.items = listOf(Title("New"), Product(2, "Lamp", 199), Product(3, "Chair", 800))
        assertEquals(listOf("New", "Lamp / 199 ₴", "Chair / 800 ₴"), rows())
        // itemCount follows the new list: three items in, three out.
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun anItemWithNoUnitIsRefused() {
        val adapter = CompositeBuilder.build(TitleUnit)
        adapter.setItems(listOf(42))
        // Setting a list with an Int that no unit handles passes, and the failure comes when the
        // adapter asks for the item's view type.
        assertTrue(runCatching { adapter.getItemViewType(0) }.exceptionOrNull() is RuntimeException)
    }

    @Test
    fun pagedAdapterAsksForMoreNearTheEndOnce() {
        val asked = mutableListOf<Int>()
        // In both cases here the callback gets the item count at the time: 3, then 6.
        val adapter = CompositeBuilder().add(TitleUnit).buildPagedAdapter(PagedConfig(visibleThreshold = 2) { asked += it })
        list.adapter = adapter
        adapter.setItems((1..3).map { Title("Item $it") })
        // A second layout with the same three items must not ask again, so `asked` holds one 3.
        rows()
        rows()
        assertEquals(listOf(3), asked)

        // Once the list grows to six items, the next layout asks once more.
        adapter.setItems((1..6).map { Title("Item $it") })
        rows()
        assertEquals(listOf(3, 6), asked)
    }

    /** A pulsing blank card that a list takes off the screen stops animating, and pulses again once it is back. */
    @Test
    fun aBlankCardOffTheScreenStopsPulsingUntilItIsBack() {
        // Frames come only as the clock moves, as on a device; unpaused, Robolectric runs an animation to its end at once.
        ShadowChoreographer.setPaused(true)
        // The list's parent is the activity's content frame, so the card is attached to the same
        // window.
        val screen = list.parent as ViewGroup
        val blank = ProductBlankView(list.context)
        screen.addView(blank)
        // Moving the clock by 300 ms lets the paused choreographer deliver frames, so the card's
        // pulse is running when the count is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val pulsing = AnimationHandler.getAnimationCount()

        screen.removeView(blank)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Detaching the card has to remove exactly one animation from the handler's count.
        assertEquals(pulsing - 1, AnimationHandler.getAnimationCount())

        screen.addView(blank)
        val name = blank.findViewById<View>(R.id.name)
        val alpha = name.alpha
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The name view's alpha has to change over 300 ms after re-adding (delta 0), which shows
        // that the pulse runs again.
        assertNotEquals(alpha, name.alpha, 0f)
        assertEquals(pulsing, AnimationHandler.getAnimationCount())
    }

    @Test
    fun listEndingShowsWhereLoadingStands() {
        val ending = ListEnding()
        val emptiness = mutableListOf<Boolean>()
        // The callback collects every emptiness value that ListEnding reports.
        ending.setEmptyChanged { emptiness += it }

        ending.loading()
        assertTrue(ending.loadingVisible.get())
        ending.empty()
        ending.loading()
        ending.retry()
        assertTrue(ending.retryVisible.get() && !ending.loadingVisible.get())
        // Four state calls gave only two emptiness reports, true and then false.
        assertEquals(listOf(true, false), emptiness)

        var retried = 0
        ending.retryAction = { retried++ }
        // safeRetry ran the retryAction set just before, exactly once.
        ending.safeRetry()
        assertEquals(1, retried)
    }
}
