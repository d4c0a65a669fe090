package com.example.compositeunit2.base

/**
 * The composite-unit builder under the name some screens import it by.
 */
typealias CompositeBuilder = com.lanrivel.izi.cu.base.CompositeBuilder
