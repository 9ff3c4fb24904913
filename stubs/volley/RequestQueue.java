// Stands in for Volley's request queue with its fields open; com.android.volley's dispatchers serve it.
package volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
  public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
  public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
  public final Cache cache;
  public final Network network;
  public final ResponseDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
  public final NetworkDispatcher[] networkDispatchers = new NetworkDispatcher[4];
  public CacheDispatcher cacheDispatcher;
  private final AtomicInteger sequence = new AtomicInteger();

  public RequestQueue(Cache cache, Network network) {
    this.cache = cache;
    this.network = network;
  }

  public <T> Request<T> add(Request<T> request) {
    // Only numbers and queues the request; Volley's add also sets the request's queue and records
    // it among current requests.
    request.setSequence(sequence.incrementAndGet());
    (request.shouldCache() ? cacheQueue : networkQueue).add(request);
    return request;
  }
}
