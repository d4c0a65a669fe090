/*
 * Shows one chat dialog: a reversed message list, an input bar, a toolbar with the other user's
 * status, a warning carousel and a loading overlay, all driven by DialogViewModel. onViewCreated
 * wires every view to the view model's observables. Message lists arrive through
 * ContextListUpdater, which hands them to manageNewList; that method swaps the adapter items and
 * then refreshes the floating date header and the current context through setDate and setContext.
 * Those two methods are also rerun from scroll listeners so the header follows the topmost visible
 * messages. The companion's currentRoomId holds this dialog's ident only while the fragment is
 * resumed.
 */
package com.example.chat.dialog.presentation.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.lanrivel.core_components.Config
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui_ext.afterTextChanged
import com.lanrivel.core_ui_ext.clear
import com.lanrivel.core_ui_ext.doOnEnd
import com.lanrivel.core_ui_ext.doOnStart
import com.lanrivel.core_ui_ext.getValueAnimator
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setSelectionToEnd
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.show
import com.lanrivel.core_ui_ext.string
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.auth.user.UserDataRepositoryImpl
import com.example.chat.R
import com.example.chat.dialog.adapters.AlertCU
import com.example.chat.dialog.adapters.AlertSchema1CU
import com.example.chat.dialog.adapters.AlertSchema2CU
import com.example.chat.dialog.adapters.AlertSchema3CU
import com.example.chat.dialog.adapters.AlertSchemaUnsupportedCU
import com.example.chat.dialog.adapters.ButtonCU
import com.example.chat.dialog.adapters.MessageDelimiterCompositeUnit
import com.example.chat.dialog.adapters.MessageDelimiterNewCompositeUnit
import com.example.chat.dialog.adapters.ReceivedContextCompositeUnit
import com.example.chat.dialog.adapters.ReceivedImageMessageCompositeUnit
import com.example.chat.dialog.adapters.ReceivedTextMessageCompositeUnit
import com.example.chat.dialog.adapters.SentContextCompositeUnit
import com.example.chat.dialog.adapters.SentImageMessageCompositeUnit
import com.example.chat.dialog.adapters.SentTextMessageCompositeUnit
import com.example.chat.dialog.adapters.TypingCompositeUnit
import com.example.chat.dialog.adapters.WarningAdapter
import com.example.chat.dialog.adapters.WarningBlockCU
import com.example.chat.dialog.models.DialogScreenData
import com.example.chat.dialog.models.Message
import com.example.chat.dialog.models.MessageContext
import com.example.chat.dialog.models.MessageDelimiter
import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentPhotoMessage
import com.example.chat.dialog.models.Typing
import com.example.chat.dialog.presentation.DialogViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.RouterProvider
import com.example.gallerypicker.gallery.dialogs.pickImage.presentation.PickImageDialog
import com.example.gallerypicker.gallery.models.Photo
import com.example.global.EndlessRecyclerViewScrollListener
import com.example.global.dialogs.LoadingDialog
import com.example.global.extensions.loadFromUrl
import com.example.global.images.ImageViewer
import com.example.logger.Logger
import com.example.views.SafeEditText
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.android.synthetic.main.fragment_messages.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DialogFragment : BaseFragment(R.layout.fragment_messages),
PickImageDialog.Callback,
DialogActionsDialog.Callback {

    /**
     * The status bar color starts as white and is overwritten by setToolbarColor.
     */
    override var statusBarColor by StatusBarDelegate { Color.WHITE }
    private var data by FragmentArgumentDelegate<DialogScreenData>()
    override val needBottomBar = false


    /**
     * Uses the parent fragment's router when the parent provides one, and otherwise casts the
     * activity to RouterProvider.
     */
    internal val router: IziRouter by lazy {
        (parentFragment as? RouterProvider)?.router ?: (activity as RouterProvider).router
    }

    /**
     * The view model is created with this dialog's ident and the router, so the screen arguments
     * must be set (see getInstance) before viewModel is first read.
     */
    internal val viewModel: DialogViewModel by viewModel { parametersOf(data.ident, router) }

    /**
     * A product passed in the screen arguments is posted as dialog context once. The field is set
     * to null after sending, so later reads of data see no pending product.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data.productFull?.let {
            viewModel.sendContext(it)
            data.productFull = null
        }

        data.product?.let {
            viewModel.sendContext(it)
            data.product = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInput()
        initToolbar()
        initRecyclerView()
        initContext()
        initLoadingView()
        initWarning()

        observe(viewModel.showPhotoFromPath) {
            ImageViewer.show(context!!, it, ImageViewer.Companion.Source.LOCAL)
        }

        // URLs under Config.FILE_HOST are opened through showKomoraPhoto with a Bearer
        // Authorization header built from the stored user token; any other URL is shown as a plain
        // remote image.
        observe(viewModel.showPhotoFromUrl) { url ->
            if (!url.startsWith("${Config.FILE_HOST}/")) {
                ImageViewer.show(context!!, url, ImageViewer.Companion.Source.REMOTE)
            } else {
                ImageViewer.showKomoraPhoto(
                    context!!,
                    GlideUrl(
                        url,
                        LazyHeaders.Builder()
                            .addHeader(
                                "Authorization",
                                "Bearer ${UserDataRepositoryImpl.INSTANCE?.token}"
                            )
                            .build()
                    )
                )

            }
        }
        // The banned and deactivated flags are awaited before they are observed. Each flag enables
        // or disables one control: the input field, the send button or the image picker.
        coroutineScope.launch {
            observe(viewModel.banned.await()) { isBanned ->
                input?.isEnabled = !isBanned
            }
            observe(viewModel.bannedSkk.await()) { isBanned ->
                send?.isEnabled = !isBanned
            }
            observe(viewModel.deactivatedSkk.await()) { isDeactivated ->
                selectImage?.isEnabled = !isDeactivated
            }
        }
        observe(viewModel.tryToOpenLink) {
            // launchWhenResumed holds the link until the fragment is resumed, so DeepLinkOpener
            // never runs while the screen is in the background.
            lifecycleScope.launchWhenResumed {
                DeepLinkOpener(this@DialogFragment, it).open()
            }
        }
    }

    override fun onBlockClicked() {
        viewModel.ban()
    }

    override fun onArchiveClicked() {
        viewModel.archive()
    }

    override fun onMakeActiveClicked() {
        viewModel.makeActive()
    }

    override fun onComplaintsClicked() {
        viewModel.leaveComplaint()
    }

    /**
     * currentRoomId holds this dialog's ident while it is in the foreground and is reset to an
     * empty string on pause.
     */
    override fun onResume() {
        super.onResume()
        currentRoomId = data.ident
    }

    override fun onPause() {
        super.onPause()
        currentRoomId = ""
    }

    override fun onPhotoPicked(photos: List<Photo>) {
        viewModel.sendPhotos(photos)
    }

    private fun initLoadingView(){
        // Starts the shared loading animation on the background image; only the overlay's
        // visibility follows viewModel.loading.
        requireView().findViewById<ImageView>(R.id.bg).startAnimation(LoadingDialog.loadingAnimation)
        observe(viewModel.loading) { visible ->
            view?.findViewById<FrameLayout>(R.id.loading)?.setVisibility(visible)
        }
    }
    private fun initContext() {
        // Shows the context bar only while the view model holds a last context, and hides it when
        // that value is null.
        MainScope().launch {
            observe(viewModel.lastContext) { lastContext ->
                contextView?.setVisibility(lastContext != null)
            }
        }

    }

    private fun initRecyclerView() {

        // Each composite unit renders one item class in the list, and most of them receive the
        // view model for their click handling.
        val adapter = CompositeBuilder.build<Any>(
            ReceivedTextMessageCompositeUnit(viewModel),
            SentTextMessageCompositeUnit(viewModel),
            SentImageMessageCompositeUnit(viewModel),
            ReceivedImageMessageCompositeUnit(viewModel),
            TypingCompositeUnit,
            ReceivedContextCompositeUnit(viewModel),
            SentContextCompositeUnit(viewModel),
            AlertCU(),
            ButtonCU(viewModel),
            AlertSchema3CU(viewModel),
            AlertSchema1CU(),
            AlertSchema2CU(),
            AlertSchemaUnsupportedCU(),
            TypingCompositeUnit,
            MessageDelimiterCompositeUnit,
            WarningBlockCU(),
            MessageDelimiterNewCompositeUnit
        )
        // The SentPhotoMessage built here only serves to ask the adapter which view type that
        // class maps to. A pool size of 0 for that type means sent photo rows are never taken from
        // the recycled pool.
        recyclerView.recycledViewPool.setMaxRecycledViews(
            adapter.getViewType(
                SentPhotoMessage(
                    -1,
                    "",
                    "",
                    SentMessage.Status.Sent,
                    ""
                )
            ), 0
        )
        recyclerView.adapter = adapter
        // Zero durations make item additions, removals and changes show at once instead of being
        // animated.
        recyclerView.itemAnimator?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
        }
        val linearLayoutManager =
            SafeLinearLayoutManager(context!!).apply {
                stackFromEnd = false
                // With reverseLayout, position 0 is drawn at the bottom, so the newest item sits
                // at index 0 and scrollToPosition(0) shows the latest messages.
                reverseLayout = true
                isSmoothScrollbarEnabled = true
            }

        recyclerView.layoutManager = linearLayoutManager
        viewModel.launch(Dispatchers.Main) {
            // ContextListUpdater receives each new message list and calls manageNewList with this
            // adapter and layout manager.
            observe(viewModel.messages.await(), ContextListUpdater(this@DialogFragment, adapter, linearLayoutManager))
        }
        observe(viewModel.hasConnection) {
            // When the connection is lost, the animator runs forward and disables the list as it
            // starts. When the connection returns, it runs backward and re-enables the list at the
            // end. Each frame invalidates the list so it redraws.
            getValueAnimator(forward = !it) { recyclerView?.invalidate() }.apply {
                if (!it) doOnStart { recyclerView?.isEnabled = false } else doOnEnd { recyclerView?.isEnabled = true }
                start()
            }
        }
        initScrollListeners(linearLayoutManager)
    }

    /**
     * Because the layout is reversed, findLastVisibleItemPosition returns the topmost item on
     * screen, and higher indices hold older items above it. The first MessageDelimiter after that
     * index is the date of the visible group, for example: last visible 5, delimiter at 7, header
     * shows item 7's text. If no delimiter follows, the header is hidden, and any exception is
     * only logged.
     */
    fun setDate() {
        val recyclerView = recyclerView ?: return
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val adapter = recyclerView.adapter as MultiTypedDataBindingAdapter<Any>
        val firstVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        try {
            val delimiter = adapter.items.subList(firstVisibleItem + 1, adapter.itemCount)
                .filterIsInstance<MessageDelimiter>().firstOrNull()
            if (delimiter != null) {
                requireView().findViewById<TextView>(R.id.timeHeader).text = delimiter.text
                requireView().findViewById<View>(R.id.timeHeader).show()
            } else {
                requireView().findViewById<View>(R.id.timeHeader).hide()
            }
        } catch (e: Exception) {
            Logger.throwable(e)
        }
    }

    /**
     * Uses the same scan as setDate, but looks for the nearest MessageContext above the visible
     * items and passes its model to the view model. If none is found, the view model is left
     * unchanged.
     */
    fun setContext() {
        val linearLayoutManager =
            (recyclerView ?: return).layoutManager as LinearLayoutManager
        val adapter = recyclerView.adapter as MultiTypedDataBindingAdapter<Any>
        val firstVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        try {
            adapter.items.subList(firstVisibleItem + 1, adapter.itemCount)
                .filterIsInstance<MessageContext>().firstOrNull()?.let {
                    viewModel.setContext(it.contextModel)
                }
        } catch (e: Exception) {
            Logger.throwable(e)
        }
    }

    private fun initScrollListeners(linearLayoutManager: SafeLinearLayoutManager) {
        val scrollListener = ChatScrollListener(
            this,
            linearLayoutManager,
            EndlessRecyclerViewScrollListener.LoadOnScrollDirection.BOTTOM
        )
        // The header and context are recomputed on every scroll event.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                setDate()
                setContext()
            }
        })
        // This listener remembers the sign of the last dy and calls setDate again only when the
        // direction flips. The first event always counts, because the starting value is null.
        var isScrollingUp: Boolean? = null
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isScrollingUp != (dy > 0)) {
                    isScrollingUp = dy > 0
                    setDate()
                }
            }
        })
        recyclerView.addOnScrollListener(scrollListener)
        // When the list's bottom edge moves up by more than 10 px, for example when the keyboard
        // opens and bottom goes from 1800 to 1100, the content is scrolled by the same 700 px
        // after 100 ms. This keeps the same messages in view.
        recyclerView.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val diff = oldBottom - bottom
            if (diff > 10) {
                recyclerView.postDelayed({
                    recyclerView?.smoothScrollBy(0, diff)
                }, 100)
            }
        }
    }

    /**
     * Returns the newest real message, skipping the Typing item, so a typing indicator alone never
     * counts as a new message.
     */
    private fun firstNotTyping(list: List<Any>) =
        list.filterIsInstance<Message>().firstOrNull { it != Typing }

    internal fun manageNewList(
        adapter: MultiTypedDataBindingAdapter<Any>,
        layoutManager: LinearLayoutManager,
        newList: List<Any>
    ) {
        // Every comparison reads the adapter's current items, so it must run before setItems below
        // replaces them.
        val newHasTyping = newList.any { it is Typing }
        // True only when the new list adds a typing indicator that the adapter does not yet show.
        val adapterHasNoTyping = newHasTyping && adapter.items.none { it is Typing }
        // Follows the typing indicator only if the user is already near the newest items, meaning
        // the first visible position is 0 or 1.
        val scrollToIsTyping =
            adapterHasNoTyping && layoutManager.findFirstVisibleItemPosition() < 2
        val addedNewMessage = firstNotTyping(adapter.items) != firstNotTyping(newList)

        try {
            // setItems is posted to the list's message queue, so it runs after the current frame
            // rather than inside this call.
            recyclerView.post {
                adapter.setItems(newList)
            }
        } catch (e: Exception) {
            Logger.debug("DialogFragment", e)
        }


        // The 200 ms delay lets the posted setItems and its layout finish before the header and
        // context are read from the new items. The view then scrolls to the bottom if a new
        // message arrived or a typing indicator appeared near the bottom.
        viewModel.launch(Dispatchers.Main) {
            delay(200)
            setDate()
            setContext()
            if (addedNewMessage || scrollToIsTyping) {
                scrollToBottom()
            }
        }
    }



    private fun scrollToBottom() {
        Logger.debug("CHAT_RECYCLER_VIEW", "SCROLLING_TO_TOP")
        // Position 0 is the newest item, which is drawn at the bottom because the layout is
        // reversed.
        recyclerView?.layoutManager?.scrollToPosition(0)
    }

    private fun initToolbar() {
        requireView().findViewById<View>(R.id.back).onClick { router.exit() }
        requireView().findViewById<View>(R.id.more).onClick {
            // The actions dialog opens only when the view model returns actions data; its
            // callbacks land in the onBlockClicked family above.
            val actionsData = viewModel.getActionsData() ?: return@onClick
            DialogActionsDialog
                .getInstance(actionsData)
                .show(childFragmentManager, "MORE")
        }
        requireView().findViewById<View>(R.id.userNameBlock).onClick { viewModel.onProfileClicked() }
        requireView().findViewById<View>(R.id.avatar).onClick { viewModel.onProfileClicked() }
        observe(viewModel.lastVisit) {
            // The status line is hidden when lastVisit is blank. It carries an end-side online tag
            // drawable only while isOnline is true.
            view?.findViewById<TextView>(R.id.status)?.text = it.lastVisit
            view?.findViewById<TextView>(R.id.status)
                ?.setVisibility(it.lastVisit.isNotBlank())
            view?.findViewById<TextView>(R.id.status)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (it.isOnline) ContextCompat.getDrawable(
                    context!!,
                    R.drawable.chat_online_tag
                ) else null,
                null
            )
        }
        observe(viewModel.userImageUrl) { requireView().findViewById<ImageView>(R.id.avatar).loadFromUrl(it) }
        observe(viewModel.userName) {
            requireView().findViewById<TextView>(R.id.toolbarName).text = it
        }
        requireView().findViewById<View>(R.id.request).onClick { viewModel.leaveComplaint() }
    }

    private fun initInput() {
        requireView().findViewById<SafeEditText>(R.id.input).requestFocus()
        // Every text change is stored in the view model, but typing is reported only for text that
        // is not blank.
        requireView().findViewById<EditText>(R.id.input).afterTextChanged {
            if (it.isNotBlank()) viewModel.typing()
            viewModel.setInputText(it)
        }
        requireView().findViewById<View>(R.id.send).onClick {
            // Sends the current input text, then clears the field.
            viewModel.sendMessage(requireView().findViewById<EditText>(R.id.input).string)
            requireView().findViewById<EditText>(R.id.input).clear()
        }
        requireView().findViewById<View>(R.id.selectImage).onClick {
            PickImageDialog.newInstance(0, 10).safeStart(this)
        }
        // Text pushed from the view model replaces the input, and the cursor is moved to its end
        // so the user can keep typing.
        observe(viewModel.setMessage) {
            requireView().findViewById<SafeEditText>(R.id.input).setText(it)
            requireView().findViewById<EditText>(R.id.input).setSelectionToEnd()
        }
    }

    private fun initWarning() {
        val carousel = requireView().findViewById<ViewPager>(R.id.carousel)

        // The method returns before setting an adapter if the fragment has no context.
        val context = context ?: return
        // The four warning strings are shown as pages of the carousel, and the dots indicator is
        // bound to the same pager.
        val texts = listOf(
            R.string.chat_warning_1,
            R.string.chat_warning_2,
            R.string.chat_warning_3,
            R.string.chat_warning_4
        )

        carousel.adapter = WarningAdapter(context, texts)

        requireView().findViewById<DotsIndicator>(R.id.dotsIndicator).setViewPager(requireView().findViewById<ViewPager>(R.id.carousel))
    }

    /**
     * Tints the toolbar and the context bar, and stores the color in statusBarColor before
     * applying it to the status bar.
     */
    internal fun setToolbarColor(color: Int) {
        view?.findViewById<View>(R.id.toolbar)?.setBackgroundColor(color)
        view?.findViewById<View>(R.id.contextView)?.setBackgroundColor(color)
        statusBarColor = color
        setStatusBarColor(statusBarColor)
    }

    companion object {

        /**
         * Sets the screen data through the argument delegate; the view model and onCreate both
         * read it.
         */
        fun getInstance(screenData: DialogScreenData) = DialogFragment().apply {
            data = screenData
        }

        /**
         * Read and written from onResume and onPause; an empty string means no dialog is in the
         * foreground.
         */
        var currentRoomId = ""

    }
}
