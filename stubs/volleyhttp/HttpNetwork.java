// Stands in for Volley's network under the name the app uses.
package volleyhttp;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

public class HttpNetwork extends BasicNetwork {
  public HttpNetwork(BaseHttpStack httpStack) {
    super(httpStack);
  }
}
