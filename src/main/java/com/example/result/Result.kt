/*
 * Sealed, covariant base; Failure extends Result<Nothing>, so one Failure fits any T.
 */
package com.example.result

sealed class Result<out T>
