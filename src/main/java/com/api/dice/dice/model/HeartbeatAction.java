/*
 * Groups integer codes for the action field of a heartbeat body: VOD is 2 and LIVE is 3.
 */
package com.api.dice.dice.model;

public @interface HeartbeatAction {

	int VOD = 2;
	int LIVE = 3;
}
