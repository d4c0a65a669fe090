/*
 * Exception type whose constructors forward their arguments unchanged to the matching Exception
 * constructors, so it holds only a message and a cause.
 */
package evo.company.errors

class ProductNotFoundException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    /**
     * Lets callers turn off suppression and stack trace capture.
     */
    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(message, cause, enableSuppression, writableStackTrace)
}
