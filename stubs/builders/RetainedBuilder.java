// Stands in for the DI library's activity-retained component builder.
package builders;

import components.ActivityRetainedComponent;

public interface RetainedBuilder {
  ActivityRetainedComponent build();
}
