/*
 * Sealed root of the UI states; out T lets the Nothing-typed subclasses fit everywhere.
 */
package com.example.global.state

sealed class State<out T>
