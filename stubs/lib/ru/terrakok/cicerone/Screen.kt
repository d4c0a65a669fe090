// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone

/** A screen the navigator can open; its key names it in the back stack. */
abstract class Screen {
    /**
     * Uses the binary class name, where Cicerone 5 uses the canonical one; the two differ for
     * nested classes (Outer$Inner here, Outer.Inner there).
     */
    open val screenKey: String
        get() = javaClass.name
}
