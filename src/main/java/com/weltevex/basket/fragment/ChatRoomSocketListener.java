/*
 * Receives the chat room's web socket events and turns them into work posted on the fragment's
 * socket handler. Binary packets are decoded as protobuf: chat broadcasts become message models
 * and room-info broadcasts become room models, each applied by a runnable. A dropped connection
 * schedules handler message 0 after a delay that grows with each drop and is reset by a successful
 * connect. Socket timeouts and connect failures are treated as a disconnect.
 */
package com.weltevex.basket.fragment;

import com.codebutler.android_websockets.WebSocketClient;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.Packet;
import com.weltevex.basket.model.proto.ChatMessage;
import com.weltevex.basket.model.proto.ChatRoom;

import java.net.SocketException;

import common.log.Logger;

class ChatRoomSocketListener implements WebSocketClient.Listener {
    /**
     * Package-visible so the posted runnables can reach the fragment through this listener.
     */
    final ChatRoomFragment chatRoomFragment;
    /**
     * Milliseconds before the next reconnect message: 0 until the first disconnect, and back to 0
     * after each connect.
     */
    private long retryDelay;

    ChatRoomSocketListener(ChatRoomFragment chatRoomFragment) {
        this.chatRoomFragment = chatRoomFragment;
        this.retryDelay = 0;
    }

    @Override
    public void onConnect() {
        Logger.log("onConnect");
        retryDelay = 0;
        // Posting to socketHandler runs the refresh on the handler's looper, not inside the socket
        // callback.
        chatRoomFragment.socketHandler.post(new ChatRoomConnectRunnable(this));
    }

    /**
     * Text frames are ignored; only binary frames are handled.
     */
    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onMessage(byte[] data) {
        Logger.log("onMessage");
        try {
            Packet packet = Packet.ADAPTER.decode(data);
            // A packet with no type cannot be routed, so it is reported through onError and
            // dropped.
            if (packet.message_type == null) {
                onError(new IllegalStateException("Message type can not be null."));
                return;
            }
            switch (packet.message_type) {
                case CHAT_MESSAGE_BROADCAST:
                    ChatMessage message = ChatMessage.ADAPTER.decode(packet.content);
                    Model.Template template;
                    // Only CHAT_MESSAGE is a user message; every other message type is shown as a
                    // system message.
                    switch (message.type) {
                        case CHAT_MESSAGE:
                            // Messages from the signed-in user get MESSAGE_MINE, which later makes
                            // the runnable replace the sending placeholder.
                            template = chatRoomFragment.isCurrentUser(message.user) ?
                                    Model.Template.MESSAGE_MINE : Model.Template.MESSAGE_OTHERS;
                            break;
                        default:
                            template = Model.Template.MESSAGE_SYSTEM;
                            break;
                    }
                    Model model = ModelFactory.fromChatMessage(message, template);
                    // If the factory returns null, the message is skipped and nothing is posted.
                    if (model != null) {
                        chatRoomFragment.socketHandler
                                .post(new ChatRoomMessageRunnable(this, model, message));
                    }
                    break;
                case ROOM_INFO_BROADCAST:
                    ChatRoom chatRoom = ChatRoom.ADAPTER.decode(packet.content);
                    Model roomModel =
                            ModelFactory.fromChatRoom(chatRoom, Model.Template.DATA);
                    chatRoomFragment.socketHandler
                            .post(new ChatRoomInfoRunnable(this, roomModel));
                    break;
                // Packet types not listed here are ignored.
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure while decoding or dispatching goes to onError and does not escape the
            // socket callback.
            onError(e);
        }
    }

    @Override
    public void onDisconnect(int code, String reason) {
        Logger.log("onDisconnect:%s", reason);
        // Reconnect delay grows by 5s per disconnect, capped at 30s
        retryDelay = retryDelay < 30000 ? retryDelay + 5000 : 30000;
        // Any pending message 0 is removed first, so repeated drops leave one timer: successive
        // delays run 5000, 10000, 15000, 20000, 25000, 30000 ms and then stay at 30000.
        chatRoomFragment.socketHandler.removeMessages(0);
        // The empty message 0 reaches socketHandler after retryDelay ms; its handling is up to
        // that handler.
        chatRoomFragment.socketHandler.sendEmptyMessageDelayed(0, retryDelay);
        // The title update is posted at once, whatever the reconnect delay.
        chatRoomFragment.socketHandler.post(new ChatRoomDisconnectRunnable(this));
    }

    @Override
    public void onError(Exception error) {
        Logger.log("onError:%s", error.getMessage());
        // The error runnable is posted only once the fragment's chat adapter exists.
        if (chatRoomFragment.chatAdapter != null) {
            chatRoomFragment.socketHandler.post(new ChatRoomErrorRunnable(this));
        }
        // Only errors whose message starts with the timeout or connect-failure prefix go on to
        // onDisconnect, which schedules a reconnect; other errors are only logged and posted.
        if (error instanceof SocketException && error.getMessage() != null) {
            if (error.getMessage().startsWith("recvfrom failed: ETIMEDOUT")
                    || error.getMessage().startsWith("failed to connect to")) {
                onDisconnect(0, error.getMessage());
            }
        }
    }
}
