// Stands in for the language runtime's list helper.
package collections;

import java.util.List;

public final class Lists {
  public static <T> List<T> listOf(T[] array) {
    return List.of(array);
  }
}
