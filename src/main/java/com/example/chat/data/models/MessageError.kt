package com.example.chat.data.models

/**
 * Ошибка сообщения
 *
 * @property stringId id ошибки для поиска `string resource`
 */
class MessageError(val stringId: Int)
