package com.weltevex.basket;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.weltevex.basket.model.business.GetChatRoomListResponse;
import com.weltevex.basket.model.business.NewMatchRequest;
import com.weltevex.basket.model.business.NullMessage;
import com.weltevex.basket.model.business.Packet;
import com.weltevex.basket.model.business.SmsLoginRequest;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.proto.ChatMessage;
import com.weltevex.basket.model.proto.RPCRequest;
import com.weltevex.basket.model.proto.RPCResponse;
import com.weltevex.basket.utils.CommonUtil;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.ByteString;

/**
 * Another user of the backend stand-in, beside the one on the device: its own session over its own connections,
 * calling the server and talking on a chat room's push as the app does.
 */
public final class Peer {
    public final String ssid;

    private Peer(String ssid) {
        this.ssid = ssid;
    }

    /** Registers (as the register screen does) and signs in on a session of its own. */
    public static Peer signIn(String mobile, String name) throws Exception {
        Accounts.register(mobile, "secret1", name);
        HttpURLConnection http = post("/account/sms_login", null, new SmsLoginRequest.Builder().username(mobile)
                .password(CommonUtil.hashPassword("secret1")).build());
        answer(http, SmsLoginResponse.ADAPTER);
        return new Peer(http.getHeaderField("SSID"));
    }

    /** The user signed in on the device (Accounts.signIn). */
    public static Peer device() {
        return new Peer(VitalityApplication.getInstance().getSessionManager().getSessionId());
    }

    /** Makes the chat room of two users: each asks for a game today anywhere, the first is its admin. */
    public static String room(Peer admin, Peer other) throws IOException {
        admin.match();
        other.match();
        return admin.call("/chatroom/list", null, GetChatRoomListResponse.ADAPTER).chat_room.get(0).chat_room_id;
    }

    /** Asks for a game today, in any region and of any style. */
    public void match() throws IOException {
        call("/chatroom/match", new NewMatchRequest.Builder()
                .time(Collections.singletonList(System.currentTimeMillis())).build(), NullMessage.ADAPTER);
    }

    public <T extends Message> T call(String path, Message<?, ?> request, ProtoAdapter<T> answer) throws IOException {
        return answer(post(path, ssid, request), answer);
    }

    private static HttpURLConnection post(String path, String ssid, Message<?, ?> request) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("https://api.service.example" + path).openConnection();
        http.setDoOutput(true);
        if (ssid != null) {
            http.setRequestProperty("SSID", ssid);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(new RPCRequest(request == null ? ByteString.EMPTY : ByteString.of(request.encode())).encode());
        }
        return http;
    }

    private static <T> T answer(HttpURLConnection http, ProtoAdapter<T> answer) throws IOException {
        RPCResponse response = RPCResponse.ADAPTER.decode(http.getInputStream().readAllBytes());
        if (!response.success) {
            throw new IOException("call failed: " + http.getURL());
        }
        return answer.decode(response.content);
    }

    /** Connects to the chat room's push. */
    public Chat join(String roomId) throws InterruptedException {
        Chat chat = new Chat(roomId, ssid);
        if (!chat.connectBlocking()) {
            throw new IllegalStateException("no chat push for room " + roomId);
        }
        return chat;
    }

    /** A connection to a room's chat push: what it heard, and saying something. */
    public static final class Chat extends WebSocketClient {
        public final List<Packet> heard = new CopyOnWriteArrayList<>();

        Chat(String roomId, String ssid) {
            super(URI.create("wss://api.chat.example/chat/push/" + roomId), Collections.singletonMap("SSID", ssid));
        }

        public void say(String text) {
            ChatMessage message = new ChatMessage.Builder().type(ChatMessage.Type.CHAT_MESSAGE).content(text).build();
            send(new Packet(Packet.Type.CHAT_MESSAGE_BROADCAST, ByteString.of(message.encode())).encode());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            try {
                byte[] data = new byte[bytes.remaining()];
                bytes.get(data);
                heard.add(Packet.ADAPTER.decode(data));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception error) {
        }
    }
}
