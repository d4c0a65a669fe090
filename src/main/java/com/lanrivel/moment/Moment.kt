/*
 * Wraps a LocalDateTime and renders it for an Android UI as relative phrases, fixed date patterns
 * and epoch values. The secondary constructors take epoch millis or a zoneless ISO date-time
 * string and convert it to the device zone before init derives seconds and millis. Localized words
 * come from a ContextProxy injected by Koin, and Moment.init must have set up ThreeTenABP first.
 * Relative methods build a unit and count Pair through diff, and getString turns that Pair into a
 * plural resource name. A seconds value of 0 stands for "no date", and most text methods then
 * return an empty string.
 */
package com.lanrivel.moment

import android.app.Application

import com.lanrivel.contextproxyapi.ContextProxy
import com.jakewharton.threetenabp.AndroidThreeTen

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit

class Moment(private val date: LocalDateTime) : KoinComponent {

    /**
     * Koin resolves this lazily, on the first access from a text method.
     */
    private val context: ContextProxy by inject()

    val seconds: Long
    val millis: Long

    /**
     * Reads the epoch millis in the system default zone.
     */
    constructor(date: Long) : this(
            LocalDateTime.ofInstant(Instant.ofEpochMilli(date), ZoneOffset.systemDefault())
    )

    constructor(date: String) : this(getOffsetDateTime(date))

    constructor(date: String, withoutOffset: Boolean) : this(getOffsetDateTime(date))

    init {
        // Uses the zone's offset at the current instant, not at the date itself, so a date on the
        // other side of a DST change shifts by the offset difference.
        seconds = date.toEpochSecond(ZoneOffset.systemDefault().offset)
        millis = seconds * 1000
    }

    fun fromNow(): String {
        if (seconds == 0L) return ""

        val toDate = LocalDateTime.now()

        with(context) {
            fun String.ago() = getString(R.string.ago, this)

            // The count is truncated, so 59.9 seconds counts as 59 and still takes the few-seconds
            // branch.
            val diff = date.until(toDate, ChronoUnit.SECONDS)
            if (diff < 5) return getString(R.string.now).capitalize()
            if (diff < 60) return getString(R.string.few_seconds).ago().capitalize()

            val diffMin = date.until(toDate, ChronoUnit.MINUTES)
            if (diffMin < 5) return getString(R.string.few_minutes).ago().capitalize()
            // For example, 30 minutes becomes the pair (MINUTES, 30), which resolves to the
            // "minutes_" resource with 30 and is then wrapped in the ago text.
            if (diffMin < 60) return getString(ChronoUnit.MINUTES to diffMin.toInt()).ago()

            // An hour or more falls through to the absolute, day-based format.
            return fromNowShortFormat()
        }
    }

    fun wasFromNow(): String {
        if (seconds == 0L) return ""
        // The past difference is reduced to its largest fitting unit; for example, 3 hours gives
        // the hours_few text inside the "was" string.
        return context.getString(R.string.was, getString(date.diff(LocalDateTime.now())))
    }

    fun onIziFromNow(): String {
        if (seconds == 0L) return ""
        return context.getString(R.string.on_izi, getString(date.diff(LocalDateTime.now())))
    }

    fun toProductUpdate(shouldUpdateAt: Long): String {
        if (seconds == 0L) return ""

        val dateEnd = LocalDateTime.ofInstant(Instant.ofEpochMilli(shouldUpdateAt), ZoneOffset.UTC)
        // The +1 counts a partial last day, so 2 days and 3 hours gives (DAYS, 3), which resolves
        // to "days_few". The end time is read in UTC while date is local.
        val days = ChronoUnit.DAYS to date.until(dateEnd, ChronoUnit.DAYS).toInt() + 1

        with(context) {
            return getString(R.string.update_after, getString(days))
        }
    }

