// Stand-in for codebutler's android-websockets client (com.codebutler.android_websockets.WebSocketClient), which no
// registry here serves: only the members the app calls, handing on to Java-WebSocket (org.java-websocket). The
// listener hears the client's current connection on the socket's own thread, and nothing once disconnect() has
// returned (it waits for a call under way); connect() after a disconnect or a failure opens a new connection; wss
// uses the JVM's default SSL context.
package com.codebutler.android_websockets;

import org.java_websocket.handshake.ServerHandshake;

import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class WebSocketClient {

    public interface Listener {
        void onConnect();

        void onMessage(String message);

        void onMessage(byte[] data);

        void onDisconnect(int code, String reason);

        void onError(Exception error);
    }

    private final URI uri;
    private final Listener listener;
    private final Map<String, String> headers = new HashMap<>();
    private Connection connection;

    public WebSocketClient(URI uri, Listener listener, Map<String, String> extraHeaders) {
        this.uri = uri;
        this.listener = listener;
        if (extraHeaders != null) {
            for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
                if (header.getValue() != null) {
                    headers.put(header.getKey(), header.getValue());
                }
            }
        }
    }

    public synchronized void connect() {
        if (connection != null && !connection.isClosing() && !connection.isClosed()) {
            return;
        }
        connection = new Connection(uri, headers);
        connection.connect();
    }

    public void disconnect() {
        Connection closing;
        synchronized (this) {
            closing = connection;
            connection = null;
        }
        if (closing != null) {
            closing.close();
        }
    }

    public void send(byte[] data) {
        Connection current;
        synchronized (this) {
            current = connection;
        }
        if (current == null || !current.isOpen()) {
            listener.onError(new IOException("Not connected: " + uri));
            return;
        }
        current.send(data);
    }

    private boolean isCurrent(Connection candidate) {
        return candidate == connection;
    }

    private class Connection extends org.java_websocket.client.WebSocketClient {
        Connection(URI target, Map<String, String> httpHeaders) {
            super(target, httpHeaders);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            synchronized (WebSocketClient.this) {
                if (isCurrent(this)) {
                    listener.onConnect();
                }
            }
        }

        @Override
        public void onMessage(String message) {
            synchronized (WebSocketClient.this) {
                if (isCurrent(this)) {
                    listener.onMessage(message);
                }
            }
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            synchronized (WebSocketClient.this) {
                if (isCurrent(this)) {
                    byte[] data = new byte[bytes.remaining()];
                    bytes.get(data);
                    listener.onMessage(data);
                }
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            synchronized (WebSocketClient.this) {
                if (isCurrent(this)) {
                    listener.onDisconnect(code, reason);
                }
            }
        }

        @Override
        public void onError(Exception error) {
            synchronized (WebSocketClient.this) {
                if (isCurrent(this)) {
                    listener.onError(error);
                }
            }
        }
    }
}
