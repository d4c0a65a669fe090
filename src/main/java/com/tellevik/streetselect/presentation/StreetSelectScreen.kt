/*
 * Shows a searchable list of streets for one address delivery, opened through StreetSelectScreen
 * with only a data id. The fragment forwards every edit of the search field to
 * StreetSelectViewModel, which posts a new street list, and the observer replaces the adapter's
 * list wholesale. Tapping a row hands that Street to the view model, and back leaves through the
 * view model's router.
 */
package com.tellevik.streetselect.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.izipay.models.Street
import com.tellevik.izipaycommon.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The street choice of an address delivery; dataId names the StreetSelectContext left in the
 * view model data provider.
 */
class StreetSelectScreen(private val dataId: String) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = StreetSelectFragment.newInstance(dataId)
}

class StreetSelectFragment : BaseFragment(R.layout.fragment_street_select) {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    private var dataId by FragmentArgumentDelegate<String>()

    /**
     * dataId and the router go to the view model as Koin parameters; the fragment itself never
     * reads the street context.
     */
    private val viewModel: StreetSelectViewModel by viewModel { parametersOf(iziRouter, dataId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.back).onClick { viewModel.onBackClicked() }
        // Every change of the text starts a new search; a null Editable becomes an empty query,
        // the same query the view model sends when it starts.
        view.findViewById<EditText>(R.id.search).doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        val adapter = StreetAdapter(viewModel::onStreetClicked)
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
        }
        viewModel.streets.observe { adapter.streets = it }
    }

    private class StreetAdapter(private val onClick: (Street) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var streets: List<Street> = emptyList()
            set(value) {
                field = value
                // Every row is redrawn on each result, because no difference between the old and
                // the new list is computed.
                notifyDataSetChanged()
            }

        override fun getItemCount() = streets.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            View.inflate(parent.context, R.layout.item_street, null)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The root of item_street must be a TextView, or the cast on the next line throws
            // ClassCastException.
            val street = streets[position]
            (holder.itemView as TextView).text = street.name
            // A new listener is set on every bind and captures this position's street, so a
            // recycled row never keeps an older street.
            holder.itemView.onClick { onClick(street) }
        }
    }

    companion object {
        fun newInstance(dataId: String) = StreetSelectFragment().apply { this.dataId = dataId }
    }
}
