package com.lanrivel.core_pagination;

import androidx.databinding.ObservableBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The footer item of a paged list: the data source reports how loading went, and the footer's
 * layout shows it through the observable flags. emptyChanged hears when the list becomes empty or
 * stops being empty, toTop is asked to scroll to the top after a first page, and retryAction reloads
 * the page that failed.
 */
public class ListEnding {
    private final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    private final ObservableBoolean retryVisible = new ObservableBoolean(false);
    private final ObservableBoolean errorVisible = new ObservableBoolean(false);
    private final ObservableBoolean endVisible = new ObservableBoolean(false);

    private ListEndingState listEndingState = ListEndingState.NOTHING;
    private Function0<Unit> retryAction;
    private Function0<Unit> toTop;
    private Function1<Boolean, Unit> emptyChanged;

    public ObservableBoolean getLoadingVisible() {
        return loadingVisible;
    }

    public ObservableBoolean getRetryVisible() {
        return retryVisible;
    }

    public ObservableBoolean getErrorVisible() {
        return errorVisible;
    }

    public ObservableBoolean getEndVisible() {
        return endVisible;
    }

    public ListEndingState getListEndingState() {
        return listEndingState;
    }

    /**
     * Shows the state's row; the listener hears of it when the list turns empty or stops being so.
     */
    public void setListEndingState(ListEndingState state) {
        boolean wasEmpty = listEndingState == ListEndingState.EMPTY;
        listEndingState = state;
        loadingVisible.set(state == ListEndingState.LOADING);
        retryVisible.set(state == ListEndingState.RETRY);
        errorVisible.set(state == ListEndingState.ERROR);
        endVisible.set(state == ListEndingState.END);
        boolean empty = state == ListEndingState.EMPTY;
        if (empty != wasEmpty && emptyChanged != null) {
            emptyChanged.invoke(empty);
        }
    }

    public void loading() {
        setListEndingState(ListEndingState.LOADING);
    }

    public void nothing() {
        setListEndingState(ListEndingState.NOTHING);
    }

    public void retry() {
        setListEndingState(ListEndingState.RETRY);
    }

    public void error() {
        setListEndingState(ListEndingState.ERROR);
    }

    public void end() {
        setListEndingState(ListEndingState.END);
    }

    public void empty() {
        setListEndingState(ListEndingState.EMPTY);
    }

    /**
     * Reloads the failed page; does nothing when no load has failed yet.
     */
    public void safeRetry() {
        if (retryAction != null) {
            retryAction.invoke();
        }
    }

    public Function0<Unit> getRetryAction() {
        return retryAction;
    }

    public void setRetryAction(Function0<Unit> retryAction) {
        this.retryAction = retryAction;
    }

    public Function0<Unit> getToTop() {
        return toTop;
    }

    public void setToTop(Function0<Unit> toTop) {
        this.toTop = toTop;
    }

    public Function1<Boolean, Unit> getEmptyChanged() {
        return emptyChanged;
    }

    public void setEmptyChanged(Function1<Boolean, Unit> emptyChanged) {
        this.emptyChanged = emptyChanged;
    }
}
