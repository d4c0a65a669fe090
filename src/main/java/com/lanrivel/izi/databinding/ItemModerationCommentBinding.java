/*
 * Binding type for a moderation comment row that declares no views or variables, so only its root
 * is available.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_moderation_comment, one moderator's comment on a rejected product (ModerationCommentsFragment fills it); it binds nothing.
 */
public abstract class ItemModerationCommentBinding extends ViewDataBinding {
  protected ItemModerationCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
