/*
 * Separates repeated values in each matrix column by transposing, shifting duplicates in each row,
 * then transposing back.
 */
package com.lanrivel.izimpp.helper

/**
 * Разводит повторяющиеся значения в каждом столбце матрицы, сдвигая их на накопленный шаг step.
 */
fun List<List<Float>>.normalizeMatrix(step: Float = 0.1f) = this
  .transpose()
  .map { column -> column.normalize(step) }
  .transpose()

/**
 * Each value seen earlier gets the running shift added, so [1, 1, 1] becomes [1, 1.1, 1.2].
 */
fun List<Float>.normalize(step: Float = 0.1f): List<Float> {
  var shift = 0f
  return this.mapIndexed { index, value ->
    if (this.subList(0, index).contains(value)) {
      shift += step
      value + shift
    } else {
      value
    }
  }
}

/**
 * Needs a non-empty, rectangular matrix, because first() throws on an empty list.
 */
fun List<List<Float>>.transpose(): List<List<Float>> {
  val h = this.count()
  val w = this.first().count()
  val transposedMatrix = (0 until w).map { MutableList(h) { 0f } }
  for (i in 0 until h) {
    for (j in 0 until w) {
      transposedMatrix[j][i] = this@transpose[i][j]
    }
  }
  return transposedMatrix
}
