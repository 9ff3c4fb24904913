// Stands in for the DI library's fragment component builder.
package builders;

import androidx.fragment.app.Fragment;

import generated.GeneratedComponent;

public interface FragmentBuilder {
  FragmentBuilder fragment(Fragment fragment);

  GeneratedComponent build();
}
