/*
 * Stores feedback-prompt state in SharedPreferences and decides when the leave-feedback block may
 * appear. Sales, confirmed orders and app openings are recorded only while no snooze deadline is
 * pending. The block shows once any event flag is set or enough recent openings build up.
 * Declining or sending feedback sets a deadline in time, and tracking pauses until it passes.
 */
package com.lanrivel.feedback

import android.content.SharedPreferences
import com.lanrivel.core_components.delegates.sharedprefs.NotNullSharedPreferencesDelegate
import com.example.global.extensions.stringify
import com.google.gson.GsonBuilder

internal class LocalFeedbackDataRepository(sharedPreferences: SharedPreferences) :
    FeedbackDataRepository {

    private var _appOpeningCount by NotNullSharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        default = OpeningCount().stringify()
    )
    /**
     * Each read parses a new object from the stored JSON, so a change persists only when the
     * object is assigned back, as is done after count() and add().
     */
    private var appOpeningCount: OpeningCount
        get() = GsonBuilder().create()
            .fromJson(_appOpeningCount, OpeningCount::class.java)
        set(value) {
            _appOpeningCount = value.stringify()
        }
    private var soldProduct by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    private var popUpShown by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    private var orderConfirmed by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    private var haveConfirmedOrder by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    /**
     * Escalation step for declines: NONE until the first Not now, then ONE_MONTH, then
     * SECOND_CANCEL; feedbackSent sets THREE_MONTH.
     */
    private var state by NotNullSharedPreferencesDelegate(sharedPreferences, NONE)

    /**
     * Epoch-millisecond deadline before which events are ignored; 0 means none has been set.
     */
    private var time by NotNullSharedPreferencesDelegate(sharedPreferences, 0L)

    override fun canShowLeaveFeedbackBlock(): Boolean {
        return if (canTrackEvent()) {
            when {
                soldProduct -> true
                haveConfirmedOrder -> true
                orderConfirmed -> true
                else -> {
                    // count() drops outdated openings, so the trimmed list is stored back
                    val openingCount = appOpeningCount
                    val canShow = openingCount.count() >= APP_OPENING_COUNT_TO_SHOW
                    appOpeningCount = openingCount
                    canShow
                }
            }
        } else false
    }

    override fun canShowLeaveFeedbackPopUp(): Boolean {
        return !popUpShown
    }

    override fun appOpened() {
        // Openings while a deadline is pending are not counted.
        if (time != 0L && time > System.currentTimeMillis()) return
        appOpeningCount = appOpeningCount.filter()
        appOpeningCount = appOpeningCount.apply { add(System.currentTimeMillis()) }
    }

    override fun productSold() {
        if (!canTrackEvent()) return
        soldProduct = true
    }

    override fun popUpWasShow() {
        popUpShown = true
    }

    override fun orderConfirmed() {
        if (!canTrackEvent()) return
        orderConfirmed = true
    }

    override fun haveConfirmedOrder() {
        if (!canTrackEvent()) return
        haveConfirmedOrder = true
    }

    override fun feedbackSent() {
        state = THREE_MONTH
        time = System.currentTimeMillis() + THREE_MONTH_TIME
    }

    override fun onNotNowClicked() {
        // The first decline snoozes for 30 days and moves to ONE_MONTH; any later decline snoozes
        // for 45 days and moves to SECOND_CANCEL.
        time = System.currentTimeMillis() + when (state) {
            NONE -> ONE_MONTH_TIME
            else -> SECOND_CANCEL_TIME
        }
        state = when (state) {
            NONE -> ONE_MONTH
            else -> SECOND_CANCEL
        }
        resetAllFields()
    }

    private fun canTrackEvent(): Boolean {
        return time == 0L || time <= System.currentTimeMillis()
    }

    /**
     * Clears progress so the block needs fresh events after the snooze ends.
     */
    private fun resetAllFields() {
        soldProduct = false
        orderConfirmed = false
        haveConfirmedOrder = false
        appOpeningCount = OpeningCount()
    }
}

private const val APP_OPENING_COUNT_TO_SHOW = 10
private const val NONE = "NONE"
private const val SECOND_CANCEL = "SECOND_CANCEL"
private const val ONE_MONTH = "ONE_MONTH"
private const val THREE_MONTH = "THREE_MONTH"

/**
 * 30 days in milliseconds: 2,592,000,000.
 */
private const val ONE_MONTH_TIME = 1000L * 60L * 60L * 24L * 30L
/**
 * 30 days times 1.5 gives 45 days.
 */
private const val SECOND_CANCEL_TIME = (ONE_MONTH_TIME * 1.5).toLong()
/**
 * 91 days in milliseconds, applied after feedback is sent.
 */
private const val THREE_MONTH_TIME = 1000L * 60L * 60L * 24L * 91L
