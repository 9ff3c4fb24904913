// Stands in for the file picker's dialog under the name the app uses; com.github.angads25.filepicker does the work.
package picker;

import android.content.Context;

import pickerconfig.FilePickerConfig;

public class FilePickerDialog extends com.github.angads25.filepicker.view.FilePickerDialog {
  public FilePickerDialog(Context context, FilePickerConfig config) {
    super(context, config);
    config.error_dir = config.errorDir;
  }
}
