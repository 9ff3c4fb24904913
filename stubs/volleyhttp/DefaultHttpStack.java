// Stands in for Volley's HttpURLConnection stack under the name the app uses.
package volleyhttp;

import com.android.volley.toolbox.HurlStack;

public class DefaultHttpStack extends HurlStack {}
