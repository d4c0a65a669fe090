/*
 * Hosts a nested category-browsing flow with its own Cicerone router, so child screens open in the
 * container view through childFragmentManager, while closing the whole flow goes through the
 * parent fragment's router. On first creation it fills the child stack with either the root
 * categories or a chain that the view model builds for a starting id. The navigator is attached
 * only between onResume and onPause. A search bar is built after layout and sends query text to
 * the view model; in global-search mode it also drives a tint overlay and a separate search
 * launcher. Category picks and IME searches go first to the activity as SearchContainerSwitcher,
 * and to the view model only when the activity returns false.
 */
package com.lanrivel.izi.pages.categories.presentation.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_components.extensions.hideKeyboard
import com.lanrivel.core_components.interfaces.SearchContainerSwitcher
import com.lanrivel.core_components.navigator.AndroidXAppNavigator
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.doOnGlobalLayout
import com.lanrivel.core_ui_ext.getString
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_search_api.SearchStarter
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.navigation.CategoriesScreens
import com.lanrivel.izi.pages.categories.presentation.CategoryContainer
import com.lanrivel.izi.pages.categories.presentation.CategoryContainerViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.BackButtonListener
import com.example.core_navigation.common.RouterProvider
import com.example.global.datarepository.models.category.Category
import com.example.views.SafeEditText

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.terrakok.cicerone.Cicerone

private const val SEARCH_BAR_INIT_DELAY = 100L

