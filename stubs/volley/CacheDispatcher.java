// Stands in for Volley's cache dispatcher with its quit flag open; com.android.volley's does the work.
package volley;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends com.android.volley.CacheDispatcher {
  public volatile boolean quit;

  public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                         Cache cache, ResponseDelivery delivery) {
    super(cacheQueue, networkQueue, cache, delivery);
  }

  // With quit set, interrupting stops the thread (quit() calls back here).
  @Override
  public void interrupt() {
    if (quit) {
      // Cleared first, so the interrupt that quit() makes reaches the thread.
      quit = false;
      quit();
    } else {
      super.interrupt();
    }
  }
}
