/*
 * Animates view bounds, view transforms and image matrices together as one transition set.
 */
package com.lanrivel.core_components.navigator

import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet

class ChangeTransition : TransitionSet() {
    init {
        // ORDERING_TOGETHER starts all three child transitions at once instead of running them in
        // sequence.
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds()).addTransition(ChangeTransform())
                .addTransition(ChangeImageTransform())
    }
}
