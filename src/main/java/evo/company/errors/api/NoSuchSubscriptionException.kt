/*
 * Plain exception with no message or data, told apart only by its type.
 */
package evo.company.errors.api

class NoSuchSubscriptionException : Exception()