    fun toNow(): String {
        if (seconds == 0L) return ""

        with(context) {
            fun String.more() = getString(R.string._more_, this)

            val toDate = LocalDateTime.now()

            // The +1 rounds the truncated count up, so 59.5 seconds ahead gives 60, skips the
            // seconds branches and lands on few minutes.
            val diff = toDate.until(date, ChronoUnit.SECONDS) + 1
            if (diff < 5) return getString(R.string.now).capitalize()
            if (diff < 60) return getString(R.string.few_seconds).more().capitalize()

            val diffMin = toDate.until(date, ChronoUnit.MINUTES) + 1
            if (diffMin < 5) return getString(R.string.few_minutes).more().capitalize()
            if (diffMin < 60) return getString(ChronoUnit.MINUTES to diffMin.toInt()).more()

            val diffHour = toDate.until(date, ChronoUnit.HOURS) + 1
            // For example, 2.5 hours ahead gives 2+1=3, which selects hours_few formatted with 3.
            if (diffHour < 24) return getString(getQuantityValue(R.string.hours_one, R.string.hours_few, R.string.hours_, diffHour.toInt()), diffHour).more()

            val diffDays = toDate.until(date, ChronoUnit.DAYS) + 1
            return getString(getQuantityValue(R.string.days_one, R.string.days_few, R.string.days_, diffDays.toInt()), diffDays).more()
        }
    }

    fun fromNowShortFormat(): String {
        if (seconds == 0L) return ""

        with(context) {
            // withHour(0) keeps the minutes and seconds. A date at 23:00 yesterday seen at 08:00
            // today becomes 00:00 yesterday, which is 1 full day back and so gives "yesterday".
            val dateDay = date.withHour(0)
            val day = dateDay.until(LocalDateTime.now(), ChronoUnit.DAYS)

            return when (day) {
                0L -> "${getString(R.string.today).capitalize()} ${format("HH:mm")}"
                1L -> "${getString(R.string.yesterday).capitalize()} ${format("HH:mm")}"
                else -> format("dd.MM.yyyy HH:mm")
            }
        }
    }

    val day: String
        get() {
            val toDate = LocalDateTime.now()
            val res: String
            with(context) {
                // Anything under 24 full hours old counts as today, even across midnight.
                res = if (date.until(toDate, ChronoUnit.DAYS) < 1) {
                    getString(R.string.today).capitalize()
                } else {
                    "${date.dayOfMonth} ${date.month.getDisplayName(TextStyle.FULL, getCurrentLocale()).capitalize()}"
                }
            }
            return res
        }

    val lastOnline: String
        get() {
            if (isOnline) return context.getString(R.string.online)

            val diff = date.diff(LocalDateTime.now())
            return context.getString(R.string.was_online, getString(diff))
        }


    val isOnline: Boolean
        get() {
            val diff = date.diff(LocalDateTime.now())
            // Online means under one minute, or 1 to 4 minutes.
            return diff.first == ChronoUnit.SECONDS || (diff.first == ChronoUnit.MINUTES && diff.second < 5)
        }

    val toDayMonth: String
        get() {
            with(context) {
                // The month name is looked up by resource name, month_1 to month_12.
                return "${date.dayOfMonth} ${getStringResourceByName("month_${date.monthValue}")}"
            }
        }

    val chartDate: String
        get() = format("EE\ndd.MM")

    val dayAndMonth: String
        get() = format("dd.MM")

    val time: String
        get() = format("HH:mm")

    fun getDate(): String = format("dd.MM.yyyy")

    /**
     * The suffix is appended to the ISO form that LocalDateTime.toString produces.
     */
    val jsTime: String
        get() = date.toString() + "+"

    val jsTimeZ: String
        get() = date.toString() + "Z"


    /**
     * The result is positive for dates in the past.
     */
    val secondsToCurrent: Long
        get() = date.until(LocalDateTime.now(), ChronoUnit.SECONDS)

    val startDayTimestamp: Long
        get() {
            val startDay = date.toEpochSecond(ZoneOffset.systemDefault().offset)
            // Floors the epoch seconds to a multiple of 86400; for example, 90000 becomes 86400.
            return startDay - startDay % 86400
        }

