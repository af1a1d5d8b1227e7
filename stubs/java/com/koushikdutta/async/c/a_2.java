package com.koushikdutta.async.c;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Stand-in for AndroidAsync's HTTP client (ProGuard name c.a_2). It opens the web socket with
 * OkHttp and reports to the handler's connect callback and to the socket's callbacks.
 */
public class a_2 {
    private static a_2 instance;
    final OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    // Upgrade headers that OkHttp writes itself.
    private static boolean ownedByOkHttp(String name) {
        return name.equalsIgnoreCase("Upgrade") || name.equalsIgnoreCase("Connection")
            || name.equalsIgnoreCase("Sec-WebSocket-Key") || name.equalsIgnoreCase("Sec-WebSocket-Version");
    }

    public void a(p request, int timeout, g raw, f handler) {
        Request.Builder builder = new Request.Builder().url(request.c.uri);
        for (String[] line : request.c.b.all()) {
            if (!ownedByOkHttp(line[0])) {
                builder.addHeader(line[0], line[1]);
            }
        }
        final bf socket = new bf();
        WebSocketListener listener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                socket.open = true;
                handler.callback.a(null, socket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (socket.strings != null) {
                    socket.strings.a(text);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                socket.finish(null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
                if (socket.open) {
                    socket.finish(e);
                } else {
                    handler.callback.a(e, null);
                }
            }
        };
        synchronized (raw) {
            if (raw.cancelled) {
                return;
            }
            raw.socket = socket.socket = client.newWebSocket(builder.build(), listener);
        }
    }
}
