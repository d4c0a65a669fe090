/*
 * Drives the whole app as user 2 against the test server, opening the wallet from the profile tab.
 * It covers the saved cards (info, SMS check, making a card primary, removing one), adding a card
 * through 3-D Secure, the commission balance and its top-up, the main screen's debt bar, and the
 * Compose bonuses screen with its questions-and-answers popup. Server data lives in server.store;
 * tests change it under synchronized(server.store) because the server answers from other threads.
 * confirmCard and markInvoicePaid stand for the bank's answer. The helpers find list rows by their
 * item models, scroll them into view, and walk view or Compose semantics trees for text and
 * clicks.
 */
package com.lanrivel.cardmanagement

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.lanrivel.cardmanagement.common.actions.presentation.ui.CardActionsDialog
import com.lanrivel.cardmanagement.common.models.AddCardUI
import com.lanrivel.cardmanagement.common.models.PaymentCardUI
import com.lanrivel.cardmanagement.common.models.UnverifiedCard
import com.lanrivel.cardmanagement.common.models.WalletInfoModel
import com.lanrivel.cardmanagement.container.presentation.ui.WalletFragment
import com.lanrivel.cardmanagement.seller.presentation.ui.PaymentCardListFragment
import com.example.views.HintedEditText
import com.example.views.SimplePrimaryButton
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.ui.BalanceDepositFragment
import com.lanrivel.izi.feature_ballance_impl.onboarding.BalanceOnBoardingDialog
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.BalanceFragment
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.CommissionTransaction
import com.lanrivel.izi.feature_ballance_impl.thanku.presentation.ui.BalanceThankUFragment
import com.lanrivel.izi.feature_bonuses_impl.BonusesFragment
import com.lanrivel.izi.feature_qa_popup_impl.QaDialogFragment
import com.tellevik.addcard.AddCardFragment
import com.tellevik.evopay.EvoPayAboutDialog
import com.tellevik.PaymentFailedFragment
import com.tellevik.secure.Card3dSecureDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.Card
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * The wallet, opened from the profile tab: its saved cards, adding a card through the
 * card service's tokenising and the bank's 3-D Secure check, the commission balance with its
 * transactions and its top-up, the bonuses (Compose) and their questions-and-answers
 * popup. The stand-in reports a card checked or an invoice paid only when the test says so.
 */
class WalletJobsTest : JobTest() {

    /**
     * A getter, so every read sees the store's current user 2; !! fails the test if the user is
     * missing.
     */
    private val user get() = server.store.users[2]!!

