/*
 * Parses each incoming socket text as JSON and passes it to the session's handleAck through the
 * callback's owner.
 */
package com.brivovex.wwe_asb_app.util;

import com.koushikdutta.async.c.bh;

import org.json.JSONObject;

final class TextMessageHandler
implements bh
{
 final WebSocketConnectCallback owner;

 TextMessageHandler(WebSocketConnectCallback receiver)
 {
   owner = receiver;
 }

 @Override
 public final void a(String message)
 {
   JSONObject json;
   try
   {
     json = new JSONObject(message);
     owner.owner.handleAck(json);
   }
   catch (Exception e)
   {
     // messages that fail to parse or handle are ignored
   }
 }
}
