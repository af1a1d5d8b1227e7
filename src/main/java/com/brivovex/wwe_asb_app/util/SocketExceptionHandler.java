/*
 * Registered on the socket through a by WebSocketConnectCallback; its a method discards the
 * exception it receives.
 */
package com.brivovex.wwe_asb_app.util;

final class SocketExceptionHandler
implements com.koushikdutta.async.a.a_2
{
 final WebSocketConnectCallback owner;

 SocketExceptionHandler(WebSocketConnectCallback callback)
 {
   owner = callback;
 }

 @Override
 public final void a(Exception exception)
 {
 }
}
