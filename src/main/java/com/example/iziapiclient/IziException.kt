/*
 * ServerException carries no message or cause, only its type.
 */
package com.example.iziapiclient

/**
 * The server answered, but without a value that it always sends.
 */
sealed class IziException : Exception() {
    class ServerException : IziException()
}
