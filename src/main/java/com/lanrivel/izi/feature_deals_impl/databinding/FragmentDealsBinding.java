/*
 * Holds typed references to the fragment_deals layout: a FrameLayout root, three TextViews, the
 * cancel LinearLayout and a RecyclerView. inflate creates the view tree without attaching it,
 * optionally adds it to the parent, and then hands it to bind. bind is the single place where the
 * object is built. It resolves each child by id in a fixed order and throws as soon as one lookup
 * fails, so an instance never exists with a missing view.
 */
package com.lanrivel.izi.feature_deals_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivel.izi.feature_deals_impl.R;

/**
 * View binding class for the fragment_deals layout.
 */
@SuppressWarnings("all")
public final class FragmentDealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only from bind, after every view has passed its null check.
   */
  private FragmentDealsBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout cancelContainer, @NonNull TextView cancelText,
      @NonNull TextView countdown, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelContainer = cancelContainer;
    this.cancelText = cancelText;
    this.countdown = countdown;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the inflated root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the explicit addView below does that
    // instead. This means parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      // The lookups search the whole subtree of rootView, so these views may sit at any depth
      // under the root.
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

      id = R.id.countdown;
      TextView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout, because the cast throws ClassCastException for any
      // other root type.
      return new FragmentDealsBinding((FrameLayout) rootView, cancel, cancelContainer, cancelText,
          countdown, recyclerView);
    }
    // The message names the first missing view in lookup order. For example, if both countdown and
    // recyclerView were absent, only countdown would be reported, since its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
