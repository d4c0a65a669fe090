/*
 * Connects the search screen to a SearchViewModel in both directions. setViewModel registers four
 * LiveData values (results, clear visibility, emptiness and query) under local ids 0 to 3. Any
 * change marks the binding dirty, and executeBindings then rewrites every view from the current
 * values. Typing goes the other way, through the TextWatcher into viewModel.query, and back and
 * clear clicks call the view model. The equality checks on both sides keep the two directions from
 * feeding each other endlessly.
 */
package com.lanrivel.feature_search_impl.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrivel.core_ui_ext.SetItemsKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.feature_search_impl.BR;
import com.lanrivel.feature_search_impl.R;
import com.lanrivel.feature_search_impl.presentation.SearchViewModel;
import java.util.List;

/**
 * Binding of fragment_search: the query field feeds viewModel.query both ways, the result list
 * shows viewModel.results, the clear button shows while there is a query and the empty view while
 * there are no results; back and clear go to the view model.
 */
public class FragmentSearchBinding extends ViewDataBinding {
    /** Set when a variable or an observed value changed and the views are not bound to it yet. */
    private boolean mDirty = true;
    private static final int RESULTS = 0;
    private static final int CLEAR_VISIBLE = 1;
    private static final int IS_EMPTY = 2;
    private static final int QUERY = 3;

    @NonNull
    public final EditText query;
    @NonNull
    public final RecyclerView searchResult;
    @NonNull
    private final View clear;
    @NonNull
    private final View empty;
    @Nullable
    private SearchViewModel mViewModel;

    public FragmentSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the local ids RESULTS to QUERY. Registering a fifth value needs a larger
        // count.
        super(bindingComponent, root, 4);
        query = root.findViewById(R.id.query);
        searchResult = root.findViewById(R.id.searchResult);
        clear = root.findViewById(R.id.clear);
        empty = root.findViewById(R.id.empty);
        // The back view only gets a click listener and is not kept as a field. A click before a
        // view model is set is ignored.
        root.findViewById(R.id.back).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.onBackPressed();
        });
        clear.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.onClearClicked();
        });
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Comparing first keeps the binding's own write from coming back. executeBindings
                // puts the query into the field, the watcher fires, and the equal text is not set
                // again.
                if (mViewModel != null && !s.toString().equals(mViewModel.getQuery().getValue())) {
                    mViewModel.getQuery().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable SearchViewModel viewModel) {
        mViewModel = viewModel;
        if (viewModel != null) {
            updateLiveDataRegistration(RESULTS, viewModel.getResults());
            updateLiveDataRegistration(CLEAR_VISIBLE, viewModel.getClearVisible());
            updateLiveDataRegistration(IS_EMPTY, viewModel.isEmpty());
            updateLiveDataRegistration(QUERY, viewModel.getQuery());
        }
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) return false;
        setViewModel((SearchViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any of the four values rebinds all views, not just the one tied to the
        // changed value.
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        SearchViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // The field follows the query when the view model changes it, as clearing does.
        String text = viewModel.getQuery().getValue();
        // A null query leaves the field alone. Skipping equal text also leaves the cursor where
        // the user is typing.
        if (text != null && !text.equals(query.getText().toString())) query.setText(text);
        List<Object> results = viewModel.getResults().getValue();
        // The raw cast hands the list to setItems as it is. Null results leave the list showing
        // its previous items.
        if (results != null) SetItemsKt.setItems(searchResult, (List) results);
        // Only an explicit TRUE shows the clear button or the empty view; false or an unset value
        // counts as hidden.
        ViewExtKt.setVisibility(clear, Boolean.TRUE.equals(value(viewModel.getClearVisible())));
        ViewExtKt.setVisibility(empty, Boolean.TRUE.equals(value(viewModel.isEmpty())));
    }

    @Nullable
    private static Object value(LiveData<?> liveData) {
        // Reads a LiveData of any element type without casting its value.
        return liveData.getValue();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // ViewDataBinding runs executeBindings only while this says a rebind is pending.
        return mDirty;
    }
}
