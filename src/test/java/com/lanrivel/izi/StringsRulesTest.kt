/*
 * Reads every strings*.xml under res/values, and every layout's literal android:text, into maps
 * from name to text. One test flags texts that merely restate their resource name. The other scans
 * the Kotlin and Java sources for getString calls and splits each call's arguments. It checks that
 * the string's placeholders match those arguments in number, and that percentage and local-limit
 * arguments are followed by their % or ₴ sign. Both tests compare against an empty result, so a
 * failure lists every offender.
 */
package com.lanrivel.izi

import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app's strings: none reads as its own resource name ("Buy safe desc", "Banner commission
 * body: 5 10 1000"), and each value that a getString call passes shows, where it belongs: the commission
 * percentage with its "%", the commission limits with their "₴".
 */
class StringsRulesTest {

    /**
     * If the same name appears in two strings files, the later file wins, since associate keeps
     * the last pair.
     */
    private val strings: Map<String, String> = File("src/main/res/values").listFiles { f -> f.name.startsWith("strings") }!!
        .flatMap { f ->
            val nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getElementsByTagName("string")
            (0 until nodes.length).map { nodes.item(it) }
        }
        .associate { it.attributes.getNamedItem("name").nodeValue to it.textContent }

    /** Words that name a string's role in a resource name, not what a user reads. */
    private val roleWords = setOf("desc", "description", "info", "text", "title", "subtitle", "hint", "short", "body",
        "checkbox", "check", "box", "request", "error", "setting", "main", "min", "warning")

    /**
     * Format placeholders and every non-alphanumeric character become spaces. For example, "Buy
     * safe desc" gives [buy, safe, desc], and "%1$s items" gives [items].
     */
    private fun words(s: String) = s.lowercase().replace(Regex("%(\\d\\$)?[sd]|[^a-z0-9]"), " ").split(" ").filter { it.isNotEmpty() }

    /**
     * The count is the larger of the highest positional index and the number of plain %s or %d.
     * Both "%1$s of %2$s" and "%s and %s" give 2, and a %% escape is not counted.
     */
    private fun placeholders(value: String) = maxOf(Regex("%(\\d)\\$[sd]").findAll(value).map { it.groupValues[1].toInt() }.maxOrNull() ?: 0,
        Regex("(?<!%)%[sd]").findAll(value).count())

    /** A layout's own words: each view's literal android:text under its id ("Vip checkbox" on vipCheckbox). */
    private val layoutTexts: Map<String, String> = File("src/main/res/layout").listFiles()!!.flatMap { f ->
        val nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getElementsByTagName("*")
        (0 until nodes.length).map { nodes.item(it).attributes }.mapNotNull { a ->
            val id = a.getNamedItem("android:id")?.nodeValue?.substringAfter('/') ?: return@mapNotNull null
            // References such as @string/... are skipped, so only text written into the layout
            // itself is checked. The key puts the file name before a colon, so equal ids in two
            // layouts stay apart. It also turns camelCase into snake_case, so vipCheckbox becomes
            // vip_checkbox.
            val text = a.getNamedItem("android:text")?.nodeValue?.takeUnless { it.startsWith("@") } ?: return@mapNotNull null
            "${f.name}:" + id.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase() to text
        }
    }.toMap()

    @Test
    fun noStringReadsAsItsName() {
        // The layout keys lose their file prefix at the colon. A name word after the first one
        // must be a role word or all digits.
        val asNames = (strings + layoutTexts).filter { (name, value) ->
            val n = name.substringAfter(':').split('_').filter { it.isNotEmpty() }
            val v = words(value)
            // The text must also start with exactly the name's words: buy_safe_desc with "Buy safe
            // desc" matches. Separately, any text with two positional placeholders separated only
            // by whitespace is flagged.
            n.drop(1).any { it in roleWords || it.all(Char::isDigit) } && v.take(n.size) == n ||
                Regex("%\\d\\$[sd]\\s+%\\d\\$[sd]").containsMatchIn(value)
        }
        assertEquals(emptyMap<String, String>(), asNames)
    }

    /**
     * Each string that a getString call of the app's code names, with the values the call passes after
     * it: getString(R.string.x, a, b), or getString(getQuantityResId(R.string.x_one, ...), count).
     */
    private fun callers(): List<Pair<String, List<String>>> = File("src/main/java").walk()
        .filter { it.extension == "kt" || it.extension == "java" }
        .flatMap { file ->
            val code = file.readLines().filterNot { it.trim().startsWith("//") }.joinToString("\n")
            // For each match, the scan starts right after the opening parenthesis and walks the
            // characters until the call's closing one.
            Regex("getString\\(").findAll(code).flatMap { m ->
                val args = mutableListOf(StringBuilder())
                var depth = 0
                var quoted = false
                // Inside quotes nothing counts. Outside them, brackets change the depth, and a
                // closing bracket met at depth 0 ends the call. Only commas at depth 0 start a new
                // argument, so a nested call stays whole inside one argument.
                for (c in code.substring(m.range.last + 1)) {
                    if (c == '"') quoted = !quoted
                    if (!quoted && c in "([{") depth++
                    if (!quoted && c in ")]}" && depth-- == 0) break
                    if (!quoted && c == ',' && depth == 0) args += StringBuilder() else args.last().append(c)
                }
                val values = args.drop(1).map { it.trim().toString() }
                // Every R.string name in the first argument gets the remaining arguments. So
                // getString(getQuantityResId(R.string.x_one, R.string.x_other, n), count) yields
                // both names, each with [count].
                Regex("R\\.string\\.(\\w+)").findAll(args[0]).map { it.groupValues[1] to values }
            }
        }.toList()

    @Test
    fun eachArgumentACallerPassesShowsWhereItBelongs() {
        // Only calls whose name exists among the read strings are checked, so getValue always
        // finds the name.
        val wrong = callers().filter { (name, _) -> name in strings }.mapNotNull { (name, args) ->
            val value = strings.getValue(name)
            val misplaced = args.withIndex().filter { (i, arg) ->
                val after = value.substringAfter("%${i + 1}\$s", "")
                arg.contains("ercentage") && !after.startsWith("%%") ||
                    Regex("(?i)(min|max)Local|Local(Min|Max)$").containsMatchIn(arg) && !after.startsWith(" ₴")
            }
            // A call is reported when its argument count differs from the placeholder count, or
            // when any argument is misplaced. distinct folds identical calls found in several
            // places into one line.
            if (placeholders(value) != args.size || misplaced.isNotEmpty()) "$name(${args.joinToString()}) = $value" else null
        }.distinct()
        assertEquals(emptyList<String>(), wrong)
    }
}
