/*
 * Gives the AddPhoto tile whatever spans complete the row after the imported photos. Every other
 * item takes the span size the adapter reports for its view type.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto

import androidx.recyclerview.widget.GridLayoutManager
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.example.global.images.AddPhoto
import com.example.global.images.ImportedPhoto
import com.example.logger.Logger

internal class AddPhotoSpanSizeLookup(
    private val adapter: MultiTypedDataBindingAdapter<Any>,
    private val spanSize: Int,
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = try {
        when (adapter.items.getOrNull(position)) {
            is AddPhoto -> getAddPhotoSpanSize()
            else -> adapter.getSpanSize(adapter.getItemViewType(position))
        }
    } catch (ex: Exception) {
        // Any failure in the lookup is logged, and the item falls back to a single span.
        Logger.throwable(ex)
        1
    }

    // Takes the spans left over in the row after the imported photos.
    private fun getAddPhotoSpanSize(): Int {
        val itemsSize = adapter.items.count { it is ImportedPhoto }
        // With spanSize 3 and 4 imported photos, 4 % 3 = 1, so the tile takes 2 spans. With 3
        // photos it takes a whole row of 3.
        return spanSize - (itemsSize % spanSize)
    }
}
