// Stands in for the DI library's component marker.
package generated;

public interface GeneratedComponent {}
