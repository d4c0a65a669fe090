/*
 * Holds app-wide switches and tuning numbers. The const values are fixed at compile time and
 * inlined where used, while the var fields are global mutable state any code can reassign at
 * runtime, so readers see whatever was last written.
 */
package com.lanrivel.core_components

object Config {
    const val COMPRESS_PHOTOS = true
    const val SHOW_DEBUG_SNACKBAR = false
    const val SHOW_DEBUG_PANEL = true
    const val SNACKBAR_INSTEAD_OF_TOASTS = true

    const val SHOW_SOCIAL_NETWORKS_AT_PREFERENCE_PAGE = true

    var UPDATED_GALLERY = false

    var EDGE_2_EDGE = false

    const val PHONE_NUMBER_LENGTH = 18

    const val CONFIRMATION_CODE_LENGTH = 4

    const val SEND_AGAIN_DELAY = 120

    const val SHOW_SEARCH_HISTORY = true

    const val PRODUCTS_IN_CUSTOM_BLOCK = 16

    const val CHANGE_PHOTO_PREVIEW_SIZE = false

    const val MAX_PHOTO_COUNT = 20

    var CATEGORY_LIST_USE_SNAP_HELPER = false

    const val SHOW_NO_INTERNET = false

    const val PAGE_SIZE = 50
    const val PAGE_OFFSET = 1

    const val DIALOG_CAN_LONG_CLICK = false

    var STATUS_BAR_CLEAR = true

    var FREE_DELIVERY = false

    var BASE_HOST = ""

    /**
     * The chat's websocket host and its file host, read when the chat wrapper is created.
     */
    var CHAT_HOST = "wss://ws.chat-host.example"
    var FILE_HOST = "https://files.chat-host.example"
    const val USE_MESSAGING_STYLE_NOTIFICATIONS = true

    /**
     * Evaluates to 20; a constant expression is still a valid const.
     */
    const val LOAD_OFFSET = 4 * 5
    const val MAX_PAGE = 10

    const val SERVER_ERROR_INTERCEPTOR = false

    const val TRACK_PRODUCT_SHOW_FULLY_SHOWN = false

    const val USE_LOCATION = false
}
