package com.brivovex.mobile.android.lib.bamnet_services.schedule;

import android.content.Intent;

/**
 * Handles intents received by the ScheduleIntentReceiver.
 */
public interface IntentHandler {

   /**
    * Handles the received intent.
    * 
    * @param intent the received intent
    */
   public void handle(Intent intent);

}
