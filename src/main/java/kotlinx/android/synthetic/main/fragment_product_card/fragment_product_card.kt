// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_product_card (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_product_card

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.views.ImageViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.example.views.AdvancedRecyclerView
import com.example.views.CheckableAnimationView
import com.example.views.SimplePrimaryButton
import com.lanrivel.izi.R

/**
 * Every accessor here searches again on each read. In scroll or offset callbacks that fire every
 * frame, keep the returned view in a field or local rather than reading the property repeatedly.
 */
val Activity.appBarLayout: AppBarLayout
    get() = findViewById<AppBarLayout>(R.id.appBarLayout)!!

/**
 * The Fragment accessors go through requireView, so they throw IllegalStateException outside the
 * span from onCreateView to onDestroyView, for example from a callback that returns after the view
 * is destroyed.
 */
val Fragment.appBarLayout: AppBarLayout
    get() = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!

val Activity.back: ImageView
    get() = findViewById<ImageView>(R.id.back)!!

val Fragment.back: ImageView
    get() = requireView().findViewById<ImageView>(R.id.back)!!

val Activity.bottomBar: LinearLayout
    get() = findViewById<LinearLayout>(R.id.bottomBar)!!

val Fragment.bottomBar: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.bottomBar)!!

val Activity.bottomBarModerationStatus: TextView
    get() = findViewById<TextView>(R.id.bottomBarModerationStatus)!!

val Fragment.bottomBarModerationStatus: TextView
    get() = requireView().findViewById<TextView>(R.id.bottomBarModerationStatus)!!

/**
 * Typed as AppCompatTextView, so the inflated view under this id must be that class or a subclass.
 * A view of any other class fails the cast when it is read.
 */
val Activity.cardCondition: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.cardCondition)!!

val Fragment.cardCondition: AppCompatTextView
    get() = requireView().findViewById<AppCompatTextView>(R.id.cardCondition)!!

val Activity.cardTrade: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.cardTrade)!!

val Fragment.cardTrade: AppCompatTextView
    get() = requireView().findViewById<AppCompatTextView>(R.id.cardTrade)!!

val Activity.collapsing: CollapsingToolbarLayout
    get() = findViewById<CollapsingToolbarLayout>(R.id.collapsing)!!

val Fragment.collapsing: CollapsingToolbarLayout
    get() = requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing)!!

val Activity.coordinatorLayout: CoordinatorLayout
    get() = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!

val Fragment.coordinatorLayout: CoordinatorLayout
    get() = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!

val Activity.dateBlank: TextView
    get() = findViewById<TextView>(R.id.dateBlank)!!

val Fragment.dateBlank: TextView
    get() = requireView().findViewById<TextView>(R.id.dateBlank)!!

/**
 * Typed as plain View, so any view class under this id passes the cast and only an absent id
 * throws.
 */
val Activity.delimiter1: View
    get() = findViewById<View>(R.id.delimiter1)!!

val Fragment.delimiter1: View
    get() = requireView().findViewById<View>(R.id.delimiter1)!!

val Activity.delimiter2: View
    get() = findViewById<View>(R.id.delimiter2)!!

val Fragment.delimiter2: View
    get() = requireView().findViewById<View>(R.id.delimiter2)!!

val Activity.delimiter3: View
    get() = findViewById<View>(R.id.delimiter3)!!

val Fragment.delimiter3: View
    get() = requireView().findViewById<View>(R.id.delimiter3)!!

val Activity.delimiter4: View
    get() = findViewById<View>(R.id.delimiter4)!!

val Fragment.delimiter4: View
    get() = requireView().findViewById<View>(R.id.delimiter4)!!

val Activity.delimiter5: View
    get() = findViewById<View>(R.id.delimiter5)!!

val Fragment.delimiter5: View
    get() = requireView().findViewById<View>(R.id.delimiter5)!!

val Activity.details: TextView
    get() = findViewById<TextView>(R.id.details)!!

val Fragment.details: TextView
    get() = requireView().findViewById<TextView>(R.id.details)!!

