/*
 * Hosts the app's bottom-tab shell: it inflates the main layout, wires the bottom navigation view
 * to tab switching through the application router, and sends deep links, dialog events and
 * view-model signals to the right tab. Every tab switch goes through setFragment, which records
 * the tab in StackHelper and asks the router to switch. The visible BaseTabContainerFragment in
 * the fragment manager then supplies currentTabRouter, back handling, scroll-to-top and status bar
 * colour. Chat and profile are gated on login: when the user is not logged in, an auth offer
 * dialog with a retry callback is shown instead. The navigator and message sender are attached in
 * onResume and detached in onPause.
 */
package com.lanrivel.izi.pages.main.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope

import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.core_components.base.ViewModelDataProvider
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_components.extensions.snackbar
import com.lanrivel.core_components.extensions.toast
import com.lanrivel.core_components.interfaces.BottomBarHolder
import com.lanrivel.core_components.interfaces.NetworkListener
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.core_components.interfaces.SearchContainer
import com.lanrivel.core_components.interfaces.SearchContainerSwitcher
import com.lanrivel.core_components.messages.MessageBroker
import com.lanrivel.core_components.messages.MessageSender
import com.lanrivel.core_components.navigator.AndroidXAppNavigator
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.doOnLayout
import com.lanrivel.core_ui_ext.fadeTo
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_deep_link_api.DeepLinkHandler
import com.lanrivel.izi.App
import com.lanrivel.izi.BuildConfig
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.ballance_api.data.screen.DepositScreenStarter
import com.lanrivel.izi.databinding.ActivityMainBinding
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.global.config.createAndAddDrawerLayout
import com.lanrivel.izi.global.deeplinks.DeepLinkHelper
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.global.network.NetworkConnectivityManager
import com.lanrivel.izi.global.registerNetworkListener
import com.lanrivel.izi.pages.favoritecontainer.presentation.ui.FavoritesContainerFragment
import com.lanrivel.izi.pages.homecontainer.presentation.ui.HomeContainerFragment
import com.lanrivel.izi.pages.main.TabSwitcher
import com.lanrivel.izi.pages.main.presentation.CheckVersionUseCase
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.main.presentation.StackHelper
import com.lanrivel.izi.pages.profile.preferences.general.presentation.ui.GeneralInfoFragment
import com.lanrivel.izi.pages.profile.preferences.presentation.ui.SettingsFragment
import com.lanrivel.izi.pages.servererror.ServerErrorDialogScreen
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.auth.dialogs.AuthOfferBottomDialog
import com.example.auth.dialogs.AuthOfferDialogScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.cicerone.TabStackHolder
import com.example.core_navigation.common.BackButtonListener
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.example.core_navigation.common.RouterProvider
import com.example.core_navigation.common.ScreenTag
import com.example.global.dialogs.DialogEventListener
import com.example.global.dialogs.LoadingDialog
import com.example.global.extensions.lazySimple
import com.example.global.extensions.setDrawable
import com.example.global.extensions.setItemImage
import com.example.global.loading.LoadingScreen
import com.example.iziapiclient.NetworkConnectivity
import com.example.logger.Logger
import com.example.views.setNotification
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the interfaces other screens use to reach the activity: tab switching, message
 * sending, bottom bar control, router lookup, search dispatch, dialog events, the loading overlay
 * and deep link resolution.
 */
