// Stands in for the DI library's component-owner type.
package generated;

public interface GeneratedComponentManager {
  Object generatedComponent();
}
