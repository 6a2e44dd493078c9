// Part of the backend stand-in (see Backend): the push side of the app's server, wss://api.chat.example:443, which
// can't be had here. One websocket server (Java-WebSocket, with the backend's key pair) serves every push path: each
// part of the backend registers a Handler for a path prefix (Chats: "/chat/push/" and "/jpush/"); a connection goes to
// the handler whose prefix its path starts with, which hears it with the rest of the path and the account of the SSID
// header (a handler may keep its own state in the socket's attachment). Handlers are called one at a time,
// holding the backend's lock (take it too when touching their state from a call).
package server;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLContext;

final class PushServer {

    /** The pushes under one path prefix. */
    interface Handler {
        /** Whether a device may connect at prefix + rest as person; one refused gets an HTTP error. */
        default boolean admits(String rest, Backend.Person person) {
            return true;
        }

        /** A device connected at prefix + rest, signed in as person (null without a session). */
        void onOpen(WebSocket socket, String rest, Backend.Person person);

        /** A binary frame from the device. */
        default void onMessage(WebSocket socket, ByteBuffer data) {
        }

        default void onClose(WebSocket socket) {
        }
    }

    private final Backend backend;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<WebSocket, Handler> open = new ConcurrentHashMap<>();

    PushServer(Backend backend) {
        this.backend = backend;
    }

    /**
     * Sends the push (a text or binary frame) unless the socket is closed or closes meanwhile; whether it went out. A
     * device that hangs up misses the push, the call that made it goes on.
     */
    static boolean send(WebSocket socket, Object data) {
        try {
            if (data instanceof String) {
                socket.send((String) data);
            } else {
                socket.send((byte[]) data);
            }
            return true;
        } catch (WebsocketNotConnectedException e) {
            return false;
        }
    }

    /** Serves the connections whose path starts with prefix. */
    void handle(String prefix, Handler handler) {
        handlers.put(prefix, handler);
    }

    private Backend.Person person(ClientHandshake handshake) {
        return handshake.hasFieldValue("SSID") ? backend.sessions.get(handshake.getFieldValue("SSID")) : null;
    }

    /** Listens at host:port over wss; returns once it does. */
    void start(SSLContext tls, String host, int port) throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer server = new WebSocketServer(new InetSocketAddress(host, port)) {
            @Override
            public void onStart() {
                started.countDown();
            }

            @Override
            public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket socket, Draft draft,
                    ClientHandshake handshake) throws InvalidDataException {
                String path = handshake.getResourceDescriptor();
                synchronized (backend) {
                    for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
                        if (path.startsWith(entry.getKey()) && entry.getValue().admits(
                                path.substring(entry.getKey().length()), person(handshake))) {
                            return super.onWebsocketHandshakeReceivedAsServer(socket, draft, handshake);
                        }
                    }
                }
                System.out.println("push: " + path + " refused");
                throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "refused: " + path);
            }

            @Override
            public void onOpen(WebSocket socket, ClientHandshake handshake) {
                String path = handshake.getResourceDescriptor();
                synchronized (backend) {
                    for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
                        if (path.startsWith(entry.getKey())) {
                            open.put(socket, entry.getValue());
                            System.out.println("push: " + path + " open");
                            entry.getValue().onOpen(socket, path.substring(entry.getKey().length()), person(handshake));
                            return;
                        }
                    }
                }
            }

            @Override
            public void onMessage(WebSocket socket, ByteBuffer data) {
                Handler handler = open.get(socket);
                if (handler != null) {
                    synchronized (backend) {
                        handler.onMessage(socket, data);
                    }
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
            }

            @Override
            public void onClose(WebSocket socket, int code, String reason, boolean remote) {
                Handler handler = open.remove(socket);
                if (handler != null) {
                    synchronized (backend) {
                        handler.onClose(socket);
                    }
                }
            }

            @Override
            public void onError(WebSocket socket, Exception error) {
                System.out.println("push: " + error);
            }
        };
        server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
        server.setReuseAddr(true);
        server.setDaemon(true);
        server.start();
        started.await();
    }
}
