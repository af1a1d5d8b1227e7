/*
 * Pauses the audio service when a call rings or is answered, and tries to resume it when the phone
 * goes idle again. Every decision reads the service's playerState, and the service's own methods
 * do the pausing, resuming and status updates.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PausingCallStateListener extends PhoneStateListener
{
	final AudioMediaServiceImpl service;
	PausingCallStateListener(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	@Override
	public final void onCallStateChanged(int state,String incomingNumber)
	{
		switch(state){
	        case TelephonyManager.CALL_STATE_IDLE:
	        	Logger.logStart();
	        	new StringBuilder("Media State is :").append(service.playerState);
	        	Logger.logStart();
	            // Resumes only from PAUSED or BUFFERING, so an idle report while stopped or
	            // already playing leaves playback alone.
	            if(service.playerState==PlayerState.STATE_PAUSED || service.playerState==PlayerState.STATE_BUFFERING)
	            {
	                service.updateStatus(4,false);
	                try{
	                	AudioMediaServiceImpl.resumePlayer(service);
	                }catch(Exception e)
	                {
	                	Logger.logStart();
	                	AudioMediaServiceImpl.releaseNotification(service);
	                	//turn off media player
	                	service.stopPlayback();
	                
	                }
	                
	            }
	            break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                Logger.logStart();
                // Off-hook and ringing are handled alike: status 7 first, then pause. Any
                // exception from either is ignored, so the callback always returns normally.
                try{
                	service.updateStatus(7,false);
                	service.pausePlayback();              	
                }catch(Exception e)
                {
                	
                }
                
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                Logger.logStart();
                try{
                	service.updateStatus(7,false);
                	service.pausePlayback();
                	
                }catch(Exception e)
                {
                	
                }
                break;
            default:
                break;
	        
		}
	}
}
