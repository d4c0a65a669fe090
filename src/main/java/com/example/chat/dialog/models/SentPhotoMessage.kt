/*
 * Outgoing photo message that tracks an upload loadingStatus separately from its send status.
 * Assigning loadingStatus mirrors the value into observableStatus, and it defaults to LOADED.
 */
package com.example.chat.dialog.models

import androidx.databinding.ObservableField

class SentPhotoMessage(
    override var id: Int,
    val imageUrl: String,
    override var time: String,
    status: SentMessage.Status,
    override val rawTime: String,
    val path: String = "",
    loadingStatus: LoadingStatus = LoadingStatus.LOADED,
    override val temporaryId: String = "",
    override val requestId: Int = 0,
): SentMessage(status){

    enum class LoadingStatus {LOADING, ERROR, LOADED}

    /**
     * The setter is not run during construction, so observableStatus being declared later is fine.
     */
    var loadingStatus = loadingStatus
        set(value) {
            field = value
            observableStatus.set(value)
        }

    val observableStatus = ObservableField(loadingStatus)
}
