/*
 * Builds the horizontal photo strip of an add-product form: the outer unit binds an AddPhotoBlock
 * and puts a nested composite adapter into its inner RecyclerView, with one unit for photo tiles
 * and one for the trailing add tile. The block's photosLiveData feeds that adapter while the view
 * is bound, and an AddPhoto tile is appended while there are fewer photos than block.size. Tapping
 * a photo opens ImageViewer over the loaded photos only, and a callback maps each shown photo back
 * to its strip position to find its ImageView. Dragging a photo passes it and its new index to the
 * handler.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_ui_ext._height
import com.lanrivel.core_ui_ext._width
import com.lanrivel.core_ui_ext.doOnLayout
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock
import com.lanrivel.izi.pages.addproduct.presentation.adapters.observeWhileBound
import com.lanrivel.izi.pages.addproduct.presentation.ui.AddPhotoHelper
import com.example.global.helpers.RotateTransformation
import com.example.global.images.AddPhoto
import com.example.global.images.AddPhotoHandler
import com.example.global.images.ImageViewer
import com.example.global.images.ImportedPhoto
import com.example.views.MyFrameLayout
import com.example.views.round.RoundKornerFrameLayout
import kotlin.math.max

class AddPhotoRecyclerBlockCU(
    private val addPhotoHandler: AddPhotoHandler
) : CompositeUnit {

    override val clazz: Class<*> = AddPhotoBlock::class.java

    override val layoutId: Int = R.layout.item_add_product_photo_block_rv

    /**
     * Any two AddPhotoBlock values count as the same item here, whatever their contents.
     */
    override val compare: (first: Any, second: Any) -> Boolean = { f, s ->
        f is AddPhotoBlock && s is AddPhotoBlock
    }

    /**
     * The manager created here is captured by the local functions and the viewer callbacks below,
     * so they all query and scroll this one strip.
     */
    override val createAction: (view: View) -> Unit = {
        val manager = SafeLinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)

        it.recyclerView._height = AddPhotoHelper.recyclerViewHeight
        it.editPhotos.onClick {
            addPhotoHandler.onEditClicked()
        }

        fun getPhotos(view: View): List<ImportedPhoto> {
            // Drops the AddPhoto tile and any other non-photo items, so the indices count photos
            // only.
            return (view.recyclerView.adapter as MultiTypedDataBindingAdapter<Any>).items.filterIsInstance<ImportedPhoto>()
        }

        fun getImageViewByPosition(manager: SafeLinearLayoutManager, position: Int): ImageView? {
            if (manager.findFirstVisibleItemPosition() < position
                || manager.findLastVisibleItemPosition() > position
            ) {
                manager.scrollToPosition(position)
            }
            // findViewByPosition gives null when no view is attached at that position, so callers
            // may get null.
            return manager.findViewByPosition(position)?.image
        }

        fun getActualPosition(view: View, photo: ImportedPhoto): Int {
            // This index equals the adapter position because the AddPhoto tile, when present, is
            // appended after every photo; it is -1 if the photo is no longer in the list.
            return getPhotos(view).indexOf(photo)
        }

        val composite = CompositeBuilder()
            .add(AddPhotoCU(addPhotoHandler, it.recyclerView))
            .add(PhotoCU(addPhotoHandler) { photo ->
                val photos = getPhotos(it)
                // The list position is taken in the full photo list, while the viewer gets only
                // LOADED photos and an index within them.
                val position = photos.indexOf(photo)
                val loadedPhotos = photos.filter { it.loadingStatus == ImportedPhoto.LoadingStatus.LOADED }

                // Example: photos [A loaded, B loading, C loaded], tapping C gives strip position
                // 2 and index 1 among loaded photos. If the tapped photo is not loaded, indexOf
                // gives -1 and coerceAtLeast turns it into 0.
                ImageViewer.show(
                    it.context,
                    loadedPhotos,
                    loadedPhotos.indexOf(photo).coerceAtLeast(0),
                    addPhotoHandler,
                    {},
                    { shown ->
                        getImageViewByPosition(manager, getActualPosition(it, shown))
                    },
                    getImageViewByPosition(manager, position)
                )
            })
            .build()

        it.recyclerView.adapter = composite
        it.recyclerView.layoutManager = manager

        val swipeHelper = AddPhotoItemTouchHelper(
            onMove = { from: Int, to: Int ->
                // The trailing "add photo" tile is not a valid drop target
                if (composite.items.size - 1 <= to && composite.items.last() is AddPhoto) {
                    // Example: items [P0, P1, AddPhoto] have size 3, so a drop at index 2 meets 2
                    // <= 2 and is ignored.
                    return@AddPhotoItemTouchHelper
                }
                val photo = composite.items[from]
                addPhotoHandler.set(photo as? ImportedPhoto ?: return@AddPhotoItemTouchHelper, to)
            },
            itemAt = {
                composite.items[it]
            }
        )

        ItemTouchHelper(swipeHelper).attachToRecyclerView(it.recyclerView)
    }

    /**
     * Example: 3 photos with size 5 give 4 items, the last being AddPhoto(3, "5"). With 5 photos
     * no tile is added. If the adapter is not a MultiTypedDataBindingAdapter, the as? cast yields
     * null and nothing is assigned.
     */
    override val action: (view: View, item: Any) -> Unit = { view, it ->
        (it as? AddPhotoBlock)?.let { block ->
            view.observeWhileBound(block.photosLiveData) {
                (view.recyclerView.adapter as? MultiTypedDataBindingAdapter<Any>)?.items = if (it.size < block.size) {
                    (it + AddPhoto(it.size, block.size.toString()))
                } else {
                    it
                }
            }
        }
    }

    /**
     * recyclerView is the strip that holds this tile, used to measure the free space to its right.
     */
    class AddPhotoCU(
        override val handler: AddPhotoHandler,
        val recyclerView: RecyclerView
    ) : CompositeUnit {
        override val clazz: Class<*> = AddPhoto::class.java

        override val layoutId: Int = R.layout.item_add_photo

        // Each tile is an item of its own: a tile kept as the same item keeps its place, and
        // photos that come before it are laid out off the strip's start.
        override val compare: (first: Any, second: Any) -> Boolean = { f, s -> f === s }

        // Stretches the add tile over the space left at the end of the list
        override val action: (view: View, item: Any) -> Unit = { v, _ ->
            fun getDefSize(v: View) = (v._height * 0.869).toInt()

            v.doOnLayout {
                v.postDelayed({
                    // Example: strip right 1080, tile right 900, tile width 200, 16dp = 48px: diff
                    // 180 gives max(332, default).
                    val diff = recyclerView.right - v.right

                    if (diff > 0) {
                        val currentWidth = v._width
                        val additionalPadding = 16.dp.toInt()
                        v._width = max(currentWidth + diff - additionalPadding, getDefSize(v))
                    } else {
                        // If the tile reaches or passes the strip's right edge, it falls back to
                        // the default width, 0.869 of its height, the same ratio PhotoCU uses.
                        v._width = getDefSize(v)
                    }
                }, 50)
            }

        }

    }

    class PhotoCU(
        override val handler: AddPhotoHandler,
        onPhotoClicked: (ImportedPhoto) -> Unit
    ) : CompositeUnit {
        override val clazz: Class<*> = ImportedPhoto::class.java

        override val layoutId: Int = R.layout.item_imported_photo

        /**
         * Keeps each photo tile at 0.869 of its height whenever the container height changes; for
         * example, height 300 gives width 260.
         */
        override val createAction: (view: View) -> Unit = {
            it.photoContainer.setOnHeightChanged { _ ->
                it._width = (it._height * 0.869).toInt()
            }
        }

        /**
         * Photos match by uri alone, so a new ImportedPhoto with the same uri counts as the same
         * item even if its loading status changed.
         */
        override val compare: (first: Any, second: Any) -> Boolean = { f, s ->
            f is ImportedPhoto && s is ImportedPhoto && s.uri == f.uri
        }

        override val action: (view: View, item: Any) -> Unit = { v, data ->
            v.photo.onClick {
                // This unit is registered for ImportedPhoto through clazz, so data is cast
                // directly.
                onPhotoClicked.invoke(data as ImportedPhoto)
            }
        }
    }

}

/**
 * Each of these getters runs findViewById on every access.
 */
private val View.recyclerView: RecyclerView
    get() {
        return findViewById(R.id.recyclerView)
    }

private val View.photoContainer: MyFrameLayout
    get() {
        return findViewById(R.id.photoContainer)
    }

private val View.photo: RoundKornerFrameLayout
    get() {
        return findViewById(R.id.photo)
    }

private val View.editPhotos: TextView
    get() {
        return findViewById(R.id.editPhotos)
    }

private val View.image: ImageView
    get() {
        return findViewById(R.id.image)
    }

/**
 * Shows a photo of the block from its uri, turned by rotation degrees.
 */
@BindingAdapter("imageUri", "rotation")
fun ImageView.setImageUri(uri: String?, rotation: Float) {
    // Data binding calls this only when both imageUri and rotation are set in the layout, since
    // requireAll defaults to true.
    Glide.with(this)
        .load(uri)
        .apply(RequestOptions().transform(RotateTransformation(rotation)))
        .into(this)
}
