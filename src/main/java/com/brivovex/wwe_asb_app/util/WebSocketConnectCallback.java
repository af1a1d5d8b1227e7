/*
 * Completes a connection attempt. On failure it schedules a reconnect. On success it stores the
 * socket on the session, attaches four handlers, announces a new-session event and starts
 * sampling.
 */
package com.brivovex.wwe_asb_app.util;

import com.koushikdutta.async.c.bf;

final class WebSocketConnectCallback implements com.koushikdutta.async.c.h {
    final PlaybackSession owner;

    WebSocketConnectCallback(PlaybackSession session) {
        this.owner = session;
    }

    @Override
    public final void a(Exception exception, bf webSocket) {
        // A null socket without an exception also counts as a failure.
        if ((exception != null) || (webSocket == null)) {
            this.owner.scheduleReconnect();
            return;
        }
        this.owner.webSocket = webSocket;
        this.owner.webSocket.a(new TextMessageHandler(this));
        this.owner.webSocket.a(new SocketEventHandler(this));
        this.owner.webSocket.a(new SocketExceptionHandler(this));
        this.owner.webSocket.b(new SocketErrorHandler(this));
        PlaybackSession session = this.owner;
        // Requires sampleSource to be set, and sends the new-session event before startSampling
        // queues the first sample.
        session.sendMessage(PlaybackSession.buildJson("event", "new-session", "did", session.sampleSource.getDeviceId(), "pt", "ANDROID_IRDETO", "uu", session.sampleSource.getUserUuid()).toString());
        session.startSampling();
    }
}