    /**
     * Yields the pair only when the truncated count is below the limit; null lets diff try the
     * next unit.
     */
    private fun LocalDateTime.diffCheck(second: LocalDateTime, unit: ChronoUnit, count: Int)
            = this.until(second , unit).let { if (it < count) unit to it.toInt() else null }

    /**
     * This step is skipped when the day of month matches, so Jan 5 to Feb 5 reports (MONTHS, 1)
     * instead of 31 days.
     */
    private fun LocalDateTime.diffCheckDays(second: LocalDateTime)
            = if(this.dayOfMonth != second.dayOfMonth) diffCheck(second, ChronoUnit.DAYS, 32) else null

    // Largest unit that still fits below its limit, falling back to years
    private fun LocalDateTime.diff(another: LocalDateTime): Pair<ChronoUnit, Int> {
        // For example, 90 seconds fails the seconds limit and gives (MINUTES, 1). The YEARS step's
        // limit of Int.MAX_VALUE ends the chain.
        return diffCheck(another,ChronoUnit.SECONDS, 60)
            ?: diffCheck(another,ChronoUnit.MINUTES, 60)
            ?: diffCheck(another,ChronoUnit.HOURS, 24)
            ?: diffCheckDays(another)
            ?: diffCheck(another,ChronoUnit.MONTHS, 12)
            ?: diffCheck(another,ChronoUnit.YEARS, Int.MAX_VALUE)!!
    }

    private fun getString(pair: Pair<ChronoUnit, Int>): String {
        val prefix = when (pair.first) {
            ChronoUnit.SECONDS -> "seconds_"
            ChronoUnit.MINUTES -> "minutes_"
            ChronoUnit.HOURS -> "hours_"
            ChronoUnit.DAYS -> "days_"
            ChronoUnit.MONTHS -> "month_"
            ChronoUnit.YEARS -> "years_"
            else -> "Error"
        }
        // (DAYS, 3) gives "days_few" and (DAYS, 5) gives "days_". The count is passed as the
        // format argument.
        val name = prefix + getQuantityValue("one", "few", "", pair.second)
        return context.getStringResourceByName(name, pair.second.toString())
    }

    private fun format(format: String): String =
        date.format(DateTimeFormatter.ofPattern(format))


    /**
     * This is the offset in effect now, applied to every date this class converts.
     */
    private val ZoneId.offset: ZoneOffset get() = this.rules.getOffset(Instant.now())

    companion object {
        // Picks the plural form for the given count
        fun <T : Any> getQuantityValue(one: T, few: T, many: T, n: Int) = when {
            // The app's strings are English: one is for 1 alone (21 gives "21 days", not "21 day").
            // 2–4, 22 and 34 give few. 11, 12–14 and 5–20 give many (few and many read alike).
            n == 1 -> one
            n % 10 in 2..4 && n !in 12..14 -> few
            else -> many
        }

        fun getOffsetDateTime(date: String?): LocalDateTime =
                if (date == null || date.isBlank() || date.contains("null"))
                    // Blank input, or input containing "null", maps to the epoch instant in local
                    // time.
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(0L), ZoneOffset.systemDefault())
                else {
                    val zoneId = ZoneOffset.systemDefault()
                    // Appending Z means the input must be a zoneless ISO date-time. It is read as
                    // UTC and then shifted by the local offset in effect at that instant.
                    val instant = Instant.parse("${date}Z")
                    instant.atOffset(zoneId.rules.getOffset(instant)).toLocalDateTime()
                }

        // Parses the same way but keeps the result in UTC.
        fun String.getDateTime(): LocalDateTime =
                if (isBlank() || contains("null"))
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(0L), ZoneOffset.systemDefault())
                else
                    Instant.parse("${this}Z").atOffset(ZoneOffset.UTC).toLocalDateTime()

        fun init(app: Application){
            // Loads ThreeTenABP's zone rules; it must run before any ZoneId lookup in this class.
            AndroidThreeTen.init(app)
        }
    }

}
