// Stands in for Volley's disk cache under the name the app uses.
package volleycache;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class DiskCache extends DiskBasedCache {
  public DiskCache(File rootDirectory) {
    super(rootDirectory);
  }
}
