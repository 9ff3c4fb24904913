// Stands in for the collections library's immutable map.
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegularImmutableMap {
  @SuppressWarnings("unchecked")
  public static <K, V> Map<K, V> create(int n, Object[] alternatingKeysAndValues) {
    Map<K, V> map = new LinkedHashMap<>();
    for (int i = 0; i < n; i++) {
      // Duplicate keys overwrite and nulls pass here; Guava throws.
      map.put((K) alternatingKeysAndValues[2 * i], (V) alternatingKeysAndValues[2 * i + 1]);
    }
    return Collections.unmodifiableMap(map);
  }
}
