/*
 * Callback with no arguments and no result, run by LCMTransformers.cleanUp.
 */
package com.api.wwelicensed.util;

public interface Action {
  void call();
}