    /**
     * Signs user 2 in, taps the profile tab's wallet entry and the wallet's tab of this [title]
     * (balance, bonuses, cards).
     */
    private fun FragmentActivity.openWallet(title: Int): FragmentActivity {
        // The token is put straight into AuthUserDataRepository instead of signing in through the
        // screens; runBlocking is needed because setToken suspends.
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(2)) }
        openTab(TabScreenTags.PROFILE_TAB)
        // Waits until the wallet entry is actually on screen, not just inflated.
        waitFor { shown(ProfileFragment::class.java)?.view?.findViewById<View>(R.id.wallet)?.isShown == true }
        shown(ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.wallet).tap()
        waitFor { shown(WalletFragment::class.java)?.view != null }
        // Tabs are matched by their text against the string resource, so their order does not
        // matter.
        val tabs = shown(WalletFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == getString(title) }.view.tap()
        return this
    }

    /**
     * Throws if the fragment is not shown.
     */
    private fun FragmentActivity.list(fragment: Class<out androidx.fragment.app.Fragment>, id: Int): RecyclerView =
        shown(fragment)!!.requireView().findViewById(id)

    /**
     * Reads the adapter's items; the cast fails if the list uses another adapter.
     */
    private val RecyclerView.items: List<Any>
        get() = (adapter as MultiTypedDataBindingAdapter<*>).getItems().map { it as Any }

    /** The row of the first item that [matches], scrolled into view. */
    private fun RecyclerView.row(matches: (Any) -> Boolean): View {
        // The position is taken once the item exists.
        waitFor { items.any(matches) }
        val position = items.indexOfFirst(matches)
        // The scroll is repeated on each poll because the holder may be bound only after some
        // layout passes.
        waitFor { scrollToPosition(position); findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of every TextView below this view, depth first, in child order.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * The first view of the type in pre-order, this view first; null if none.
     */
    private fun View.find(type: Class<out View>): View? = when {
        type.isInstance(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    /**
     * Types raw digits into the card, date and cvv fields of the form with id cardView.
     */
    private fun View.typeCard(cardView: Int) = findViewById<View>(cardView).apply {
        findViewById<EditText>(R.id.card).setText("5555555555554444")
        findViewById<EditText>(R.id.date).setText("1235")
        findViewById<EditText>(R.id.cvv).setText("123")
    }

    /** The bank's 3-D Secure page: the test leaves it with its close button. */
    private fun FragmentActivity.leave3dSecurePage() {
        // Closes the bank's page without paying. Whether the payment then counts depends on
        // whether the test has already confirmed it on the server.
        waitFor { shown(Card3dSecureDialog::class.java) != null }
        shown(Card3dSecureDialog::class.java)!!.requireView().findViewById<View>(R.id.close).tap()
    }

    /**
     * User 2, owing 40 ₴ of commission, opens Wallet > Balance, closes its explanation and taps the
     * balance row's Deposit; returns the main screen once the top-up page shows its card form.
     */
    private fun openTheTopUpOfADebtOf40(): FragmentActivity {
        // A negative commission transaction of 40 leaves user 2 owing 40.
        synchronized(server.store) { server.store.addTxn(2, "order_commission", BigDecimal("-40"), 1) }
        val main = startApp().openWallet(R.string.balance)
        // The explanation shows on the first visit and must be closed before the list can be used.
        waitFor { main.shown(BalanceOnBoardingDialog::class.java)?.view != null }
        main.shown(BalanceOnBoardingDialog::class.java)!!.requireView().findViewById<View>(R.id.close).tap()
        // Waits until the balance list has items as well as a view.
        waitFor { main.shown(BalanceFragment::class.java)?.view?.let { main.list(BalanceFragment::class.java, R.id.recyclerView).items.isNotEmpty() } == true }
        main.list(BalanceFragment::class.java, R.id.recyclerView).row { it is BalanceUIModel }
            .findViewById<View>(R.id.deposit).tap()
        // Returns once the top-up page's card form exists.
        waitFor { main.shown(BalanceDepositFragment::class.java)?.view?.findViewById<View>(R.id.cardView) != null }
        return main
    }

    /** The semantics nodes that a Compose screen inside [view] shows, merged as a user reads them. */
    private fun nodes(view: View): List<SemanticsNode> {
        // Depth-first search for the first ViewRootForTest, which is the view that hosts the
        // Compose content.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Flattens the semantics tree in pre-order, the root first.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(root(view)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Joins a node's Text values, then its content descriptions, and trims the result, so an icon
     * with only a description such as "vi_info_circle" still matches.
     */
    private fun SemanticsNode.text(): String =
        (config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString(" ") +
            " " + config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty().joinToString(" ")).trim()

    /**
     * Invokes the OnClick action of the first clickable node whose text contains [text], without a
     * touch event; throws if there is none.
     */
    private fun List<SemanticsNode>.click(text: String) =
        first { text in it.text() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun savedCardsAreVerifiedBySmsMadePrimaryAndRemoved() {
        // card-1 is checked and primary, while card-2 still waits for its check.
        synchronized(server.store) {
            user.cards += Card("card-1", "4111 11** **** 1111", verified = true)
            user.cards += Card("card-2", "5555 55** **** 4444")
            user.primaryCardId = "card-1"
        }
        val main = startApp().openWallet(R.string.cards)
        // The elvis binds tighter than the comparison, so a fragment that is not shown counts as 0
        // cards.
        waitFor { main.shown(PaymentCardListFragment::class.java)?.view?.let { main.list(PaymentCardListFragment::class.java, R.id.cardsList).items.size } ?: 0 > 0 }
        val list = main.list(PaymentCardListFragment::class.java, R.id.cardsList)

        // The list's info row tells how card payments work.
        list.row { it is WalletInfoModel }.findViewById<View>(R.id.details).tap()
        // Waits until the dialog shows its first paragraph.
        waitFor { main.shown(EvoPayAboutDialog::class.java)?.view?.text(main.getString(R.string.evo_pay_text_1)) != null }
        main.shown(EvoPayAboutDialog::class.java)!!.requireView().findViewById<View>(R.id.confirm).tap()
        waitFor { main.shown(EvoPayAboutDialog::class.java) == null }

        // The card that waits for its check: the SMS code sent to the user's phone confirms it.
        list.row { it is UnverifiedCard }.find(SimplePrimaryButton::class.java)!!.tap()
        // The button asks the server to send the SMS; smsCode stays null until it has been sent.
        waitFor { server.smsCode("card-2") != null }
        // The row tells where the code went and in how many seconds it can be sent again.
        val timer = Regex("Send the code to \\+380\\d{9} again in \\d+ s")
        // The timer line names a +380 number and the seconds left.
        waitFor { list.row { it is UnverifiedCard }.texts().any { timer.matches(it) } }
        // HintedEditText wraps the EditText that takes the code; the first ImageView beside it
        // sends the code.
        val input = list.row { it is UnverifiedCard }.find(HintedEditText::class.java)!!
        (input.find(EditText::class.java) as EditText).setText(server.smsCode("card-2"))
        (input.parent as ViewGroup).let { box -> (0 until box.childCount).map(box::getChildAt).first { it is ImageView } }.tap()
        // Checked on the server, card-2 moves from UnverifiedCard to a PaymentCardUI row.
        waitFor { user.cards[1].verified && list.items.any { it is PaymentCardUI && it.id == "card-2" } }
        val second = list.row { it is PaymentCardUI && it.id == "card-2" }
        assertEquals("5555 55** **** 4444", second.findViewById<TextView>(R.id.cardMask).text.toString())
        // The primary mark stays hidden because card-1 is still primary.
        assertEquals(View.GONE, second.findViewById<View>(R.id.mainCard).visibility)

        second.findViewById<View>(R.id.more).tap()
        waitFor { main.shown(CardActionsDialog::class.java)?.view != null }
        main.shown(CardActionsDialog::class.java)!!.requireView().findViewById<View>(R.id.makePrimary).tap()
        // Making card-2 primary reaches the server, and the actions dialog closes.
        waitFor { user.primaryCardId == "card-2" && main.shown(CardActionsDialog::class.java) == null }

        // The list shows card-2 as main before card-1's row is used.
        waitFor { list.items.any { it is PaymentCardUI && it.id == "card-2" && it.isMain } }
        val first = list.row { it is PaymentCardUI && it.id == "card-1" }
        first.findViewById<View>(R.id.more).tap()
        waitFor { main.shown(CardActionsDialog::class.java)?.view != null }
        main.shown(CardActionsDialog::class.java)!!.requireView().findViewById<View>(R.id.remove).tap()
        // Removing card-1 leaves only card-2 on the server.
        waitFor { user.cards.map { it.id } == listOf("card-2") }
    }

    @Test
    fun aNewCardIsTokenisedCheckedByTheBankAndListed() {
        // One saved card, so the list shows its rows with the AddCardUI row at the end.
        synchronized(server.store) { user.cards += Card("card-1", "4111 11** **** 1111", verified = true) }
        val main = startApp().openWallet(R.string.cards)
        // The list's last row adds a card.
        waitFor { main.shown(PaymentCardListFragment::class.java)?.view != null }
        main.list(PaymentCardListFragment::class.java, R.id.cardsList).row { it is AddCardUI }.tap()
        waitFor { main.shown(AddCardFragment::class.java)?.view != null }
        val form = main.shown(AddCardFragment::class.java)!!.requireView()
        form.typeCard(R.id.cardView)
        form.findViewById<View>(R.id.save).tap()

        // The card service's token reached the backend, which keeps the card until the bank checks it.
        waitFor { user.cards.size == 2 }
        // The mask ends with the last four digits typed in typeCard.
        assertTrue(user.cards.last().mask.endsWith("4444"))
        // The card is confirmed before the bank's page is left, so the app finds it checked.
        server.confirmCard(user.cards.last().id)
        main.leave3dSecurePage()

        waitFor { main.shown(AddCardFragment::class.java) == null }
        // The new card appears in the list as an UnverifiedCard row.
        waitFor { main.list(PaymentCardListFragment::class.java, R.id.cardsList).items.any { it is UnverifiedCard } }
        // The new card's mask reads as the saved ones do.
        val added = main.list(PaymentCardListFragment::class.java, R.id.cardsList).row { it is UnverifiedCard }
        assertEquals("5555 55** **** 4444", added.findViewById<TextView>(R.id.cardMask).text.toString())
    }

    @Test
    fun theBalanceShowsItsAmountAndTransactions() {
        synchronized(server.store) {
            server.store.addTxn(2, "order_commission", BigDecimal("100"), 2)
            // A credit of 100 and a debit of 140 give a balance of -40; only the debit carries an
            // order id, 7.
            server.store.addTxn(2, "order_commission", BigDecimal("-140"), 1, orderId = 7)
        }
        val main = startApp().openWallet(R.string.balance)
        // The first visit explains the balance.
        waitFor { main.shown(BalanceOnBoardingDialog::class.java)?.view != null }
        // This test closes the explanation with its good button, while the top-up helper uses
        // close.
        main.shown(BalanceOnBoardingDialog::class.java)!!.requireView().findViewById<View>(R.id.good).tap()

        // More than two items means the transactions have loaded as well as the balance row.
        waitFor { main.shown(BalanceFragment::class.java)?.view?.let { main.list(BalanceFragment::class.java, R.id.recyclerView).items.size } ?: 0 > 2 }
        val list = main.list(BalanceFragment::class.java, R.id.recyclerView)
        // Whitespace is removed because the formatted amount may contain spaces.
        assertTrue(list.row { it is BalanceUIModel }.texts().any { "-40" in it.replace(Regex("\\s"), "") })
        // Exactly one CommissionTransaction item is expected, the one for order 7.
        assertEquals(7, (list.items.single { it is CommissionTransaction } as CommissionTransaction).orderId)
    }

    @Test
    fun aNegativeBalanceIsToppedUpByANewCardAndThanked() {
        val main = openTheTopUpOfADebtOf40()
        val page = main.shown(BalanceDepositFragment::class.java)!!.requireView()
        // The amount the balance row offers to deposit: the debt, at least 5 ₴.
        val amount = BigDecimal(page.findViewById<TextView>(R.id.depositAmount).text.filter { it.isDigit() || it == '.' }.toString())
        assertEquals(0, BigDecimal("40").compareTo(amount))
        page.typeCard(R.id.cardView)
        page.findViewById<View>(R.id.depositButton).tap()

        // purchaseStarted shows that the app has started paying the invoice.
        waitFor { server.store.invoices.values.any { it.purchaseStarted } }
        val invoice = server.store.invoices.values.single()
        assertEquals(0, amount.compareTo(invoice.amount))
        // The invoice is paid before the bank's page is left, so the payment counts.
        server.markInvoicePaid(invoice.id)
        main.leave3dSecurePage()

        waitFor { main.shown(BalanceThankUFragment::class.java) != null }
        // The balance rises by the amount paid: -40 + 40 = 0.
        assertEquals(0, (BigDecimal("-40") + amount).compareTo(server.store.balance(2, "order_commission")))
    }

    @Test
    fun aTopUpThatDidNotGoThroughIsTriedAgainOnThePageWithOneCardForm() {
        val main = openTheTopUpOfADebtOf40()
        main.shown(BalanceDepositFragment::class.java)!!.requireView().apply {
            typeCard(R.id.cardView)
            findViewById<View>(R.id.depositButton).tap()
        }
        // The bank's page is left unpaid: the payment did not go through.
        main.leave3dSecurePage()
        waitFor { main.shown(PaymentFailedFragment::class.java)?.view != null }
        main.shown(PaymentFailedFragment::class.java)!!.requireView().findViewById<View>(R.id.tryAgain).tap()

        waitFor { main.shown(BalanceDepositFragment::class.java)?.view?.findViewById<View>(R.id.cardView)?.isShown == true }
        // Lets the page settle before its views are counted.
        idle()
        val page = main.shown(BalanceDepositFragment::class.java)!!.requireView()
        // Counts views with the id in the whole tree, this view included.
        fun View.count(id: Int): Int = (if (this.id == id) 1 else 0) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { g.getChildAt(it).count(id) } } ?: 0)
        // Trying again must not stack a second card form or deposit button on the page.
        assertEquals(1, page.count(R.id.cardView))
        assertEquals(1, page.count(R.id.depositButton))
    }

    @Test
    fun aNegativeBalanceShowsTheMainScreensBarWhoseDepositTopsItUpAndTheBarGoes() {
        synchronized(server.store) { server.store.addTxn(2, "order_commission", BigDecimal("-40"), 1) }
        // A slow network: the balance comes back a while after it is asked for.
        server.route("POST", ".*/graphql-json") { c ->
            server.json(200, server.graph.execute(c.body, c.viewer)).apply { if ("userBalance" in c.body.toString()) setBodyDelay(500, TimeUnit.MILLISECONDS) }
        }
        // The app starts before the token is set, so the balance is loaded only after sign-in.
        val main = startApp()
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(2)) }
        val bar = main.findViewById<View>(R.id.balanceWarning)
        // The bar shows at full strength, not an empty band.
        waitFor { bar.isShown && bar.alpha == 1f }
        // The bar's text ends with the deposit label.
        assertTrue(main.findViewById<TextView>(R.id.balanceWarningText).text.endsWith(main.getString(R.string.deposit)))
        bar.tap()
        waitFor { main.shown(BalanceDepositFragment::class.java)?.view?.findViewById<View>(R.id.cardView) != null }
        val page = main.shown(BalanceDepositFragment::class.java)!!.requireView()
        page.typeCard(R.id.cardView)
        page.findViewById<View>(R.id.depositButton).tap()
        waitFor { server.store.invoices.values.any { it.purchaseStarted } }
        // The payment is confirmed before the bank's page is left.
        server.markInvoicePaid(server.store.invoices.values.single().id)
        main.leave3dSecurePage()
        waitFor { main.shown(BalanceThankUFragment::class.java)?.view != null }
        main.shown(BalanceThankUFragment::class.java)!!.requireView().findViewById<View>(R.id.good).tap()
        // Back on the main screen, once a bar would have faded in, the debt is paid and the bar is gone.
        waitFor { main.findViewById<View>(R.id.bottomNavigationView).isShown }
        // Runs a second of queued work, past the time a bar would fade in, before checking that it
        // stays hidden.
        idle(1000)
        waitFor { !bar.isShown }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Test
    fun bonusesShowTheirAmountAndHistoryAndTheirQuestionsAndAnswers() {
        // A bonus credit of 25 for order 9.
        synchronized(server.store) { server.store.addTxn(2, "bonus", BigDecimal("25"), 2, orderId = 9) }
        val main = startApp().openWallet(R.string.bonuses)
        waitFor { main.shown(BonusesFragment::class.java)?.view != null }
        val bonuses = main.shown(BonusesFragment::class.java)!!.requireView()
        // The credit for order 9, and the amount.
        waitFor { nodes(bonuses).any { "№ 9" in it.text() } }
        assertTrue(nodes(bonuses).any { it.text() == "25" })

        // The info button opens the popup; a question opens its answer; "good" closes it.
        nodes(bonuses).click("vi_info_circle")
        waitFor { main.shown(QaDialogFragment::class.java)?.view != null }
        val popup = main.shown(QaDialogFragment::class.java)!!.requireView()
        // The question and answer texts come from the bonuses feature's own resources.
        val question = popup.context.getString(com.lanrivel.izi.feature_bonuses_impl.R.string.bonuses_subtitle_1)
        val answer = popup.context.getString(com.lanrivel.izi.feature_bonuses_impl.R.string.bonuses_desc_1)
        // The answer stays hidden until its question is tapped.
        assertTrue(nodes(popup).none { answer in it.text() })
        nodes(popup).click(question)
        waitFor { nodes(popup).any { answer in it.text() } }
        // The popup's good button closes it.
        nodes(popup).click(popup.context.getString(com.lanrivel.izi.feature_qa_popup_impl.R.string.good))
        waitFor { main.shown(QaDialogFragment::class.java) == null }
    }
}
