/*
 * Callback contract for server events: each method receives a parsed model, a list of history
 * messages, or only the numeric request id of a reply.
 */
package evo.besida;

import evo.besida.model.ContextMessageModel;
import evo.besida.model.DefaultMessageModel;
import evo.besida.model.ErrorModel;
import evo.besida.model.HelloModel;
import evo.besida.model.JoinModel;
import evo.besida.model.KnockKnockModel;
import evo.besida.model.LatticeModel;
import evo.besida.model.LatticeOnlineStatus;
import evo.besida.model.MessageDelivery;
import evo.besida.model.MessageReadModel;
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;
import evo.besida.model.UserModel;
import evo.besida.model._HistoryMessageModel;

import java.util.ArrayList;

public interface EventListener {

    /**
     * Receives a parsed text message together with the event string it came with.
     */
    void message(TextMessageModel message, String event);

    void contextMessage(ContextMessageModel message, String event);

    void besidaNotificationMessage(DefaultMessageModel message, String event);

    /**
     * Only the request id is passed, so an implementer must match it to the request it sent.
     */
    void result(int requestId);

    void error(ErrorModel errorModel);

    void subscribed(UserModel userModel);

    /**
     * History arrives as one list rather than as one callback per message.
     */
    void history(ArrayList<_HistoryMessageModel> messageModelList);

    void roomInfo(RoomModel roomModel);

    void lattice(LatticeModel latticeModel);

    void getMessage(_HistoryMessageModel model);

    void latticeOnlineStatus(LatticeOnlineStatus model);

    @Deprecated
    void readMessage(MessageReadModel readModel);

    void joinToChat(JoinModel joinModel);

    void hello(HelloModel helloModel);

    void messageDelivery(MessageDelivery messageDelivery);

    void knockKnockToChat(KnockKnockModel knockKnockModel);

    /**
     * Both ban replies carry only the request id, as result does.
     */
    void onBannedResponse(int requestId);

    void onUnBannedResponse(int requestId);
}
