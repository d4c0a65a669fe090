/*
 * Shows a ReceivedPhotoMessage in item_receiving_photo by setting up its ReceivingPhoto view
 * directly in action. The url and time go to the view, and a tap on the photo reports the same url
 * to the handler.
 */
package com.example.chat.dialog.adapters

import android.view.View
import com.example.chat.R
import com.example.chat.dialog.handlers.ReceivedPhotoHandler
import com.example.chat.dialog.models.ReceivedPhotoMessage
import com.example.chat.views.ReceivingPhoto
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * A photo of the other member, loaded from the chat's file host; a tap opens it full size.
 */
class ReceivedImageMessageCompositeUnit(
    override val handler: ReceivedPhotoHandler
) : CompositeUnit {
    override val clazz = ReceivedPhotoMessage::class.java
    override val binding = false
    override val layoutId = R.layout.item_receiving_photo
    /**
     * The cast throws if action is given any item other than a ReceivedPhotoMessage.
     */
    override val action: (view: View, item: Any) -> Unit = { view, item ->
        item as ReceivedPhotoMessage
        val photo = view.findViewById<ReceivingPhoto>(R.id.photo)
        photo.loadFromUrl(item.imageUrl)
        photo.setTime(item.time)
        photo.onPhotoClicked { handler.onReceivedPhotoClicked(item.imageUrl) }
    }
    /**
     * Rows match when both are photo messages with the same id.
     */
    override val compare: (f: Any, s: Any) -> Boolean = { f, s ->
        f is ReceivedPhotoMessage && s is ReceivedPhotoMessage && f.id == s.id
    }
}
