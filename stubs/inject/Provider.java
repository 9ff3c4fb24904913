// Stands in for the DI library's provider interface.
package inject;

public interface Provider<T> {
  T get();
}
