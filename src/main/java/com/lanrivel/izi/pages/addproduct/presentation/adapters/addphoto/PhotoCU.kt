/*
 * Binds imported photos into the add-photo grid. Each cell is made taller than it is wide, and a
 * click on its photo frame passes the item to onPhotoClicked. Two items count as the same photo
 * when their ids match or their uris match.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto

import android.view.View
import com.lanrivel.core_ui_ext._height
import com.lanrivel.core_ui_ext._width
import com.lanrivel.core_ui_ext.doOnLayout
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.images.AddPhotoHandler
import com.example.global.images.ImportedPhoto
import com.example.views.round.RoundKornerFrameLayout

class PhotoCU(
    override val handler: AddPhotoHandler,
    onPhotoClicked: (ImportedPhoto) -> Unit,
) : CompositeUnit {
    override val clazz: Class<*> = ImportedPhoto::class.java
    override val compare = { f: Any, s: Any ->
        f is ImportedPhoto && s is ImportedPhoto && (
                (f.id == s.id && f.id != 0 && s.id != 0) || f.uri == s.uri
                )
    }
    override val layoutId: Int = R.layout.item_imported_photo_grid
    override val action: (View, Any) -> Unit = { view, any ->
        view.doOnLayout {
            // A width of 200 gives a height of 230.
            it._height = (it._width * 1.15).toInt()
        }

        view.findViewById<RoundKornerFrameLayout>(R.id.photo).onClick {
            onPhotoClicked(any as ImportedPhoto)
        }
    }
}
