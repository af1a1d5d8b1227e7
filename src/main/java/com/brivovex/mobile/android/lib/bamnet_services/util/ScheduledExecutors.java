package com.brivovex.mobile.android.lib.bamnet_services.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * thread pool scheduled executor singleton
 */
public final class ScheduledExecutors {
   private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);
   
   /**
    * use 4 threads for scheduled executor, recreated if it was shut down
    * @return singleton executor
    */
   public static synchronized ScheduledExecutorService getExecutor(){
      // A pool that was shut down is swapped for a new four-thread pool, so callers never get a
      // dead executor.
      if(executor.isShutdown()||executor.isTerminated()){
        executor =     Executors.newScheduledThreadPool(4);
      }
      return executor;
   }
   
}
