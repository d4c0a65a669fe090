/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.lanrivel.izi;

public class DataBindingTriggerClass {
}
