// Stands in for the DI library's retained lifecycle type.
package retained;

public interface RetainedLifecycle {}