class MainActivity : BaseActivity(),
    ScrollToTopPage,
    TabSwitcher,
    MessageSender,
    BottomBarHolder,
    NetworkListener,
    TabStackHolder,
    RouterProvider,
    SearchContainerSwitcher,
    DialogEventListener,
    LoadingScreen,
    CurrentTabRouterProvider,
    DeepLinkHandler {

    /**
     * Injected through the interface, but onCreate casts it to NetworkConnectivityManager to
     * register this activity as its listener, so the injected instance must be of that type or the
     * cast throws ClassCastException.
     */
    private val networkConnectivityManager: NetworkConnectivity by inject()

    override fun onInternetConnected() {
    }

    override fun onInternetDisconnected() {
    }

    override var hasConnection: Boolean = true

    // Navigation
    override val router: IziRouter
        get() = (application as App).router

    /**
     * Recomputed on every read by scanning the fragment manager's fragments in order; it is null
     * when no BaseTabContainerFragment is visible.
     */
    override val currentFragment: BaseTabContainerFragment?
        get() = supportFragmentManager.fragments.asSequence()
            .filterIsInstance<BaseTabContainerFragment>()
            .firstOrNull { it.isVisible }

    /**
     * Null whenever no tab container is visible, so callers such as the server error handler and
     * the balance warning click do nothing then.
     */
    override val currentTabRouter: IziRouter?
        get() = currentFragment?.router

    /**
     * Supplied by the visible container; a null value makes setCurrentStatusBarColor leave the
     * status bar as it is.
     */
    val currentStatusBarColor: Int?
        get() = currentFragment?.statusBarColor

    /**
     * Created with the activity and bound to fragment_container, but it only receives commands
     * between onResume and onPause, while it is set on the application's navigator holder.
     */
    private val navigator = AndroidXAppNavigator(this, R.id.fragment_container)

    // Broadcast
    private val messageBroker by inject<MessageBroker>()

    //bottom bar
    override var barVisible: Boolean
        get() = bottomBarHelper.barVisible
        set(value) {// set bottom bar visible with animation
            bottomBarHelper.barVisible = value
            // The balance warning follows the bar: it fades in only when the bar becomes visible
            // and the warning text is not blank, and fades out otherwise.
            balanceWarning.fadeTo(value && viewModel.showBalanceWarning.value.isNotBlank())
        }
    override val barVisibility: LiveData<Boolean>
        get() = bottomBarHelper.barVisibility

    /**
     * Lazy because bottomNavigationView and addProductButton are synthetic view accessors that
     * resolve only after configView has set the content view. Nothing may read barVisible or this
     * helper before then.
     */
    private val bottomBarHelper: BottomBarHelper by lazySimple {
        BottomBarHelper(
            bottomNavigationView, addProductButton
        )
    }
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val addProductDialogHelper: AddProductDialogHelper by inject()
    private val preferencesDataRepository: PreferencesDataRepository by inject()
    private val globalDataRepository: GlobalDataRepository by inject()
    private val loadingDialog = LoadingDialog()
    /**
     * Records whether loadingDialog is meant to be showing, so setLoading can ignore a request for
     * the state it is already in.
     */
    private var loadingVisible = false
    private val checkVersionUseCase = CheckVersionUseCase()
    /**
     * Records tabs as they are switched to; tabTag reads from it when switchTab is asked to return
     * to a tab.
     */
    private val stackHelper = StackHelper()

    //<editor-fold desc="BaseActivity">
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected item and bar visibility are restored by openHomePage and configView after
        // recreation.
        outState.putInt(bundleKeyItemId, bottomNavigationView.selectedItemId)
        outState.putBoolean(bundleKeyBarVisible, barVisible)
    }

    //</editor-fold>

    // deep link
    private val intentUrl: Uri?
        get() = intent.data ?: intent.extras?.getString("url")?.toUri()

    //ViewModel
    internal val viewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (networkConnectivityManager as NetworkConnectivityManager).networkListener = this

        // configView must run first: it sets the content view that observeViewModel and the later
        // steps reach through synthetic view accessors.
        configView(savedInstanceState)
        observeViewModel()

        root.doOnLayout { initStatusBarHeight() }
        // The block passed to registerNetworkListener hides noInternetToast by posting to that
        // view; the safe call skips it when the view is absent.
        registerNetworkListener {
            noInternetToast?.post {
                noInternetToast.setVisibility(false)
            }
        }
        checkVersion()
        observeServerError()
        test()
    }

    private fun test() {
        // Logs only whether an auth token is present, never the token itself.
        Logger.debug("AUTH_TOKEN", (getKoin().rootScope.get<AuthUserDataRepository>().token != null).toString())
    }

    /**
     * Runs only on a fresh start; after recreation the link is not resolved again. After 200 ms on
     * the main looper, the intent's URL is turned into an action through getDeepLinkAction. If no
     * action comes back, onError falls back to the home tab. During the delay, the CUSTOM tab
     * switch requested in configView can take effect. While no container is visible,
     * getDeepLinkAction returns null and onError runs. If intentUrl is null, nothing runs, not
     * even onError.
     */
    private fun manageDeepLink(savedInstanceState: Bundle?, onError: () -> Unit) {
        if (savedInstanceState == null) {
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener { }
                .addOnFailureListener { }

            Handler(Looper.getMainLooper()).postDelayed({
                val iUrl = intentUrl
                iUrl?.let {
                    // launchWhenCreated holds the block until the lifecycle is at least CREATED;
                    // the returned action is a suspend function, so it is invoked inside this
                    // coroutine.
                    lifecycleScope.launchWhenCreated {
                        getDeepLinkAction(it)?.invoke() ?: onError.invoke()
                    }
                }
            }, 200)
        }
    }


    private fun observeServerError() {
        // For each server error emission, waits 200 ms and then opens the server error dialog on
        // the current tab's router; with no visible tab container, nothing is shown.
        viewModel.isServerError().observe(this) {
            viewModel.launch(Dispatchers.Main) {
                delay(200)
                currentTabRouter?.navigateTo(ServerErrorDialogScreen())
            }
        }
    }

    override fun getDeepLinkAction(uri: Uri): (suspend () -> Unit)? {
        // Returns null when there is no visible container or it is not a RouterProvider; otherwise
        // the result is whatever DeepLinkHelper.getAction gives for this URI, using that tab's
        // router and the fragment manager.
        val router = (currentFragment as? RouterProvider)?.router ?: return null
        return deepLinkHelper.getAction(
            supportFragmentManager, router, uri
        )
    }

    private fun observeViewModel() {
        // Subscribes to unreadCount only after a 100 ms delay inside viewModel.onUI, then shows
        // each count as a badge on the chat item.
        viewModel.onUI {
            delay(100)
            viewModel.unreadCount.observe(this@MainActivity) { count ->
                bottomNavigationView.setNotification(R.id.chat, count)
            }
        }
        // A non-null channel puts its image on the profile item. On null, the profile icon reverts
        // to the default drawable, and unless the user is on home or favorites, the home item is
        // clicked to move them off chat, profile or any other tab.
        viewModel.userChannel.asLiveData().observe(this) { channel ->
            if (channel != null) {
                bottomNavigationView.setItemImage(
                    R.id.profile, channel.imageUrl
                )
            } else {
                if (currentFragment !is HomeContainerFragment && currentFragment !is FavoritesContainerFragment) {
                    // Posted so the click runs after this observer callback has returned.
                    bottomNavigationView.post {
                        bottomNavigationView.findViewById<View>(R.id.home).performClick()
                    }
                }
                bottomNavigationView.setDrawable(R.id.profile, R.drawable.button_bottom_bar_user)
            }
        }
        // These companion-object LiveData signals let any screen request a tab. performClick goes
        // through onBottomBarItemSelected, so the login gate still applies to chat and profile.
        MainViewModel.openMainPage.observe(this) {
            bottomNavigationView.findViewById<View>(R.id.home).performClick()
        }
        MainViewModel.openFavPage.observe(this) {
            // Asking for favorites while already there returns that container to its root instead
            // of reselecting the item.
            if (currentFragment is FavoritesContainerFragment) {
                currentFragment?.backToRoot()
            } else {
                bottomNavigationView.findViewById<View>(R.id.favorites).performClick()
            }
        }
        MainViewModel.openChatPage.observe(this) {
            bottomNavigationView.findViewById<View>(R.id.chat).performClick()
        }
        MainViewModel.openProfilePage.observe(this) {
            bottomNavigationView.findViewById<View>(R.id.profile).performClick()
        }

        viewModel.showAuthDialog.observe(this) {
            AuthOfferBottomDialog().show(supportFragmentManager, "AUth")
        }
        MainViewModel.showAddProductDialog.observe(this) {
            addProductDialogHelper.show(supportFragmentManager)
        }
        // Collected while the activity is at least created; a blank string hides the warning, and
        // the bar must also be visible for it to show.
        lifecycleScope.launchWhenCreated {
            viewModel.showBalanceWarning
                .collect {
                    balanceWarning.isVisible = it.isNotBlank() && barVisible
                    if (it.isNotBlank()) {
                        // The warning text is formatted with the balance and the collected value,
                        // then ". " is appended. The deposit label is added after it and coloured.
                        val text = getString(R.string.negative_balance_warning_main,
                            viewModel.balance,
                            it) + ". "
                        balanceWarningText.text = SpannableStringBuilder(text).apply {
                            val primarySpan = ForegroundColorSpan(Colors.PRIMARY)
                            // For example, if the warning plus ". " is 30 characters long,
                            // startIndex is 30. endIndex is then 30 plus the deposit label's
                            // length, so only the label gets Colors.PRIMARY.
                            val startIndex = this.length
                            append(getString(R.string.deposit))
                            val endIndex = this.length
                            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes
                            // the colour, while text appended after its end does not.
                            setSpan(primarySpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
        }
    }

    private fun configView(savedInstanceState: Bundle?) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the system bar backgrounds, which
        // the window needs before it can colour them; the flag exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // Inflated through data binding with no parent. For the trunk flavor, the root is handed
        // to createAndAddDrawerLayout instead of being set directly as the content view.
        val activityMainBinding = DataBindingUtil.inflate<ActivityMainBinding>(
            LayoutInflater.from(this), R.layout.activity_main, null, false
        )
        activityMainBinding.viewModel = viewModel
        val view: View = activityMainBinding.root
        if (BuildConfig.FLAVOR == "trunk") {
            createAndAddDrawerLayout(view)
        } else {
            setContentView(view)
        }
        // Returning false from this listener leaves the previous item selected, which keeps a
        // gated tab unselected while the auth offer is shown.
        bottomNavigationView.setOnNavigationItemSelectedListener { onBottomBarItemSelected(it.itemId) }
        //клавитура
        setKeyboardListener()

        //кнопка добавить продукт
        addProductButton.setOnClickListener { viewModel.onAddProductClicked() }

        // After recreation the CUSTOM tab is selected again only if it was the one showing;
        // otherwise the saved tab is restored.
        val linkTabShown = supportFragmentManager.findFragmentByTag(TabScreenTags.CUSTOM.toString())?.isHidden == false
        // Cases: a fresh start with a URL takes the link path; a recreation with a URL takes it
        // only if the CUSTOM tab was showing; anything else restores the saved tab or defaults to
        // home.
        if (intentUrl != null && (savedInstanceState == null || linkTabShown)) {
            // The CUSTOM tab is selected before the link resolves so that a visible container
            // exists to supply the router for the deep link action; the home tab stands under it,
            // so Back from the link's page leads home.
            stackHelper.add(TabScreenTags.HOME_TAB)
            setFragment(TabScreenTags.CUSTOM)
            manageDeepLink(savedInstanceState) {
                openHomePage(savedInstanceState)
            }
        } else {
            openHomePage(savedInstanceState)
        }

        // A fresh start shows the bar; after recreation, the saved value is used, defaulting to
        // true when the key is missing.
        barVisible = savedInstanceState == null || savedInstanceState.getBoolean(bundleKeyBarVisible, true)

        // Clearing the tint list keeps item icons, such as the profile channel image, in their own
        // colours.
        bottomNavigationView.itemIconTintList = null

        // Starts the deposit screen on the current tab's router with the view model's deposit
        // amount; nothing happens when no tab container is visible.
        balanceWarning.onClick {
            currentTabRouter?.let {
                getKoin().rootScope.get<DepositScreenStarter>().start(it, viewModel.depositAmount)
            }
        }
    }

    private fun openHomePage(savedInstanceState: Bundle?) {
        // Assigning selectedItemId runs the same selection listener as a tap, so the saved or home
        // tab is opened through onBottomBarItemSelected, login gate included.
        bottomNavigationView.selectedItemId =
            savedInstanceState?.getInt(bundleKeyItemId, R.id.home) ?: R.id.home
    }

    private fun offerAuth(callback: () -> Unit) {
        // The callback is stored in the shared ViewModelDataProvider, and the dialog screen
        // receives only the returned key, by which the callback can be looked up.
        val dataProvider = getKoin().rootScope.get<ViewModelDataProvider>()
        val key = dataProvider.add(callback)
        router.showDialog(AuthOfferDialogScreen(data = key))
    }

    //bottom bar
    private fun onBottomBarItemSelected(itemId: Int): Boolean {
        // The callback repeats this same selection, login check included, so the requested tab can
        // be opened once the auth offer is done.
        val callback: () -> Unit = { onBottomBarItemSelected(itemId) }
        // The return value tells the bottom view whether to mark the item selected: true after a
        // switch, false when login is required or the id is not a tab item.
        when (itemId) {
            R.id.home -> setFragment(TabScreenTags.HOME_TAB)
            R.id.favorites -> setFragment(TabScreenTags.FAVORITE_TAB)
            R.id.chat -> {
                if (!viewModel.isLoggedIn) {
                    offerAuth(callback)
                    return false
                } else {
                    setFragment(TabScreenTags.CHAT_TAB)
                }
            }
            R.id.profile -> {
                if (!viewModel.isLoggedIn) {
                    offerAuth(callback)
                    return false
                } else {
                    setFragment(TabScreenTags.PROFILE_TAB)
                }
            }
            else -> return false
        }
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A link (the intent's data, or a push's url extra, as intentUrl reads them) is handled
        // only when a visible container has a router.
        val iUrl = intent?.data ?: intent?.extras?.getString("url")?.toUri() ?: return
        // Unlike the launch path, there is no delay and no home fallback; the activity's intent
        // property is not replaced here, so intentUrl still reads the launching intent.
        val router = (currentFragment as? RouterProvider)?.router ?: return
        lifecycleScope.launchWhenCreated {
            deepLinkHelper.perform(
                supportFragmentManager, router, iUrl
            )
        }
    }

    // Life Cycle
    override fun onResume() {
        // The broker is pointed at this activity before super.onResume and cleared in onPause, so
        // messages go through it only while it is resumed.
        messageBroker.messageSender = this
        super.onResume()
        (application as App).navigatorHolder.setNavigator(navigator)
        // The status bar colour and the notification setting are both checked again on every
        // resume.
        setCurrentStatusBarColor()
        checkNotifications()
    }

    private fun setCurrentStatusBarColor() {
        currentStatusBarColor?.let { setStatusBarColor(it) }
    }

    // keyboard
    private fun setKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            val currentFragment = currentFragment
            // When the keyboard closes, the bar comes back after 20 ms, but only for a
            // BaseFragment container whose needBottomBar is true; opening the keyboard always
            // hides it.
            if (!isOpen && currentFragment != null && currentFragment is BaseFragment && currentFragment.needBottomBar) {
                bottomNavigationView.postDelayed({ bottomBarHelper.show() }, 20)
            } else if (isOpen) {
                bottomBarHelper.hide()
            }
        }
    }

    override fun onPause() {
        // Cleared before super.onPause, so the broker no longer sends through this activity once
        // it leaves the foreground.
        messageBroker.messageSender = null
        super.onPause()
        (application as App).navigatorHolder.removeNavigator()
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        // The visible container gets the first chance to consume Back, and the default runs only
        // when there is none or it returns false. Every visible tab container must implement
        // BackButtonListener, or the cast throws.
        if (fragment == null || !(fragment as BackButtonListener).onBackPressed()) {
            super.onBackPressed()
        }
    }

    // Switch Tab
    override val tabTag: ScreenTag?
        get() = stackHelper.get()

    override fun switchTab(): Boolean {
        // Returns false when StackHelper gives no tab. Otherwise it sets the bar visible through
        // the helper directly, which skips the balance warning fade, and clicks the tab's item.
        val tag = tabTag ?: return false
        bottomBarHelper.barVisible = true
        selectTab(tag)
        return true
    }

    override fun scrollToTop(): Boolean {
        return (currentFragment as? ScrollToTopPage)?.scrollToTop() ?: false
    }

    override fun selectTab(tab: ScreenTag) {
        // Only the four bottom tabs map to items; CUSTOM and any tag that is not a TabScreenTags
        // value are ignored.
        if (tab !is TabScreenTags) return
        val resId = when (tab) {
            TabScreenTags.HOME_TAB -> R.id.home
            TabScreenTags.FAVORITE_TAB -> R.id.favorites
            TabScreenTags.CHAT_TAB -> R.id.chat
            TabScreenTags.PROFILE_TAB -> R.id.profile
            else -> null
        }
        resId?.let { bottomNavigationView.findViewById<View>(it).performClick() }
    }

    // Message Sender
    override fun send(message: String) {
        // Posted to the main looper, so callers on any thread can send; the snackbar is anchored
        // to snackbar_container.
        Handler(mainLooper).post { snackbar(message, snackbar_container) }
    }

    override fun sendToast(message: String) {
        Handler(mainLooper).post { toast(message) }
    }

    override fun setCategory(categoryId: Int): Boolean {
        return searchContainerAction { it.setCategory(categoryId) }
    }

    override fun search(query: String): Boolean {
        return searchContainerAction { it.search(query) }
    }

    /**
     * Updates loadingVisible only after show or dismiss succeeds; an exception is logged and the
     * state is left as it was, so the next call tries again.
     */
    override fun setLoading(loading: Boolean) {
        if (loading == loadingVisible) return
        try {
            if (loading) loadingDialog.show(supportFragmentManager, "Loading")
            else loadingDialog.dismiss()
            loadingVisible = loading
        } catch (e: java.lang.Exception) {
            Logger.throwable(e)
        }
    }

    /**
     * Returns false when no SearchContainer is on its search page; otherwise it runs the action
     * and selects that container's tab through its screenTag.
     */
    private fun searchContainerAction(action: (SearchContainer) -> Unit): Boolean {
        val container = searchContainer ?: return false
        action.invoke(container)
        (container as? BaseTabContainerFragment)?.screenTag?.let { selectTab(it) }
        return true
    }

    /**
     * The first SearchContainer reporting isOnSearchPage wins, in fragment manager order.
     */
    private val searchContainer: SearchContainer?
        get() = supportFragmentManager.fragments.asSequence()
            .filterIsInstance<SearchContainer>()
            .firstOrNull { it.isOnSearchPage }

    /**
     * Unknown events are ignored. Chat and profile go through the item click and so through the
     * login gate, while the two preferences screens open on the visible container's router.
     */
    override fun onDialogEvent(event: String) {
        when (event) {
            DIALOG_EVENT_CHAT -> bottomNavigationView.findViewById<View>(R.id.chat).performClick()
            DIALOG_EVENT_PROFILE -> bottomNavigationView.findViewById<View>(R.id.profile)
                .performClick()
            DIALOG_EVENT_PREFERENCES -> (currentFragment as? RouterProvider)?.router?.navigateTo(
                SettingsFragment.Companion.Screen()
            )
            DIALOG_EVENT_PROFILE_PREFERENCES -> (currentFragment as? RouterProvider)?.router?.navigateTo(
                GeneralInfoFragment.Companion.Screen()
            )
        }
    }

    private fun setFragment(tab: TabScreenTags) {
        // Every switch, including CUSTOM, is recorded in StackHelper before the router is asked to
        // switch; the lambda given to switchTab calls scrollToTop.
        stackHelper.add(tab)
        (application as App).router.switchTab(tab) { scrollToTop() }
    }

    override fun sendNotificationOpenedEvent(bundle: Bundle) {
        super.sendNotificationOpenedEvent(bundle)
        // Marks the push as opened using es_interaction_id and, when es_link is present, sends a
        // GET request to that link. A push without an interaction id skips both steps, link
        // included.
        viewModel.launch {
            val interactionId = bundle
                .getString("es_interaction_id")
                ?: return@launch

            globalDataRepository.markESPushOpen(interactionId)

            val link = bundle.getString("es_link") ?: return@launch
            globalDataRepository.makeGetRequest(link)
        }
    }

    private fun checkNotifications() {
        // When the system notification setting differs from the stored one, the stored value is
        // updated and the Firebase instance id is deleted; an unchanged setting does nothing.
        val enabled = viewModel.context.areNotificationsEnabled()
        if (preferencesDataRepository.areNotificationsEnabled != enabled) {
            preferencesDataRepository.areNotificationsEnabled = enabled
            viewModel.launch { com.lanrivel.firebase.Firebase.deleteInstanceId() }
        }
    }

    private fun checkVersion() {
        viewModel.launch {
            // Resolved from Koin's root scope inside the coroutine and passed, with the fragment
            // manager, to CheckVersionUseCase.
            val globalDataRepository =
                getKoin().rootScope.get<GlobalDataRepository>()
            checkVersionUseCase.checkVersion(globalDataRepository, supportFragmentManager)
        }
    }

    /**
     * Bundle keys for the saved tab and bar state, and the event strings that onDialogEvent
     * matches.
     */
    companion object {
        private const val bundleKeyItemId = "ITEM_ID"
        private const val bundleKeyBarVisible = "BAR_VISIBILITY"
        private const val DIALOG_EVENT_CHAT = "chat"
        private const val DIALOG_EVENT_PROFILE = "profile"
        private const val DIALOG_EVENT_PREFERENCES = "preferences"
        private const val DIALOG_EVENT_PROFILE_PREFERENCES = "profilePreferences"
    }
}
