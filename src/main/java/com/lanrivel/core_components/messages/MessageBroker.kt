package com.lanrivel.core_components.messages

/**
 *
 * Класс-посредник между сообщениями в борн гамма из любого места приложения и конкретным активити,
 * чтобы отправить собщение в борн гамма, нужно в месте использования достать его через DI,
 * как только активити будет создано, на момент создания зависимость messageSender должна быть
 * присвоена конкретному MessageSender в nullable поле,
 * при уничтожении активити это поле обратно должно быть присвоено в null
 */
class MessageBroker : MessageSender {
    /**
     * Null between activities; messages sent then are dropped silently, not queued.
     */
    var messageSender: MessageSender? = null

    /**
     * Forwards only while an activity has set messageSender.
     */
    override fun send(message: String) {
        messageSender?.send(message)
    }

    override fun sendToast(message: String) {
        messageSender?.sendToast(message)
    }

}
