/*
 * Builds TestActivity through its whole Robolectric lifecycle, lets pending work settle with
 * idle(), then requires a visible WalletFragment.
 */
package com.lanrivel.izi.test

import com.lanrivel.cardmanagement.container.presentation.ui.WalletFragment
import com.lanrivel.izi.JobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The debug-only test activity opens the wallet.
 */
class WalletTestActivityJobTest : JobTest() {

    @Test
    fun theTestActivityOpensTheWallet() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        idle()
        // The safe call makes a missing fragment fail the assertion instead of throwing.
        assertTrue(activity.shown(WalletFragment::class.java)?.isVisible == true)
    }
}
