/*
 * Stateless singleton whose class identifies small-space items for SmallSpaceCU.
 */
package com.example.global

object SmallSpace
