package com.example.iziapiclient.models

enum class AuthUserProductState{ACTIVE, SOLD, DEACTIVATED, MODERATION, REFRESH;

  companion object {
    // Получаем отсортированные значения
    val sortedValues = listOf(ACTIVE, MODERATION, DEACTIVATED, SOLD) // Указываем нужный порядок
  }
}
