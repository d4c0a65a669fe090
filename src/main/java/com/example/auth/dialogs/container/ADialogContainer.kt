/*
 * Shows a full-screen dialog that runs its own Cicerone navigation stack of child fragments.
 * onCreate attaches the navigator to this dialog's router and, when listenToUserChanges is true,
 * collects the user flow and closes the dialog once a user with a non-zero id arrives.
 * onViewCreated sets defaultScreen as the first screen. System back presses go to the visible
 * child screen first, then to router.exit. Every dismiss path hides the keyboard, and cancel and
 * dismiss both call dismissListener.
 */
package com.example.auth.dialogs.container

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lanrivel.core_components.extensions.forceHideKeyboard
import com.lanrivel.core_components.navigator.AndroidXAppNavigator
import com.lanrivel.core_ui_ext.makeFullscreen
import com.lanrivel.core_ui_ext.setWindowBackgroundColor
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.BackButtonListener
import com.example.core_navigation.common.RouterProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Screen

@Suppress("DEPRECATION")
abstract class ADialogContainer : DialogFragment(), RouterProvider, DialogContainer {
    /**
     * Layout inflated in onCreateView; child screens are placed in the container id given to the
     * navigator.
     */
    abstract var layoutId: Int
    abstract val defaultScreen: Screen

    /**
     * Read once in onCreate, so a false override keeps the dialog open after sign-in.
     */
    open val listenToUserChanges = true

    /**
     * Each dialog owns a separate Cicerone, so its router never drives the activity's navigation.
     */
    private val cicerone = Cicerone.create(IziRouter())
    /**
     * Lazy because childFragmentManager is only usable once the fragment is attached.
     */
    private val navigator: AndroidXAppNavigator by lazy {
        AndroidXAppNavigator(
            activity = null,
            fragmentManager = childFragmentManager,
            containerId = com.example.global.R.id.container
        ) { dismiss() }
    }
    private val userDataRepository: AuthUserDataRepository by inject()

    /**
     * Called from both onCancel and onDismiss.
     */
    var dismissListener: () -> Unit = {}

    override fun onStart() {
        super.onStart()
        makeFullscreen()
        setWindowBackgroundColor(Color.WHITE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cicerone.navigatorHolder.setNavigator(navigator)
        if (listenToUserChanges) {
            // Close the dialog as soon as a signed-in user appears
            userDataRepository.userFlow.observe { user ->
                if (user != null && user.id != 0) {
                    close()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Sends the system back key to this container's onBackPressed instead of the default
        // cancel.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                this@ADialogContainer.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(layoutId, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a state restore the child stack is recreated, so setting the default screen again
        // would replace it.
        if (childFragmentManager.fragments.isEmpty()) {
            router.set(defaultScreen)
        }
    }

    override val router: IziRouter get() = cicerone.router as IziRouter

    /**
     * Allowing state loss lets the user-flow callback close the dialog even after state was saved.
     */
    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun dismiss() {
        context?.forceHideKeyboard()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        context?.forceHideKeyboard()
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        dismissListener.invoke()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.invoke()
        super.onDismiss(dialog)
    }

    override fun onBackPressed() {
        // A visible child that is not a BackButtonListener, or returns false, falls through to
        // router.exit.
        val fragment = childFragmentManager
            .fragments
            .find {
                it.isVisible
            } as? BackButtonListener

        if (fragment == null || !fragment.onBackPressed()) {
            router.exit()
        }
    }

    protected fun <T> Flow<T>.observe(block: (T) -> Unit) {
        // Called from onCreate before a view exists, so the fragment lifecycle is used and
        // viewLifecycleOwner is not touched.
        val scope = if (view != null) viewLifecycleOwner.lifecycleScope else lifecycleScope

        scope.launchWhenCreated {
            collect { block(it) }
        }
    }
}