/**
 * The cast is to CheckableAnimationView, so the view inflated under this id must be of that class.
 */
val Activity.favorite: CheckableAnimationView
    get() = findViewById<CheckableAnimationView>(R.id.favorite)!!

val Fragment.favorite: CheckableAnimationView
    get() = requireView().findViewById<CheckableAnimationView>(R.id.favorite)!!

val Activity.info: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.info)!!

val Fragment.info: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.info)!!

/**
 * ViewStub.inflate removes the stub from its parent and gives the inflated view the stub's
 * inflatedId. After inflation this lookup finds no stub, so it returns null and !! throws, or it
 * finds an inflated view with this id and fails the ViewStub cast.
 */
val Activity.kabanchikBottomBar: ViewStub
    get() = findViewById<ViewStub>(R.id.kabanchikBottomBar)!!

/**
 * Keep the View that inflate() returns for later use instead of reading this property again after
 * inflation.
 */
val Fragment.kabanchikBottomBar: ViewStub
    get() = requireView().findViewById<ViewStub>(R.id.kabanchikBottomBar)!!

/**
 * loading is a FrameLayout here, a ProgressBar in fragment_top_vip_select and a plain View in
 * layout_feedback_product. The imported package fixes the cast, so an import from the wrong
 * package misreads the view type.
 */
val Activity.loading: FrameLayout
    get() = findViewById<FrameLayout>(R.id.loading)!!

val Fragment.loading: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.loading)!!

val Activity.managementBottomBar: LinearLayout
    get() = findViewById<LinearLayout>(R.id.managementBottomBar)!!

val Fragment.managementBottomBar: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.managementBottomBar)!!

val Activity.managementBottomBarState: LinearLayout
    get() = findViewById<LinearLayout>(R.id.managementBottomBarState)!!

val Fragment.managementBottomBarState: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.managementBottomBarState)!!

val Activity.moderationBottomBarState: LinearLayout
    get() = findViewById<LinearLayout>(R.id.moderationBottomBarState)!!

val Fragment.moderationBottomBarState: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.moderationBottomBarState)!!

val Activity.nameBlank: TextView
    get() = findViewById<TextView>(R.id.nameBlank)!!

val Fragment.nameBlank: TextView
    get() = requireView().findViewById<TextView>(R.id.nameBlank)!!

val Activity.oldPrice: TextView
    get() = findViewById<TextView>(R.id.oldPrice)!!

val Fragment.oldPrice: TextView
    get() = requireView().findViewById<TextView>(R.id.oldPrice)!!

/**
 * The stub rule for kabanchikBottomBar holds here too: the read is valid before inflate is called
 * and fails once the stub has been replaced.
 */
val Activity.pageNotFound: ViewStub
    get() = findViewById<ViewStub>(R.id.pageNotFound)!!

val Fragment.pageNotFound: ViewStub
    get() = requireView().findViewById<ViewStub>(R.id.pageNotFound)!!

val Activity.photoHint: TextView
    get() = findViewById<TextView>(R.id.photoHint)!!

val Fragment.photoHint: TextView
    get() = requireView().findViewById<TextView>(R.id.photoHint)!!

val Activity.photoLabel: LinearLayout
    get() = findViewById<LinearLayout>(R.id.photoLabel)!!

val Fragment.photoLabel: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.photoLabel)!!

val Activity.photoLabelText: TextView
    get() = findViewById<TextView>(R.id.photoLabelText)!!

val Fragment.photoLabelText: TextView
    get() = requireView().findViewById<TextView>(R.id.photoLabelText)!!

val Activity.photoPager: ImageViewPager
    get() = findViewById<ImageViewPager>(R.id.photoPager)!!

val Fragment.photoPager: ImageViewPager
    get() = requireView().findViewById<ImageViewPager>(R.id.photoPager)!!

val Activity.photos: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.photos)!!

val Fragment.photos: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.photos)!!

val Activity.priceBlank: TextView
    get() = findViewById<TextView>(R.id.priceBlank)!!

val Fragment.priceBlank: TextView
    get() = requireView().findViewById<TextView>(R.id.priceBlank)!!

