// Stands in for the DI library's component supplier.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
  Object get();
}
