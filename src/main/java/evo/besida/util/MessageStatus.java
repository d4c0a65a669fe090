/*
 * Lists message states: sent, delivered, read, and two failure outcomes.
 */
package evo.besida.util;

public enum MessageStatus {
    SENT,
    DELIVERED,
    READ,
    NETWORK_ERROR_SENDING,
    ERROR_CONTAINS_STOP_WORDS
}