class CategoryContainerFragment
    : BaseFragment(R.layout.fragment_categories_container), RouterProvider, CategoryContainer, BackButtonListener {

    // The status bar colour comes from the StatusBarDelegate lambda, which always yields white.
    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }
    override val needBottomBar = false

    private var searchBarHelper: SearchBarHelper? = null
    // This fragment has its own Cicerone, so child navigation stays apart from the parent's stack;
    // router is the IziRouter created here, cast back.
    private val cicerone: Cicerone<IziRouter> = Cicerone.create(IziRouter())
    override val router = cicerone.router as IziRouter

    // Resolved lazily on first use; the parent fragment must implement RouterProvider, or the cast
    // throws.
    internal val parentRouter: IziRouter by lazy { (parentFragment as RouterProvider).router }

    private val viewModel: CategoryContainerViewModel by viewModel { parametersOf(iziRouter, config) }

    // Runs this fragment's router commands against childFragmentManager in the container; its
    // close callback hands the exit to the parent router.
    private val navigator: AndroidXAppNavigator by lazy {
        AndroidXAppNavigator(
            activity = null,
            fragmentManager = childFragmentManager,
            containerId = com.lanrivel.izi.cu.R.id.container,
            close = { parentRouter.exit() },
        )
    }

    // Shares the view model's map of category id to count.
    val countMap: LiveData<Map<Int, Int>> by lazy { viewModel.categoryIdToCountMap }

    companion object {

        fun newInstance(
            initId: Int,
            categoryConfig: CategoryConfig,
        ): CategoryContainerFragment = CategoryContainerFragment().apply {
            this.initId = initId
            this.config = categoryConfig
        }
    }

    // Both values are set only by newInstance and read through FragmentArgumentDelegate.
    private var initId by FragmentArgumentDelegate<Int>()
    private var config by FragmentArgumentDelegate<CategoryConfig>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fills the stack only when the container holds no fragment, so a recreated fragment whose
        // child stack was restored gets no duplicate screens.
        if (childFragmentManager.findFragmentById(com.lanrivel.izi.cu.R.id.container) == null) {
            // An initId of 1 opens the root list; any other id, such as 7, lets the view model
            // build the screen chain that newChain then pushes.
            if (initId == 1) {
                router.set(CategoriesScreens.RootCategories(config))
            } else {
                viewModel.setChain(initId) { router.newChain(*it.toTypedArray()) }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The close button leaves the whole flow, not just the top child screen.
        requireView().findViewById<View>(R.id.close).onClick {
            parentRouter.exit()
        }

        // The search bar is set up once the container has been laid out
        requireView().findViewById<View>(R.id.container).doOnGlobalLayout {
            // The search bar is built in a post that runs 100 ms after the container's layout
            // pass.
            this.view?.findViewById<FrameLayout>(R.id.container)?.postDelayed({ initSearchBar() }, 100)
        }

        requireView().findViewById<TextView>(R.id.title).setText(R.string.categories)
        initResultList()
        // The hint depends on the mode: global search or filtering by category name.
        requireView().findViewById<SafeEditText>(R.id.query).setHint(
            if (config.globalSearch) R.string.search_hint else R.string.input_category_name
        )
        viewModel.loadCategoryCount()
    }

    override fun onCategorySelected(category: Category) {
        // If the activity's setCategory returns true, the activity has handled the pick and this
        // flow closes through the close button's exit; otherwise the view model handles it.
        if ((activity as SearchContainerSwitcher).setCategory(category.id).not()) {
            viewModel.onCategorySelected(category)
        } else {
            requireView().findViewById<ImageView>(R.id.close).performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onBackPressed(): Boolean {
        // Back first collapses the search bar; only when collapse returns false does the child
        // router exit. Before the bar exists the helper is null, null == false is false, and back
        // is still consumed.
        if (searchBarHelper?.collapse() == false) router.exit()
        return true
    }

    override fun onPause() {
        // The navigator is detached before super.onPause, so no commands are applied to fragments
        // while paused.
        cicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    private fun initResultList() {
        requireView().findViewById<RecyclerView>(R.id.searchView).layoutManager =
            SafeLinearLayoutManager(context)
        val adapter = CategoryResultCompositeUnit(viewModel).toAdapter()
        requireView().findViewById<RecyclerView>(R.id.searchView).adapter = adapter
        // A change duration of 0 turns off the cross-fade when items are updated.
        requireView().findViewById<RecyclerView>(R.id.searchView).itemAnimator?.changeDuration = 0

        viewModel.categoryResultLiveData.observe(viewLifecycleOwner) { adapter.setItems(it) }
    }

    private fun initSearchBar() {
        // Returns early if the view is gone by the time the delayed post runs.
        val container = view?.findViewById<ConstraintLayout>(R.id.categoryToolbar) ?: return

        // In global-search mode the helper gets no result list to show.
        val searchView =
            if (config.globalSearch) null else view?.findViewById<RecyclerView>(R.id.searchView)

        searchBarHelper = SearchBarHelper(
            toolbar = container,
            searchView = searchView,
            inputMethodManager = ContextCompat.getSystemService(context!!, InputMethodManager::class.java) as InputMethodManager,
            search = viewModel::findCategories,
            onBackPressed = { if (searchBarHelper?.collapse() == false) parentRouter.exit() },
            onFocusChanged = { isExpanded -> if (isExpanded && config.globalSearch) viewModel.onSearchStarted() },
        )

        if (config.globalSearch) {
            // The tint's alpha follows the search bar's animation progress, and the tint is hidden
            // only at exactly 0.
            searchBarHelper?.onAnimationProgress = {
                requireView().findViewById<FrameLayout>(R.id.tint).alpha = it
                requireView().findViewById<View>(R.id.tint).setVisibility(it != 0f)
            }
            requireView().findViewById<View>(R.id.tint).onClick { searchBarHelper?.collapse() }
        }

        requireView().findViewById<SafeEditText>(R.id.query).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the IME search action is handled, and it returns true to consume the event;
                // any other action returns false.
                EditorInfo.IME_ACTION_SEARCH -> {
                    requireView().findViewById<SafeEditText>(R.id.query).clearFocus()
                    hideKeyboard()
                    val switcher = (activity as SearchContainerSwitcher)
                    // The activity gets the query first; the view model searches only when search
                    // returns false.
                    if (switcher.search(requireView().findViewById<EditText>(R.id.query).getString()).not()) {
                        viewModel.find(requireView().findViewById<EditText>(R.id.query).getString())
                    }
                    true
                }
                else -> false
            }
        }

        if (config.globalSearch) {
            requireView().findViewById<View>(R.id.search).onClick {
                // Global search starts the SearchStarter from Koin's root scope, then tells the
                // view model.
                getKoin().rootScope.get<SearchStarter>().search(iziRouter)
                viewModel.onSearchStarted()
            }
        }
    }
}
