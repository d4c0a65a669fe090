/*
 * Binds the fragment_deals_popup layout: a LinearLayout root holding cancel texts, a cancel
 * container, a close image, a countdown text, a goToDeals button and a RecyclerView. Both inflate
 * overloads end in bind, which is the only caller of the private constructor. bind searches for
 * the seven children in a fixed order and stops at the first one it cannot find, naming it in a
 * NullPointerException. As a result, every public field of a built instance is non-null. Unlike
 * the other fragment binding, the root here is a LinearLayout, and getRoot returns that type.
 */
package com.lanrivel.izi.feature_deals_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivel.izi.feature_deals_impl.R;
import com.example.views.SimplePrimaryButton;

/**
 * View binding class for the fragment_deals_popup layout.
 */
@SuppressWarnings("all")
public final class FragmentDealsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final SimplePrimaryButton goToDeals;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views that bind has already found; this constructor does not check them again.
   */
  private FragmentDealsPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout cancelContainer, @NonNull TextView cancelText, @NonNull ImageView close,
      @NonNull TextView countdown, @NonNull SimplePrimaryButton goToDeals,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelContainer = cancelContainer;
    this.cancelText = cancelText;
    this.close = close;
    this.countdown = countdown;
    this.goToDeals = goToDeals;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deals_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      // Lookup order is cancel, cancelContainer, cancelText, close, countdown, goToDeals,
      // recyclerView, and that order decides which id the error reports.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelContainer;
      LinearLayout cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.goToDeals;
      SimplePrimaryButton goToDeals = rootView.findViewById(id);
      if (goToDeals == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentDealsPopupBinding((LinearLayout) rootView, cancel, cancelContainer,
          cancelText, close, countdown, goToDeals, recyclerView);
    }
    // id holds the last id tried, which is the one that failed. For example, if close and
    // goToDeals are both absent, the message names close, because close is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
