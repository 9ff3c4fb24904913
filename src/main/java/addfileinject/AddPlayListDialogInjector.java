/*
 * Lets the dependency component inject fields into an add-playlist dialog.
 */
package addfileinject;

import com.ixidev.mobile.ui.addfiledialog.AddPlayListBottomDialog;

public interface AddPlayListDialogInjector {
  void injectAddPlayListDialog(AddPlayListBottomDialog dialog);
}
