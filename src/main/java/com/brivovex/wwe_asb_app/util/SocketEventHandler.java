/*
 * Registered on the socket by WebSocketConnectCallback; it only keeps that callback and defines no
 * methods of its own.
 */
package com.brivovex.wwe_asb_app.util;

import com.koushikdutta.async.c.bg;

final class SocketEventHandler implements bg
{
  final WebSocketConnectCallback owner;

  SocketEventHandler(WebSocketConnectCallback receiver)
  {
    owner = receiver;
  }
}
