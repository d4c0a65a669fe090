/*
 * Holds app-opening timestamps and counts only those from the last two days; every operation drops
 * older entries first.
 */
package com.lanrivel.feedback

internal class OpeningCount(
    private var datesOfOpening: List<Long> = emptyList()
) {
    /**
     * Mutates this instance by discarding expired timestamps, which is why callers store it back.
     */
    fun count(): Int {
        datesOfOpening =
            datesOfOpening.filter { it + THREE_DAYS >  System.currentTimeMillis() }
        return datesOfOpening.size
    }

    /**
     * Returns a trimmed copy and leaves this instance unchanged.
     */
    fun filter(): OpeningCount {
        return OpeningCount(
            datesOfOpening =
                datesOfOpening.filter { it + THREE_DAYS >  System.currentTimeMillis() }
        )
    }

    fun add(date: Long) {
        datesOfOpening = datesOfOpening.filter { it + THREE_DAYS > System.currentTimeMillis() }
            .plus(date)
    }
}

// Openings older than this window (two days, in milliseconds) are dropped
private const val THREE_DAYS = 1000 * 60 * 60 * 24 * 2
