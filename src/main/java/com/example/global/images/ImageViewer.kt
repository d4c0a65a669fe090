/*
 * Shows full-screen photo galleries with StfalconImageViewer and loads each image through Glide.
 * The two gallery entry points wrap each ImportedPhoto in a CoveredImportedPhoto and mark the
 * first one as cover. They keep the shown index in one Ref.IntRef, which the image-change listener
 * and the overlay's remove, rotate and make-cover clicks all read and write. Each click reports to
 * the AddPhotoHandler, edits the local list, pushes the list back into the viewer and refreshes
 * the counter and cover badge through the position helpers. The other entry points show a single
 * string source or GlideUrl with no overlay.
 */
package com.example.global.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.example.global.R
import com.example.global.helpers.RotateTransformation
import com.example.logger.Logger
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageViewer {

    companion object {

        /**
         * Opens an editable gallery at startPosition with close, remove, rotate and make-cover
         * controls. The rotate lambda runs before the handler on each rotate click.
         */
        fun show(
            context: Context,
            photos: List<ImportedPhoto>,
            startPosition: Int = 0,
            addPhotoBlockHandler: AddPhotoHandler,
            rotate: (photo: ImportedPhoto) -> Unit = {},
        ) {
            // This is a new mutable list, so removals made here leave the caller's list alone.
            // Only the first photo starts as cover, and an empty list has no cover.
            val photosWithCover = photos.map { CoveredImportedPhoto(it) }.toMutableList()
            photosWithCover.firstOrNull()?.isCover = true

            val imageViewer = StfalconImageViewer.Builder(context, photosWithCover) { view, photo ->
                MainScope().launch {
                    loadFromImportedPhoto(
                        view = view,
                        photo = photo.photo,
                    )
                }
            }
            val overlay = LayoutInflater.from(context)
                .inflate(R.layout.view_add_product_gallery_overlay, null, false)

            // The listeners below and setPosition all read and update this one holder, so it keeps
            // the index last passed to setPosition.
            var currentPosition = Ref.IntRef()
            currentPosition.element = startPosition
            // Fills the counter and cover badge for the start page before the viewer is shown.
            setPosition(currentPosition, overlay, context, photosWithCover, currentPosition.element)

            imageViewer
                .withStartPosition(startPosition)
                .withOverlayView(overlay)
                .withImageChangeListener { setPosition(currentPosition, overlay, context, photosWithCover, it) }
                .show()
                .also { viewer ->
                    overlay.findViewById<ImageView>(R.id.close).onClick { viewer.dismiss() }
                    overlay.findViewById<ImageView>(R.id.remove).onClick click@{
                        // getOrNull makes the click do nothing when the stored index is past the
                        // end of the list.
                        val currentItem =
                            photosWithCover.getOrNull(currentPosition.element) ?: return@click
                        addPhotoBlockHandler.onRemovePhotoClicked(currentItem.photo)

                        // CoveredImportedPhoto has no equals, so this removes exactly this wrapper
                        // by identity.
                        photosWithCover.remove(currentItem)
                        MainScope().launch { viewer.updateImages(photosWithCover) }
                        // If the removed photo was the cover, the new first photo takes over, so a
                        // cover remains while any photo is left.
                        if (currentItem.isCover && photosWithCover.size != 0) {
                            photosWithCover[0].isCover = true
                        }

                        if (photosWithCover.size != 0) {
                            // After removing the last item, the index equals the new size and
                            // steps back one. For example, removing index 2 of 3 leaves size 2 and
                            // shows index 1. Otherwise the same index now points at the following
                            // photo.
                            if (currentPosition.element != photosWithCover.size) {
                                setPosition(currentPosition, overlay, context, photosWithCover, currentPosition.element)
                            } else {
                                setPosition(currentPosition, overlay, context, photosWithCover, currentPosition.element - 1)
                            }
                        }
                    }
                    overlay.findViewById<ImageView>(R.id.rotate).onClick {
                        // The click is ignored when the index is out of range, such as after every
                        // photo has been removed.
                        val item = photosWithCover.getOrNull(currentPosition.element) ?: return@onClick
                        rotate(item.photo)
                        // The viewer is refreshed only when the handler invokes this callback.
                        addPhotoBlockHandler.onRotatePhotoClicked(item.photo) {
                            MainScope().launch { viewer.updateImages(photosWithCover) }
                        }
                    }
                    overlay.findViewById<TextView>(R.id.makeACover).onClick {
                        // The overlay is updated first, and then the handler is told about the new
                        // cover photo.
                        setCover(photosWithCover, currentPosition, overlay, context, currentPosition.element)
                        addPhotoBlockHandler.set(photosWithCover[currentPosition.element].photo, 0)
                    }
                }
        }

        /**
         * Stores element as the current index and writes a one-based label, so index 0 of 3 passes
         * 1 and 3 to photo_label. The bounds check comes after the label, so an index at or past
         * the end still updates the label but leaves the badges as they were. Otherwise exactly
         * one of the cover badge and the make-cover button is visible.
         */
        private fun setPosition(
            position: Ref.IntRef,
            overlay: View,
            context: Context,
            photos: MutableList<CoveredImportedPhoto>,
            element: Int
        ) {
            position.element = element
            overlay.findViewById<TextView>(R.id.countLabel)
                .text = context.getString(R.string.photo_label, position.element + 1, photos.size)

            if (photos.size <= position.element) return

            if (photos[position.element].isCover) {
                overlay.findViewById<AppCompatTextView>(R.id.cover).setVisibility(true)
                overlay.findViewById<TextView>(R.id.makeACover).setVisibility(false)
            } else {
                overlay.findViewById<TextView>(R.id.makeACover).setVisibility(true)
                overlay.findViewById<AppCompatTextView>(R.id.cover).setVisibility(false)
            }
        }

        /**
         * Clears every flag and then sets index i, so exactly one photo is the cover. An
         * out-of-range i throws on indexing. The overlay is then redrawn at i.
         */
        private fun setCover(
            photos: MutableList<CoveredImportedPhoto>,
            currentPosition: Ref.IntRef,
            overlay: View,
            context: Context,
            i: Int
        ) {
            photos.forEach { photo -> photo.isCover = false }
            photos[i].isCover = true
            setPosition(currentPosition, overlay, context, photos, i)
        }

        /**
         * Works like the first show, but the viewer animates from initView. getImage finds each
         * photo's thumbnail, whose drawable serves as the load placeholder and as the transition
         * target. The overlay views come from OverlayHelper.
         */
        fun show(
            context: Context,
            photos: List<ImportedPhoto>,
            startPosition: Int = 0,
            addPhotoBlockHandler: AddPhotoHandler,
            rotate: (photo: ImportedPhoto) -> Unit = {},
            getImage: (photo: ImportedPhoto) -> ImageView?,
            initView: ImageView?
        ) {
            val photosWithCover = photos.map { CoveredImportedPhoto(it) }.toMutableList()

            // Stays null until show returns, because setPositionOverlay already runs before the
            // viewer exists and its delayed refresh tolerates a null viewer.
            val imageViewer = Ref.ObjectRef<StfalconImageViewer<CoveredImportedPhoto>?>()

            photosWithCover.firstOrNull()?.isCover = true
            // The builder gets its own copy, so later edits to photosWithCover reach the viewer
            // only through updateImages.
            val builder = StfalconImageViewer.Builder(context, photosWithCover.toMutableList()) { view, photo ->
                loadFromImportedPhoto(view, photo.photo, getImage(photo.photo)?.drawable)
            }

            // Provides the overlay layout and its controls, and draws the counter and cover state.
            val helper = OverlayHelper(context)

            val currentPosition = Ref.IntRef()
            currentPosition.element = startPosition
            setPositionOverlay(currentPosition, helper, photosWithCover, getImage, imageViewer, currentPosition.element)

            builder
                .withStartPosition(startPosition)
                .withOverlayView(helper.layout)
                .withTransitionFrom(initView)
                .withImageOffsetChangeListener { position, offset ->
                    Logger.debug("ImageViewer", "position: $position, offset: $offset")
                }
                .withImageChangeListener { position ->
                    Logger.debug("ImageViewer", "position: $position")
                    setPositionOverlay(currentPosition, helper, photosWithCover, getImage, imageViewer, position)
                    // Moves the transition target to the new page's thumbnail, when one exists.
                    getImage(photosWithCover[position].photo)?.let { imageViewer.element?.updateTransitionImage(it) }
                }
                .show()
                .also { viewer ->
                    imageViewer.element = viewer
                    helper.close.onClick { viewer.dismiss() }
                    helper.remove.onClick click@{
                        // With a single photo left, the transition image is cleared before that
                        // photo is removed.
                        if (photosWithCover.size == 1) {
                            viewer.updateTransitionImage(null)
                        }
                        val currentItem =
                            photosWithCover.getOrNull(currentPosition.element) ?: return@click
                        addPhotoBlockHandler.onRemovePhotoClicked(currentItem.photo)

                        photosWithCover.remove(currentItem)
                        // A snapshot is passed, so later edits to photosWithCover do not alter the
                        // viewer's list.
                        MainScope().launch { viewer.updateImages(photosWithCover.toList()) }
                        if (currentItem.isCover && photosWithCover.size != 0) {
                            photosWithCover[0].isCover = true
                        }

                        if (photosWithCover.size != 0) {
                            if (currentPosition.element != photosWithCover.size) {
                                setPositionOverlay(currentPosition, helper, photosWithCover, getImage, imageViewer, currentPosition.element)
                            } else {
                                setPositionOverlay(currentPosition, helper, photosWithCover, getImage, imageViewer, currentPosition.element - 1)
                            }
                        }
                    }
                    helper.rotate.onClick {
                        val item = photosWithCover.getOrNull(currentPosition.element) ?: return@onClick
                        rotate(item.photo)
                        addPhotoBlockHandler.onRotatePhotoClicked(item.photo) {
                            MainScope().launch { viewer.updateImages(photosWithCover) }
                        }
                    }
                    helper.makeACover.onClick {
                        setCoverOverlay(photosWithCover, currentPosition, helper, getImage, imageViewer, currentPosition.element)
                        addPhotoBlockHandler.set(photosWithCover[currentPosition.element].photo, 0)
                    }
                }
        }

        /**
         * Does what setPosition does through OverlayHelper, and also refreshes the transition
         * image after a short delay.
         */
        private fun setPositionOverlay(
            position: Ref.IntRef,
            helper: OverlayHelper,
            photos: MutableList<CoveredImportedPhoto>,
            getImage: (photo: ImportedPhoto) -> ImageView?,
            imageViewer: Ref.ObjectRef<StfalconImageViewer<CoveredImportedPhoto>?>,
            index: Int
        ) {
            position.element = index
            helper.setPosition(position.element + 1, photos.size)

            if (photos.size <= position.element) return

            helper.setIsCover(photos[position.element].isCover)
            // Refreshes the transition image after a short delay
            MainScope().launch {
                delay(200)
                // The list may have shrunk during the 200 ms wait, so the captured index is
                // checked again before it is used.
                if (photos.isEmpty() || index >= photos.size) return@launch
                getImage(photos[index].photo)?.let { imageViewer.element?.updateTransitionImage(it) }
            }
        }

        /**
         * Makes index i the only cover and redraws the overlay at i. It throws if i is out of
         * range.
         */
        private fun setCoverOverlay(
            photos: MutableList<CoveredImportedPhoto>,
            currentPosition: Ref.IntRef,
            helper: OverlayHelper,
            getImage: (photo: ImportedPhoto) -> ImageView?,
            imageViewer: Ref.ObjectRef<StfalconImageViewer<CoveredImportedPhoto>?>,
            i: Int
        ) {
            photos.forEach { photo -> photo.isCover = false }
            photos[i].isCover = true
            setPositionOverlay(currentPosition, helper, photos, getImage, imageViewer, i)
        }

        /**
         * Shows one image with no overlay, and sourceType decides how the string is loaded.
         */
        fun show(
            context: Context,
            source: String,
            sourceType: Source
        ) {
            StfalconImageViewer
                .Builder(context, listOf(source)) { view, source -> sourceType.load(view, source) }
                .show()
        }

        /**
         * Shows one GlideUrl, so the request carries any headers set on that url.
         */
        fun showKomoraPhoto(
            context: Context,
            url: GlideUrl
        ) {
            StfalconImageViewer
                .Builder(context, listOf(url)) { view, imageUrl ->
                    Glide.with(view).load(imageUrl).into(view)
                }
                .show()
        }

        /**
         * LOCAL reads the string as a file path and loads it as a file Uri, while REMOTE passes
         * the string straight to Glide.
         */
        enum class Source(
            val load: (ImageView, image: String) -> Unit
        ) {
            LOCAL({ view, image ->
                Glide.with(view)
                    .load(Uri.fromFile(File(image)))
                    .into(view)
            }),

            REMOTE({ view, image ->
                Glide.with(view)
                    .load(image)
                    .into(view)
            })
        }

        /**
         * Applies RotateTransformation with the photo's stored rotation, so rotations reported
         * through rotate appear once the images are reloaded.
         */
        private fun loadFromImportedPhoto(
            view: ImageView,
            photo: ImportedPhoto
        ) {
            Glide.with(view)
                .load(photo.uri)
                .apply(
                    RequestOptions().transform(
                        RotateTransformation(photo.rotation)
                    )
                )
                .into(view)
        }

        /**
         * Does the same load, showing placeHolder until the image arrives. A null placeholder
         * shows nothing.
         */
        private fun loadFromImportedPhoto(
            view: ImageView,
            photo: ImportedPhoto,
            placeHolder: Drawable?
        ) {
            Glide.with(view)
                .load(photo.uri)
                .apply(
                    RequestOptions().transform(
                        RotateTransformation(photo.rotation)
                    ).placeholder(placeHolder)
                )
                .into(view)
        }

        /**
         * Pairs a photo with a cover flag that exists only inside this viewer and is never written
         * back to ImportedPhoto.
         */
        private class CoveredImportedPhoto(
            val photo: ImportedPhoto,
            var isCover: Boolean = false
        )
    }
}
