/*
 * Declares a single-instance object with no members or state.
 */
package com.example.global.dialogs.models

object EmptyWhite
