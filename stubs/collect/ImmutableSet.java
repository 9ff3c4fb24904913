// Stands in for the collections library's immutable set.
package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class ImmutableSet<E> extends AbstractSet<E> {
  private final Set<E> elements;

  private ImmutableSet(Set<E> elements) {
    this.elements = elements;
  }

  @SafeVarargs
  public static <E> ImmutableSet<E> construct(int n, E... elements) {
    // Iteration order is unspecified here; Guava's keeps insertion order.
    return new ImmutableSet<>(Set.copyOf(Arrays.asList(elements).subList(0, n)));
  }

  @Override
  public Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
