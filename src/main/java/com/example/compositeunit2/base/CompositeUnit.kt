package com.example.compositeunit2.base

/**
 * The composite-unit framework under the name some screens import it by.
 */
typealias CompositeUnit = com.lanrivel.izi.cu.base.CompositeUnit
