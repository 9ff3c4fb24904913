// Stands in for Volley's network dispatcher with its quit flag open; com.android.volley's does the work.
package volley;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends com.android.volley.NetworkDispatcher {
  public volatile boolean quit;

  public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
    super(queue, network, cache, delivery);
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
