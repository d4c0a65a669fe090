/*
 * Abstract holder for one mutable value of type T that subclasses must implement.
 */
package com.example.result

abstract class Value<T> {
    abstract var value : T
}
