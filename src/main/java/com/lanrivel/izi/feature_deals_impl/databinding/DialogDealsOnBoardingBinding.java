/*
 * Wraps the view tree of the dialog_deals_on_boarding layout in typed references to its root
 * FrameLayout, the beta text, the close image and the details and good buttons. Callers either use
 * inflate, which builds the tree and then passes it to bind, or call bind on a view they already
 * have. bind looks up each child by id and creates the object only after all four are found, so
 * every built instance holds non-null views.
 */
package com.lanrivel.izi.feature_deals_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivel.izi.feature_deals_impl.R;
import com.example.views.SimplePrimaryButton;

/**
 * View binding class for the dialog_deals_on_boarding layout.
 */
@SuppressWarnings("all")
public final class DialogDealsOnBoardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView beta;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SimplePrimaryButton details;

  @NonNull
  public final SimplePrimaryButton good;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument.
   */
  private DialogDealsOnBoardingBinding(@NonNull FrameLayout rootView, @NonNull TextView beta,
      @NonNull ImageView close, @NonNull SimplePrimaryButton details,
      @NonNull SimplePrimaryButton good) {
    this.rootView = rootView;
    this.beta = beta;
    this.close = close;
    this.details = details;
    this.good = good;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attaching is impossible, and LayoutInflater ignores the root's XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching happens once, below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_deals_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealsOnBoardingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.beta;
      TextView beta = rootView.findViewById(id);
      if (beta == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.details;
      SimplePrimaryButton details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.good;
      SimplePrimaryButton good = rootView.findViewById(id);
      if (good == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new DialogDealsOnBoardingBinding((FrameLayout) rootView, beta, close, details, good);
    }
    // id still holds the id whose lookup failed, because it is assigned before each findViewById.
    // getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
