/*
 * Empty marker interface with no members; ProductStates implements it.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

interface RemovableBlock
