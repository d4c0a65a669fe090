// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone.commands

/** Leaves the top screen of the chain. */
class Back : Command
