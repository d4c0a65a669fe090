/*
 * Runs one chat session over an OkHttp websocket and turns incoming text into typed callbacks.
 * Each request method first checks credentials and connection, then builds a BesidaRequest under a
 * random id, records it in mRequests, sends its string form and returns the id. Each incoming
 * frame is parsed against the recorded requests and the current role, then posted to the main
 * thread, first as raw text for ConnectionListener and then to sendEvent, which dispatches by
 * event type to EventListener. connect() bumps a generation counter, so callbacks from an older
 * socket are dropped. A close or failure leads to a delayed reconnect unless disconnect() has set
 * mForceClosed. setCredentials must run before connect, and requests only work while a socket is
 * open; otherwise NoCredentialsException or NoConnectionException is thrown.
 */
package evo.besida;

import android.os.Handler;
import android.os.Looper;

import evo.besida.exception.NoConnectionException;
import evo.besida.exception.NoCredentialsException;
import evo.besida.model.BaseResponse;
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
import evo.besida.model.ParamModel;
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;
import evo.besida.model.UserModel;
import evo.besida.model._HistoryMessageModel;
import evo.besida.parser.SubscribeParser;
import evo.besida.util.BesidaRequest;
import evo.besida.util.ContextType;
import evo.besida.util.EncodeHelper;
import evo.besida.util.EventType;
import evo.besida.util.Logger;
import evo.besida.util.ProjectType;
import evo.besida.util.ResponseParser;
import evo.besida.util.Role;
import evo.besida.util.SubjectType;
import evo.besida.util.SubscribeStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class BesidaClient {
    /**
     * Fixed platform, source and device values sent with send_message and send_context requests.
     */
    private final String mPlatform = "app";
    private final String mSource = "android";
    private final String mDevice = "phone";
    /**
     * Resend cap checked by repeatSendRequestById against a request's reported send count.
     */
    public final int LIMIT_REPEAT_SEND_REQUEST = 3;
    /**
     * Every request sent since the last close is kept here. ResponseParser reads it on the socket
     * thread while callers append from their own thread, hence the synchronized wrapper. Cleared
     * by the delayed close step.
     */
    private final List<BesidaRequest> mRequests;
    private final OkHttpClient mClient;
    private final String mUrl;
    /**
     * A non-null value is what isConnected() reports as connected. It is set in onOpen and cleared
     * on close, on failure and by disconnect().
     */
    private WebSocket mWebSocket;
    private ConnectionListener mConnectionListener;
    private EventListener mEventListener;
    private String mCredentials;
    private Role mRole;
    private ProjectType mProjectType;
    /**
     * Bound to the main looper, so every callback posted through it reaches the listeners on the
     * main thread.
     */
    private Handler mHandler;
    /**
     * Set while a connect is in flight; connect() returns at once while it is true. It is cleared
     * when a socket opens or when the delayed close step runs.
     */
    private boolean mConnecting;
    /**
     * Set by disconnect(); the delayed close step then drops the socket instead of reconnecting.
     */
    private boolean mForceClosed;
    /**
     * Generation counter, incremented by each connect(). Socket callbacks compare their captured
     * value with it to ignore events from superseded sockets.
     */
    private int mConnectionId;
    /**
     * Source of request ids; it can be swapped through setRequestIdGenerator.
     */
    private Random mRequestIdGenerator = new Random();
    /**
     * Taken from the HELLO event and stamped onto the UserModel of each SUBSCRIBE event. Reset to
     * "" after a close.
     */
    private String mUserId;
    private ChatPaginationLoader mChatPaginationLoader;

    /**
     * Rejects a null client, role or project type, and a null or empty url, with
     * IllegalArgumentException before any other setup.
     */
    public BesidaClient(OkHttpClient client, String url, Role role, ProjectType projectType) {
        mClient = client;
        mUrl = url;
        mRole = role;
        mProjectType = projectType;

        if (mClient == null)
            throw new IllegalArgumentException("Client can't be null");

        if (mUrl == null || mUrl.isEmpty())
            throw new IllegalArgumentException("Url can't be null or empty");

        if (mRole == null)
            throw new IllegalArgumentException("Role can't be null");

        if (mProjectType == null)
            throw new IllegalArgumentException("Project type can't be null");

        mHandler = new Handler(Looper.getMainLooper());
        mRequests = Collections.synchronizedList(new ArrayList<BesidaRequest>());
    }

    public void enableLog(boolean value) {
        Logger.enableLog(value);
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        mConnectionListener = connectionListener;
    }

    public void removeConnectionListener() {
        mConnectionListener = null;
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public void removeEventListener() {
        mEventListener = null;
    }

    /**
     * Reset to 1 each time a socket opens.
     */
    private int mConnectAttempts = 1;
    /**
     * Delay in milliseconds between a close or failure and the reconnect or drop decision in
     * internalCloseConnection.
     */
    int reconnectDelay = 2000;

    /**
     * Connect without callback of successful connection
     *
     * @param connectionAttempts - connection attempts count, passed on when reconnecting
     */
    public void connect(final int connectionAttempts) {
        // Connects with the given attempt count and no success action.
        connect(connectionAttempts, null);
    }

    /**
     * Connect without callback of successful connection
     */
    public void connect() {
        connect(1, null);
    }

    /**
     * Connect with callback of successful connection
     *
     * @param connectionAttempts - connection attempts count, passed on when reconnecting
     * @param connectedAction    - callback on success connection
     */
    public void connect(final int connectionAttempts, final Runnable connectedAction) {
        // A second call while a connect is in flight is ignored silently; the caller gets no error
        // and no callback of its own.
        if (mConnecting) return;

        // Throws before any state changes, so a missing credential leaves the connecting flag and
        // generation untouched.
        checkCredential();
        mConnecting = true;
        // The callbacks below capture this id. Calling connect() again makes every callback from
        // this socket stale.
        final int connectionId = ++mConnectionId;
        // Cleared so that a connect after disconnect() reconnects automatically again on later
        // closes.
        mForceClosed = false;

        // The credential goes into the Authorization header as given, and the protocol header
        // names the lattice JSON subprotocol.
        final Request request = new Request.Builder()
                .url(mUrl + "?chat_version=v2")
                .addHeader("Authorization", mCredentials)
                .addHeader("Sec-Websocket-Protocol", "v1.swindon-lattice+json")
                .build();

        Logger.log("Connecting: " + request.toString() + "; Headers: " + request.headers().toString());
        mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, final Response response) {
                Logger.log("Connected: " + response.toString() + "; Headers: " + request.headers().toString());
                // A socket that opens after disconnect(), or after a newer connect() began, is
                // cancelled without any listener being told.
                if (mForceClosed || connectionId != mConnectionId) {
                    webSocket.cancel();
                    return;
                }
                mWebSocket = webSocket;
                // Only the connected() notification is posted to the main thread. connectedAction
                // below runs inline on OkHttp's callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mConnectionListener != null) {
                            mConnectionListener.connected(response);
                        }
                    }
                });
                mConnectAttempts = 1;
                // The connecting flag is cleared only after mWebSocket is set, so a connect() call
                // that sees it false also sees the socket.
                mConnecting = false;

                if (connectedAction != null) {
                    connectedAction.run();
                }

                Logger.log("Socket open");
            }

            @Override
            public void onMessage(WebSocket webSocket, final String body) {
                Logger.log("Receive: " + body);

                // Parsing happens on OkHttp's callback thread, using the recorded requests and
                // whatever role is current at that moment.
                final BaseResponse response =
                        ResponseParser.parse(mRequests, mRole, body);

                // Two separate posts on the same main-thread handler keep their order: the raw
                // text reaches ConnectionListener before the parsed event reaches EventListener.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mConnectionListener != null) {
                            mConnectionListener.message(body);
                        }
                    }
                });
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendEvent(response);
                    }
                });
            }

            @Override
            public void onClosed(WebSocket webSocket, final int code, final String reason) {
                // Only the socket this client currently holds is cleared, so a late close from an
                // old socket cannot drop a newer one.
                if (mWebSocket == webSocket) mWebSocket = null;
                // A close from a superseded socket ends here, without a disconnect notification or
                // a reconnect.
                if (connectionId != mConnectionId) return;
                // Runs on the socket thread; the reconnect keeps the original attempt count and
                // success action.
                internalCloseConnection(
                        connectionAttempts, code, reason,
                        connectedAction
                );
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable throwable, final Response response) {
                Logger.log("Failure: " + throwable.getMessage());
                // The failure path also nulls the socket right away, so isConnected() turns false
                // before the posted work runs.
                if (mWebSocket == webSocket) mWebSocket = null;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The generation is checked inside the posted runnable, so it reflects any
                        // connect() issued before the runnable runs. The reconnect path always
                        // reports code 1000 with the throwable's message as the reason.
                        if (connectionId == mConnectionId) {
                            internalCloseConnection(
                                    connectionAttempts, 1000, throwable.getMessage(),
                                    connectedAction
                            );
                        }
                        // error() is posted even for a stale socket and runs after the close
                        // handling above.
                        if (mConnectionListener != null) {
                            mConnectionListener.error(throwable, response);
                        }
                    }
                });
            }
        });
    }

    public void setCredentials(String credentials) {
        // Read as the Authorization header on the next connect() and checked before every request;
        // changing it does not affect an open socket.
        mCredentials = credentials;
    }

    public void setRequestIdGenerator(Random requestIdGenerator) {
        // Affects only ids created afterwards; ids already issued stay in mRequests.
        mRequestIdGenerator = requestIdGenerator;
    }

    public int sendMessage(String roomIdent, String body, String duplicateKey) {
        // Uses a fresh random id; see the overload below for the caller-chosen one.
        return sendMessage(createRequestId(), roomIdent, body, duplicateKey);
    }

    /**
     * The caller chooses the id, and duplicateKey travels as temporary_id. The body passes through
     * EncodeHelper before it is sent.
     */
    public int sendMessage(int requestId, String roomIdent, String body, String duplicateKey) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.send_message")
                .requestId(requestId)
                .namedArg(new ParamModel("room_id", roomIdent),
                        new ParamModel("body", EncodeHelper.encode(body)),
                        new ParamModel("source", mSource),
                        new ParamModel("temporary_id", duplicateKey),
                        new ParamModel("device", mDevice),
                        new ParamModel("platform", mPlatform))
                .build();

        // Recorded before sending, so ResponseParser already has the request when the reply
        // arrives.
        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    /**
     * Send message with requestID for repeating send request
     *
     * @param roomIdent      - unique room id for send message
     * @param body           - send message body
     * @param oldRequestsUid - requestId of this request
     */
    public int repeatSendMessage(String roomIdent, String body, int oldRequestsUid) {
        // Reuses the old id and sends only room_id and the encoded body, without source, device,
        // platform or temporary_id. A second entry with the same id is appended to mRequests.
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.send_message")
                .requestId(oldRequestsUid)
                .namedArg(new ParamModel("room_id", roomIdent),
                        new ParamModel("body", EncodeHelper.encode(body))
                )
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return oldRequestsUid;
    }

    /**
     * Method for getting all posible unread message in room. Room should be open before this method
     *
     * @param theme - unique room name
     */
    public int knockKnock(String theme) {
        // The theme is the given name plus "_" and the role name. For a role whose roleName() is
        // r, theme t is sent as t_r; with a null role it is sent as "t_".
        checkCredential();
        checkConnection();

        final BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.knock_knock")
                .requestId(createRequestId())
                .namedArg(new ParamModel("theme", theme + "_" + (mRole == null ? "" : mRole.roleName())))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public int roomInfo(String roomIdent) {
        checkCredential();
        checkConnection();

        final BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.room")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomIdent))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public int join(String roomIdent) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.join")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomIdent))
                .build();

        // Appends to the same list as the other methods, through an extra synchronized wrapper.
        Collections.synchronizedList(mRequests).add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public void setRole(Role role) {
        // Affects later subscribe and knock_knock parameters and the parsing of later frames; it
        // does not resend anything.
        mRole = role;
    }

    public int markMessageRead(String roomIdent, int messageId) {
        checkCredential();
        checkConnection();
        final BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.mark_read")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomIdent),
                        new ParamModel("message_id", messageId))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public int subscribe() {
        return subscribe(SubscribeStatus.NONE);
    }

    /**
     * The role is omitted for Role.NONE and the status is omitted for SubscribeStatus.NONE.
     * Otherwise each is sent as its lowercased name, and the project is always sent.
     */
    public int subscribe(SubscribeStatus status) {
        checkCredential();
        checkConnection();

        BesidaRequest request;
        List<ParamModel> params = new ArrayList<>();

        if (mRole != Role.NONE) {
            params.add(new ParamModel("role", mRole.roleName()));
        }

        if (status != SubscribeStatus.NONE) {
            params.add(new ParamModel("status", status.name().toLowerCase()));
        }

        params.add(new ParamModel("project", mProjectType.name().toLowerCase()));
        int requestId = createRequestId();

        // The status is stored under the request id in SubscribeParser's static map, NONE
        // included, before sending, so the parser can look it up when the reply comes.
        SubscribeParser.requestIdToStatusMap.put(requestId, status);

        request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.subscribe")
                .namedArg(params)
                .requestId(requestId)
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    /**
     * Paged variant used by ChatPaginationLoader. It always sends the role, even Role.NONE, and
     * never a status, and it does not touch the status map.
     */
    int subscribe(int limit, int offset) {
        checkCredential();
        checkConnection();

        final BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.subscribe")
                .namedArg(
                        new ParamModel("role", mRole.roleName()),
                        new ParamModel("project", mProjectType.name().toLowerCase()),
                        new ParamModel("limit", limit),
                        new ParamModel("offset", offset)
                )
                .requestId(createRequestId())
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public int getMessageById(String roomIdent, int messageId) {
        checkCredential();
        checkConnection();
        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.message")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomIdent), new ParamModel("message_id", messageId))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    /**
     * Writes straight to mWebSocket. Each public request method calls checkConnection() first;
     * repeatSendRequestById does not.
     */
    protected void sendRequest(String request) {
        Logger.log("Send: " + request);
        mWebSocket.send(request);
    }

    public void disconnect() {
        // Set first so that the close callbacks and the delayed step below drop the socket instead
        // of reconnecting.
        mForceClosed = true;
        try {
            if (isConnected()) {
                // A graceful close with code 1000, then an immediate cancel of the socket.
                mWebSocket.close(1000, "Close connection");
                mWebSocket.cancel();
            } else {
                // With no socket open, the close path runs directly so listeners still get
                // disconnected() with code 100 and the request records get cleared.
                internalCloseConnection(1, 100, " Close connection", null);
            }
        } catch (Exception exc) {
            // If closing throws, the socket is dropped and the same close path with code 100 runs.
            exc.printStackTrace();
            mWebSocket = null;

            internalCloseConnection(1, 100, "Close connection", null);
        }

        // Nulled on every path, so isConnected() is false as soon as disconnect() returns.
        mWebSocket = null;
    }


    public boolean isConnected() {
        // True from onOpen until a close, a failure or disconnect(); this is the only check before
        // a request is sent.
        return mWebSocket != null;
    }

    public boolean isConnecting() {
        // True while a connect is in flight; cleared by onOpen or by the delayed close step.
        return mConnecting;
    }

    public int leave(String roomId) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.leave")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomId))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    /**
     * A positive id is sent as context_item_id, otherwise uid is sent as context_item_uid; for
     * example, id 0 sends the uid. A null desc is sent as a null context_description, and any
     * other value is encoded first.
     */
    public int sendContext(ContextType type, long id, String uid, String price, String currency, String desc, String roomId, String imgSrc) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.send_context")
                .requestId(createRequestId())
                .namedArg(
                        new ParamModel("room_id", roomId),
                        new ParamModel("context_item_type", type.getType()),
                        new ParamModel("context_item_price", price),
                        new ParamModel("context_item_currency", currency),
                        new ParamModel("context_item_image_url", imgSrc),
                        id > 0 ? new ParamModel("context_item_id", id) : new ParamModel("context_item_uid", uid),
                        new ParamModel("context_source", "Android"),
                        new ParamModel("context_description", desc != null ? EncodeHelper.encode(desc) : null),
                        new ParamModel("source", mSource),
                        new ParamModel("device", mDevice),
                        new ParamModel("platform", mPlatform)
                )
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    /**
     * File context: the type is fixed to ContextType.FILE, the file is referenced by uid, and
     * duplicateKey is sent as temporary_id.
     */
    public int sendContext(String fileUid, String roomId, String duplicateKey) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.send_context")
                .requestId(createRequestId())
                .namedArg(
                        new ParamModel("room_id", roomId),
                        new ParamModel("context_item_type", ContextType.FILE.getType()),
                        new ParamModel("temporary_id", duplicateKey),
                        new ParamModel("context_item_uid", fileUid),
                        new ParamModel("context_source", "Android"),
                        new ParamModel("source", mSource),
                        new ParamModel("device", mDevice),
                        new ParamModel("platform", mPlatform)
                )
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    /**
     * The lastRequestId argument is sent as last_message_id.
     */
    public int getHistory(String roomId, int lastRequestId) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.history")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomId),
                        new ParamModel("last_message_id", lastRequestId))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public int sendTopic(String roomId, SubjectType subject) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.topic_publish")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomId),
                        new ParamModel("subject", subject.value()))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public int banRoom(String roomId) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.ban_room")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomId))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public int unbanRoom(String roomId) {
        checkCredential();
        checkConnection();

        BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.unban_room")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomId))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public int archiveRoom(String roomId) {
        checkCredential();
        checkConnection();

        final BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.archive_room")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomId))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());

        return request.getRequestId();
    }

    public int unarchiveRoom(String roomId) {
        checkCredential();
        checkConnection();

        final BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder()
                .method("chat.v2.unarchive_room")
                .requestId(createRequestId())
                .namedArg(new ParamModel("room_id", roomId))
                .build();

        mRequests.add(request);
        sendRequest(request.asString());
        return request.getRequestId();
    }

    public List<BesidaRequest> getRequests() {
        // Returns the live synchronized list, not a copy. Per Collections.synchronizedList,
        // callers that iterate it must synchronize on it, and the list empties after each close.
        return mRequests;
    }

    public void repeatSendRequestById(int requestId) {
        repeatSendRequestById(requestId, false);
    }

    /**
     * Finds the first recorded entry with this id. An unknown id does nothing, and a resend does
     * not add a new entry.
     */
    public void repeatSendRequestById(int requestId, boolean ignoreSendCountLimit) {
        BesidaRequest oldRequest = null;

        for (BesidaRequest request : mRequests) {
            if (request.getRequestId() == requestId) {
                oldRequest = request;
                break;
            }
        }

        if (oldRequest == null) return;

        // Without the override, a request goes out again only while its reported send count is at
        // most 3: a count of 3 resends, a count of 4 does not.
        if (ignoreSendCountLimit || oldRequest.getAmountSent() <= LIMIT_REPEAT_SEND_REQUEST) {
            sendRequest(oldRequest.asString());
        }
    }

    public ChatPaginationLoader getChatPaginationLoader() {
        // Created once with the default limit of 500 and offset 0; later calls return the same
        // loader and its current offset.
        if (mChatPaginationLoader == null) {
            mChatPaginationLoader = new ChatPaginationLoader(this);
        }
        return mChatPaginationLoader;
    }

    /**
     * Runs on the main thread for each parsed frame. A null response or a missing EventListener
     * drops the event. Each branch casts the body to the model that its event type carries.
     */
    @SuppressWarnings("unchecked")
    private void sendEvent(BaseResponse baseResponse) {
        if (baseResponse == null || mEventListener == null)
            return;

        if (baseResponse.getEventType() == EventType.ERROR) {
            mEventListener.error((ErrorModel) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.HELLO) {
            HelloModel helloModel = (HelloModel) baseResponse.getBody();
            // Kept so that later SUBSCRIBE events can carry the user id from this hello.
            mUserId = helloModel.getUserId();
            mEventListener.hello((HelloModel) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.LATTICE) {
            mEventListener.lattice((LatticeModel) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.LATTICE_ONLINE_STATUS) {
            mEventListener.latticeOnlineStatus((LatticeOnlineStatus) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.CHAT_JOIN) {
            mEventListener.joinToChat((JoinModel) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.KNOCK_KNOCK) {
            mEventListener.knockKnockToChat((KnockKnockModel) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.MARK_READ) {
            mEventListener.readMessage((MessageReadModel) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.MESSAGE) {
            DefaultMessageModel message = (DefaultMessageModel) baseResponse.getBody();
            // MESSAGE and NOTIFICATION subjects arrive as text models and CONTEXT as context
            // models; any other subject goes to besidaNotificationMessage as the base model.
            if (message.getSubjectType() == SubjectType.MESSAGE ||
                    message.getSubjectType() == SubjectType.NOTIFICATION) {
                TextMessageModel textMessageModel = (TextMessageModel) baseResponse.getBody();

                mEventListener.message(textMessageModel, textMessageModel.getRoomIdent());
            } else if (message.getSubjectType() == SubjectType.CONTEXT) {
                ContextMessageModel contextModel = (ContextMessageModel) baseResponse.getBody();
                mEventListener.contextMessage(contextModel, contextModel.getRoomIdent());
            } else {
                mEventListener.besidaNotificationMessage(message, message.getRoomIdent());
            }

        } else if (baseResponse.getEventType() == EventType.HISTORY) {
            mEventListener.history((ArrayList) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.MESSAGE_DELIVERY) {
            mEventListener.messageDelivery((MessageDelivery) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.ROOM_INFO) {
            mEventListener.roomInfo((RoomModel) baseResponse.getBody());
        } else if (baseResponse.getEventType() == EventType.RESULT) {
            // The body of a RESULT is the id of the request it answers.
            int requestId = (int) baseResponse.getBody();
            String method = "UNKNOWN METHOD";
            List<BesidaRequest> requests = getRequests();
            BesidaRequest request;

            // Searches from the newest entry, so when an id appears twice, as after
            // repeatSendMessage, the latest request decides the method. An id not found leaves
            // "UNKNOWN METHOD" and falls to result().
            for (int index = requests.size() - 1; index >= 0; index--) {
                request = requests.get(index);
                if (request.getRequestId() == requestId) {
                    method = request.getMethod();
                    break;
                }
            }

            switch (method) {
                case "chat.v2.ban_room":
                    mEventListener.onBannedResponse(requestId);
                    break;
                case "chat.v2.unban_room":
                    mEventListener.onUnBannedResponse(requestId);
                    break;
                default:
                    mEventListener.result((int) baseResponse.getBody());
                    break;
            }

        } else if (baseResponse.getEventType() == EventType.SUBSCRIBE) {
            UserModel userModel = (UserModel) baseResponse.getBody();
            // The id comes from the last HELLO and is "" after a close until the next hello
            // arrives.
            userModel.setUserId(mUserId);
            mEventListener.subscribed(userModel);
        } else if (baseResponse.getEventType() == EventType.GET_MESSAGE) {
            mEventListener.getMessage((_HistoryMessageModel) baseResponse.getBody());
        }
    }

    private int createRequestId() {
        // Random rather than sequential, so two requests can share an id. Math.abs leaves
        // Integer.MIN_VALUE negative, so that one draw yields a negative id.
        return Math.abs(mRequestIdGenerator.nextInt());
    }

    //########################################### CHECK ###########################################
    private void checkCredential() {
        // A null or empty credential throws NoCredentialsException.
        if (mCredentials == null || mCredentials.isEmpty())
            throw new NoCredentialsException();
    }

    private void checkConnection() {
        // Throws NoConnectionException whenever no socket is held, including while a connect is
        // still in flight.
        if (!isConnected()) {
            throw new NoConnectionException();
        }
    }

    /**
     * disconnected() is posted at once. After reconnectDelay (2000 ms by default), unless connect()
     * has started a newer connection meanwhile, the client either reconnects with the same attempt
     * count and action, or, when force-closed, drops the socket. Each close or failure leads back
     * here, so reconnects repeat until disconnect() sets
     * mForceClosed.
     */
    private void internalCloseConnection(final int connectionAttempts, final int code, final String reason, final Runnable connectedAction) {
        Logger.log("Socket closed: code = " + code + "; reason = " + reason);
        // Captures the generation current at close time; the delayed step compares against it.
        final int connectionId = mConnectionId;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnectionListener != null) {
                    mConnectionListener.disconnected(code, reason);
                }
            }
        });

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connectionId != mConnectionId) return;
                // Cleared before the reconnect so that connect()'s own in-flight guard does not
                // skip it.
                mConnecting = false;

                if (!mForceClosed) {
                    connect(connectionAttempts, connectedAction);
                } else {
                    // Force-closed branch: the socket reference is dropped and no reconnect is
                    // scheduled.
                    mWebSocket = null;
                    Logger.log("Attempts is over");
                }

                // Runs on both branches, so request records and the hello user id never outlive a
                // close.
                mRequests.clear();
                mUserId = "";
            }
        }, reconnectDelay);
    }
}
