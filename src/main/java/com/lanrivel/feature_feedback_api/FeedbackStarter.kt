/*
 * Contract for opening feedback, either plainly or with prefilled complaint ids and a list of
 * allowed complaint types.
 */
package com.lanrivel.feature_feedback_api

import com.example.core_navigation.cicerone.IziRouter

interface FeedbackStarter {
    fun start(router: IziRouter)
    fun start(router: IziRouter, complaintIds: ComplaintIds, complaints: List<ComplaintType>)
}
