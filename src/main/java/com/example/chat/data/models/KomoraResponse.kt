package com.example.chat.data.models

/**
 * **Ответ от Комора, содержащий список UID**
 * `metadata` - список моделей UID.
 *
 */
class KomoraResponse(
    val metadata: List<UID>
    ) {
    /**
     * Wraps a single uid string as it appears in metadata.
     */
    class UID(
        val uid: String
    )
}
