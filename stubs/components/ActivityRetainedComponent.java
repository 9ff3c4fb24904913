// Stands in for the DI library's activity-retained component type.
package components;

public interface ActivityRetainedComponent {}
