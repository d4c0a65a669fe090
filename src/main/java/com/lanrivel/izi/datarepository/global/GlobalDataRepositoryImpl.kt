/*
 * Implements GlobalDataRepository by forwarding every call with its arguments to
 * IziRemoteDataSource. It holds no state of its own, so each result comes straight from the
 * source.
 */
package com.lanrivel.izi.datarepository.global

import com.example.global.datarepository.models.Feedback
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.iziapiclient.models.feedback.AppFeedbackRequest

class GlobalDataRepositoryImpl(
    private val source: IziRemoteDataSource
) : GlobalDataRepository {
    override suspend fun updateLastVisit() = source.updateLastVisit()

    /**
     * The push marks go to the source's notification methods, delivery and open alike.
     */
    override suspend fun markESPushDelivery(interactionId: String) = source.markESNotificationDelivery(interactionId)

    override suspend fun markESPushOpen(interactionId: String) = source.markESNotificationOpen(interactionId)

    override suspend fun refreshFirebaseToken(token: String?, deviceId: String?, isHuaweiToken: Boolean) =
        source.refreshFirebaseToken(token, deviceId, isHuaweiToken)

    /**
     * showCommission is answered by the source's check for the commission banner.
     */
    override suspend fun showCommission() = source.getCanShowCommissionBanner()

    override suspend fun sendAppFeedback(appFeedbackRequest: AppFeedbackRequest) = source.sendAppFeedback(appFeedbackRequest)

    override suspend fun sendFeedback(send: Feedback) = source.sendFeedback(send)

    /**
     * The complaint ids are passed to the source's getFeedback as they are.
     */
    override suspend fun getFeedbackForm(complaints: List<Int>) = source.getFeedback(complaints)

    override suspend fun getBanners() = source.getBanners()

    override suspend fun makeGetRequest(url: String) = source.makeGetRequest(url)

    override suspend fun getAppVersion() = source.getAppVersion()
    override suspend fun isServerAvailable() = source.isServerAvailable()

    /**
     * The Result may hold a null string; IziCookieManagerImpl treats that the same as a failure.
     */
    override suspend fun getCookies() = source.getCookies()
}
