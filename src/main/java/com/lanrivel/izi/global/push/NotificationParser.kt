/*
 * Turns an incoming IziRemoteMessage into the NotificationHelper that will show it, into a
 * SilentNotification, or into null. The invoke operator picks a builder by checking the payload in
 * a fixed order. Each private builder copies fields out of the top-level data map or the nested
 * extra map and puts a default in place of any absent or mistyped key. The parser is a
 * KoinComponent so that the chat builder can fetch AuthUserDataRepository when it is needed.
 */
package com.lanrivel.izi.global.push

import android.content.Context

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.push.notifications.BesidaMessage
import com.lanrivel.izi.global.push.notifications.ESNotification

import org.koin.core.KoinComponent
import org.koin.core.get

class NotificationParser : KoinComponent {

    /**
     * Order matters here. A message with a notification block always becomes a plain Firebase
     * notification, even if its data also holds an ES interaction id or a title. A message with
     * none of the notification block, es_interaction_id or title gives null.
     */
    operator fun invoke(remoteMessage: IziRemoteMessage, context: Context): NotificationHelper? = with(remoteMessage) {
        if (notification != null) {
            getSimpleFirebase(context = context, notification = notification!!, message = this)
        } else if (data.containsKey(INTERACTION_ID)) {
            getES(remoteMessage, context)
        } else if (data.containsKey("title")) {
            if (!isSupported(this)) {
                return SilentNotification()
            }
            // Known actions go to their own builders, and both product actions share one builder.
            // Any other action, or no action at all, gives null here and falls through to the
            // silent check below.
            when (data[ACTION] as String?) {
                BESIDA_NEW_MESSAGE -> getBesidaMessage(remoteMessage, getExtra(data), context)
                BESIDA_NEW_WIDGET_MESSAGE -> getSimpleBesidaWidget(remoteMessage, context)
                UPDATE_MULTIPLE_PRODUCTS -> getUpdateSingleProduct(remoteMessage, getExtra(data), context)
                UPDATE_SINGLE_PRODUCT -> getUpdateSingleProduct(remoteMessage, getExtra(data), context)
                else -> null
            } ?: when ((data[ACTION] as String?)?.let { it.startsWith(SILENT) || it.endsWith(SILENT) } ?: false) {
                // An action with _silent at either end is swallowed: promo_silent and
                // _silent_promo both give SilentNotification, while a null action gives a
                // SimpleNotification.
                true -> SilentNotification()
                else -> getSimpleNotification(remoteMessage, context)
            }
        } else null
    }

    private fun getSimpleNotification(remoteMessage: IziRemoteMessage, context: Context): SimpleNotification {
        val title = remoteMessage.data["title"] as String? ?: ""
        val body = remoteMessage.data["body"] as String? ?: ""
        // Unlike title and body, the url comes from the nested extra map. A value there that is
        // not a string also gives an empty url.
        val url = getExtra(remoteMessage.data)["url"] as? String ?: ""
        return SimpleNotification(
            SimpleNotification.Companion.Data(
                title = title,
                body = body,
                url = url,
            ),
            context
        )
    }

    /**
     * Here the url is read from the top-level data, not from extra.
     */
    private fun getSimpleFirebase(context: Context, notification: Notification, message: IziRemoteMessage): SimpleFirebaseNotification {
        return SimpleFirebaseNotification(
            context, SimpleFirebaseNotification.Companion.Data(
                title = notification.title,
                body = notification.body,
                url = message.data["url"] as String? ?: ""
            )
        )
    }

    /**
     * Each missing ES key becomes an empty string instead of failing.
     */
    private fun getES(remoteMessage: IziRemoteMessage, context: Context): ESNotification {
        return ESNotification(
            ESNotification.Companion.Data(
                title = remoteMessage.data[ES_TITLE] as String? ?: "",
                content = remoteMessage.data[ES_CONTENT] as String? ?: "",
                interactionId = remoteMessage.data[INTERACTION_ID] as String? ?: "",
                link = remoteMessage.data[ES_LINK] as String? ?: "",
                linkRaw = remoteMessage.data[ES_LINK_RAW] as String? ?: ""
            ), context
        )
    }

    /**
     * sender_id is used only if it is a Double, so 42.0 becomes 42, and any other type or a
     * missing value gives 0. A missing is_evo_chat counts as true, which later leaves out the
     * dialog deep link. The signed-in user comes from the Koin-provided repository.
     */
    private fun getBesidaMessage(remoteMessage: IziRemoteMessage, extra: Map<String, Any?>, context: Context): BesidaMessage {
        return BesidaMessage(
            messageData = BesidaMessage.Companion.Data(
                title = remoteMessage.data["title"] as String? ?: "",
                body = remoteMessage.data["body"] as String? ?: "",
                url = extra["url"] as? String ?: "",
                roomIdent = extra["room_id"] as? String ?: "",
                isEvoChat = extra["is_evo_chat"] as? Boolean ?: true,
                senderId = (extra["sender_id"] as? Double)?.toInt() ?: 0,
                senderAvatarUrl = extra["sender_avatar_url"] as? String ?: "",
                name = extra["sender_name"] as? String ?: "",
                role = extra["sender_role"] as? String ?: "",
                messageId = remoteMessage.messageId
            ),
            context = context,
            user = get<AuthUserDataRepository>().user!!
        )
    }

    /**
     * The room id is read from the nested extra map.
     */
    private fun getSimpleBesidaWidget(remoteMessage: IziRemoteMessage, context: Context): SimpleBesidaWidgetNotification {
        return SimpleBesidaWidgetNotification(
            SimpleBesidaWidgetNotification.Companion.Data(
                title = remoteMessage.data["title"] as String? ?: "",
                body = remoteMessage.data["body"] as String? ?: "",
                roomId = getExtra(remoteMessage.data)["room_id"] as? String ?: ""
            ), context
        )
    }

    /**
     * Serves both the single and the multiple product actions. url and image_url come from extra,
     * while title and body come from the top-level data.
     */
    private fun getUpdateSingleProduct(remoteMessage: IziRemoteMessage, data: Map<String, Any?>, context: Context): UpdateSingleProduct {
        return UpdateSingleProduct(
            UpdateSingleProduct.Companion.Data(
                title = remoteMessage.data["title"] as String? ?: "",
                body = remoteMessage.data["body"] as String? ?: "",
                url = data["url"] as? String ?: "",
                imageUrl = data["image_url"] as? String ?: "",
            ), context
        )
    }

    /**
     * Returns false when the data holds the af-uinstall-tracking key, which makes invoke return a
     * SilentNotification.
     */
    private fun isSupported(remoteMessage: IziRemoteMessage): Boolean {
        return !remoteMessage.data.containsKey("af-uinstall-tracking")
    }

}