/**
 * Cast to AdvancedRecyclerView, so a plain RecyclerView under this id fails the cast, even though
 * the recyclerView accessors in other packages would accept such a view.
 */
val Activity.productCardRecyclerView: AdvancedRecyclerView
    get() = findViewById<AdvancedRecyclerView>(R.id.productCardRecyclerView)!!

val Fragment.productCardRecyclerView: AdvancedRecyclerView
    get() = requireView().findViewById<AdvancedRecyclerView>(R.id.productCardRecyclerView)!!

/**
 * productName is also an extension on View in the item_add_product_name_desc package, with another
 * type. A file importing both resolves by receiver, so an Activity or Fragment receiver picks this
 * TextView form.
 */
val Activity.productName: TextView
    get() = findViewById<TextView>(R.id.productName)!!

val Fragment.productName: TextView
    get() = requireView().findViewById<TextView>(R.id.productName)!!

val Activity.productPhotoBlank: ImageView
    get() = findViewById<ImageView>(R.id.productPhotoBlank)!!

val Fragment.productPhotoBlank: ImageView
    get() = requireView().findViewById<ImageView>(R.id.productPhotoBlank)!!

/**
 * View.findViewById checks the view's own id before its children. The Fragment form can therefore
 * return the fragment's root view itself if that view carries the id root.
 */
val Activity.root: FrameLayout
    get() = findViewById<FrameLayout>(R.id.root)!!

val Fragment.root: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.root)!!

val Activity.shadow: ImageView
    get() = findViewById<ImageView>(R.id.shadow)!!

val Fragment.shadow: ImageView
    get() = requireView().findViewById<ImageView>(R.id.shadow)!!

val Activity.statistics: LinearLayout
    get() = findViewById<LinearLayout>(R.id.statistics)!!

val Fragment.statistics: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.statistics)!!

val Activity.statisticsDelimiter: View
    get() = findViewById<View>(R.id.statisticsDelimiter)!!

val Fragment.statisticsDelimiter: View
    get() = requireView().findViewById<View>(R.id.statisticsDelimiter)!!

val Activity.statusBlock: LinearLayout
    get() = findViewById<LinearLayout>(R.id.statusBlock)!!

val Fragment.statusBlock: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.statusBlock)!!

/**
 * Typed as LinearLayout rather than a toolbar class, so toolbar-specific methods are not reachable
 * through it without a further cast.
 */
val Activity.toolbar: LinearLayout
    get() = findViewById<LinearLayout>(R.id.toolbar)!!

val Fragment.toolbar: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.toolbar)!!

val Activity.toolbarTint: FrameLayout
    get() = findViewById<FrameLayout>(R.id.toolbarTint)!!

val Fragment.toolbarTint: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.toolbarTint)!!

val Activity.topVip: LinearLayout
    get() = findViewById<LinearLayout>(R.id.topVip)!!

val Fragment.topVip: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.topVip)!!

/**
 * Cast to SimplePrimaryButton, so the view inflated under this id must carry that class.
 */
val Activity.writeAMessage: SimplePrimaryButton
    get() = findViewById<SimplePrimaryButton>(R.id.writeAMessage)!!

val Fragment.writeAMessage: SimplePrimaryButton
    get() = requireView().findViewById<SimplePrimaryButton>(R.id.writeAMessage)!!

val Activity.writeToSupport: TextView
    get() = findViewById<TextView>(R.id.writeToSupport)!!

val Fragment.writeToSupport: TextView
    get() = requireView().findViewById<TextView>(R.id.writeToSupport)!!

/**
 * Typed as plain View, so its lookup fails only when the id is absent from the hierarchy being
 * searched.
 */
val Activity.scrollToRelated: View
    get() = findViewById<View>(R.id.scrollToRelated)!!

/**
 * The Fragment form searches only the fragment's own view tree. Ids placed in the activity layout
 * outside the fragment are not found there and throw NullPointerException.
 */
val Fragment.scrollToRelated: View
    get() = requireView().findViewById<View>(R.id.scrollToRelated)!!
