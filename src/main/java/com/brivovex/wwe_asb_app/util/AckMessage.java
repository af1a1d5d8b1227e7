/*
 * Holds one acknowledgement message from the server, read from JSON with opt getters, so missing
 * keys give defaults instead of exceptions.
 */
package com.brivovex.wwe_asb_app.util;

import org.json.JSONObject;

final class AckMessage
{
  final PlaybackSession owner;
  String ack;
  String description;
  String messageId;
  /**
   * In seconds; handleAck multiplies it by 1000 to get the sampling delay in ms.
   */
  long replyAfter;
  int statusCode;

  public AckMessage(PlaybackSession session, JSONObject message)
  {
    owner = session;
    ack = message.optString("ack");
    statusCode = message.optInt("statusCode");
    messageId = message.optString("messageId");
    description = message.optString("description");
    replyAfter = message.optLong("replyAfter");
  }
}
