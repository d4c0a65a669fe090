/*
 * Single stateless loading marker, assignable to any State<T> through covariance.
 */
package com.example.global.state

object LoadingState : State<Nothing>()
