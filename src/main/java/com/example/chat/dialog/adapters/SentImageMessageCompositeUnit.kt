/*
 * Binds a SentPhotoMessage to the item_sending_photo layout and sends the photo view's error and
 * click callbacks to the SentPhotoHandler.
 */
package com.example.chat.dialog.adapters

import android.view.View
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.dialog.handlers.SentPhotoHandler
import com.example.chat.dialog.models.Message
import com.example.chat.dialog.models.SentPhotoMessage
import com.example.chat.views.SendingPhoto
import kotlinx.android.synthetic.main.item_sending_photo.view.*

class SentImageMessageCompositeUnit(
    override val handler: SentPhotoHandler
) : CompositeUnit {
    override val clazz = SentPhotoMessage::class.java
    override val layoutId = R.layout.item_sending_photo
    // A non-blank imageUrl is loaded with "_w500_h500" appended, so "abc" becomes "abc_w500_h500";
    // a blank imageUrl falls back to the local path.
    override val action: (view: View, item: Any) -> Unit = { view, item ->
        item as SentPhotoMessage
        if (item.imageUrl.isNotBlank())
            view.photo.loadFromUrl(item.imageUrl + "_w500_h500")

        else
            view.photo.loadFromPath(item.path)

        view.photo.setTime(item.time)

        view.photo.onError = { handler.onTryAgainClicked(item) }

        view.photo.onPhotoClicked { handler.onSentPhotoClicked(item) }
    }
    // Checks only that both items are Message with equal ids, so two items of any Message subtype
    // can match.
    override val compare: (f: Any, s: Any) -> Boolean = { f, s ->
        f is Message && s is Message && f.id == s.id
    }
}
