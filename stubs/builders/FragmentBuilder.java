// Stands in for the DI library's fragment component builder.
package builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponent;

public interface FragmentBuilder {
  FragmentBuilder fragment(Fragment fragment);

  GeneratedComponent build();
}
