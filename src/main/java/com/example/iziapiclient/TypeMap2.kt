package com.example.iziapiclient

/**
 * Stats keyed by product id (or period), each a map of event type to its count; kept in the
 * answer's order, so the periods of a product's chart stay in date order.
 */
class TypeMap2 : LinkedHashMap<String, Map<String, String>>()
