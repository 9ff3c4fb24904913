// Stands in for the collections library's precondition helper.
package collect;

public final class CollectPreconditions {
  public static void checkEntryNotNull(Object key, Object value) {
    if (key == null || value == null) {
      throw new NullPointerException("null entry: " + key + "=" + value);
    }
  }
}
