/*
 * Contract whose calls all suspend and return Result, so callers branch on success instead of
 * catching. Several return Result<Any>, where the value carries no type.
 */
package com.lanrivel.izi.datarepository.global

import com.example.global.datarepository.models.Banner
import com.example.global.datarepository.models.Feedback
import com.example.iziapiclient.models.feedback.AppFeedbackRequest
import com.example.iziapiclient.models.user.FeedbackGroup
import com.example.result.Result

/**
 * App-wide calls that belong to no screen: versions, banners, feedback, push marks and visits.
 */
interface GlobalDataRepository {
    suspend fun updateLastVisit(): Result<Any>
    suspend fun markESPushDelivery(interactionId: String): Result<Any>
    suspend fun markESPushOpen(interactionId: String): Result<Any>
    suspend fun refreshFirebaseToken(token: String?, deviceId: String?, isHuaweiToken: Boolean): Result<Any>
    suspend fun showCommission(): Result<Boolean>
    suspend fun sendAppFeedback(appFeedbackRequest: AppFeedbackRequest): Result<Any>
    suspend fun sendFeedback(send: Feedback): Result<Any>
    suspend fun getFeedbackForm(complaints: List<Int>): Result<FeedbackGroup?>
    suspend fun getBanners(): Result<List<Banner>>
    suspend fun makeGetRequest(url: String): Result<Any>
    /**
     * The whole pair may be null, and so may its second string.
     */
    suspend fun getAppVersion(): Result<Pair<String, String?>?>
    suspend fun isServerAvailable(): Result<Any>
    /**
     * The string may be null even on success; IziCookieManagerImpl then returns an empty cookie
     * and stores nothing.
     */
    suspend fun getCookies(): Result<String?>
}
