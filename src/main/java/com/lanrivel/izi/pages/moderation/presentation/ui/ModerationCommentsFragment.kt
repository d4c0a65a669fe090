/*
 * Reads the product id, the edit flag and the comments from the values set in newInstance, and
 * passes them with the router to the Koin view model. It then renders viewModel.items with a
 * composite adapter made of three units, one per item class. The first comment and the appeal
 * block get the view model as their handler; plain comments are filled in by hand. An edit request
 * from the view model opens EditProductDialog as a child fragment.
 */
package com.lanrivel.izi.pages.moderation.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.edit.presentation.ui.EditProductDialog
import com.lanrivel.izi.pages.moderation.presentation.ModerationCommentsViewModel
import com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler
import com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler
import com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment
import com.lanrivel.izi.pages.moderation.presentation.models.RejectAppeal
import com.lanrivel.productapi.models.ModerationComment
import com.lanrivel.productapi.models.ModerationComments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The moderators' comments on a rejected product.
 */
class ModerationCommentsFragment : BaseFragment(R.layout.fragment_moderation_comments) {

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    /**
     * Set only through newInstance. The view model's parameter lambda reads these, so they must be
     * set before viewModel is first accessed.
     */
    private var productId: Int by FragmentArgumentDelegate()
    private var canBeEdited: Boolean by FragmentArgumentDelegate()
    private var comments: ModerationComments by FragmentArgumentDelegate()

    /**
     * Created lazily on first access in onViewCreated. The parameters are listed in the order of
     * the ModerationCommentsViewModel constructor: router, comments, productId, canBeEdited.
     */
    private val viewModel: ModerationCommentsViewModel by viewModel {
        parametersOf(iziRouter, comments, productId, canBeEdited)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.back).onClick { viewModel.onBackClicked() }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = SafeLinearLayoutManager(context)
            // Each unit claims one item class, and viewModel.items holds only
            // FirstModerationComment, ModerationComment and RejectAppeal, one class per unit.
            adapter = CompositeBuilder.build(
                FirstCommentCU(viewModel),
                CommentCU(),
                RejectAppealCU(viewModel),
            ).apply { setItems(viewModel.items) }
        }
        // The dialog is shown with the child fragment manager, so it belongs to this fragment.
        observe(viewModel.showEditProductDialog) {
            EditProductDialog.newInstance(it).show(childFragmentManager, "EDIT_PRODUCT")
        }
    }

    /**
     * Has no action of its own; it gets the view model as its ModerationCommentHandler.
     */
    private class FirstCommentCU(override val handler: ModerationCommentHandler) : CompositeUnit {
        override val clazz: Class<*> = FirstModerationComment::class.java
        override val layoutId: Int = R.layout.item_first_moderation_comment
    }

    private class CommentCU : CompositeUnit {
        override val clazz: Class<*> = ModerationComment::class.java
        override val layoutId: Int = R.layout.item_moderation_comment
        /**
         * Binding is off, so the row is filled by action instead.
         */
        override val binding: Boolean = false
        /**
         * The unchecked cast holds as long as this unit receives only items of its clazz.
         */
        override val action: (View, Any) -> Unit = { view, item ->
            item as ModerationComment
            view.findViewById<TextView>(R.id.title).text = item.title
            view.findViewById<TextView>(R.id.text).text = item.text
        }
    }

    /**
     * Gets the view model as its RejectAppealHandler; the appeal block's tap goes to
     * onRejectAppealClicked.
     */
    private class RejectAppealCU(override val handler: RejectAppealHandler) : CompositeUnit {
        override val clazz: Class<*> = RejectAppeal::class.java
        override val layoutId: Int = R.layout.item_reject_appeal
    }

    companion object {
        /**
         * The only place the three values are set; a fragment built any other way leaves the
         * delegates with nothing to read.
         */
        fun newInstance(productId: Int, canBeEdited: Boolean, comments: ModerationComments) =
            ModerationCommentsFragment().apply {
                this.productId = productId
                this.canBeEdited = canBeEdited
                this.comments = comments
            }
    }
}
