/*
 * Holds a Throwable as Result's error case; String constructors wrap it in RuntimeException.
 */
package com.example.result

class Failure( val message : Throwable) : Result<Nothing>() {
    constructor(message : String) : this(RuntimeException(message))
    constructor() : this(RuntimeException("Unknown error"))
}
