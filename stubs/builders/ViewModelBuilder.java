// Stands in for the DI library's view-model component builder.
package builders;

import androidx.lifecycle.SavedStateHandle;

import viewmodels.ViewModelFactory;

public interface ViewModelBuilder {
  ViewModelBuilder savedStateHandle(SavedStateHandle handle);

  ViewModelFactory.FactoriesEntryPoint build();
}
