/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package com.lanrivel.feature_product_statistics_api.models;

public class TopVipDate_$$ExternalSynthetic0 {}
