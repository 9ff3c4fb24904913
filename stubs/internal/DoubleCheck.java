// Stands in for the DI library's caching provider: the first get() result is kept.
package internal;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
  private Provider<T> provider;
  private T instance;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  public synchronized T get() {
    if (provider != null) {
      instance = provider.get();
      provider = null;
    }
    return instance;
  }
}
