package com.example.chat.data.models

import com.example.chat.dialogs.models.Dialog

/**
 * Список диалогов
 *
 * @property dialogList - список диалогов
 */
data class DialogList(val dialogList: List<Dialog>?)
