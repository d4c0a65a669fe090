package com.example.iziapiclient

/**
 * Stats keyed by product id (or period), each a map of event type to its count.
 */
class TypeMap2 : HashMap<String, Map<String, String>>()
