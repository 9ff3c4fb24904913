// Stands in for the file picker's settings with the error folder open; com.github.angads25.filepicker reads them.
package pickerconfig;

import com.github.angads25.filepicker.model.DialogProperties;

import java.io.File;

public class FilePickerConfig extends DialogProperties {
  public File errorDir;
}
