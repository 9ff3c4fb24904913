/*
 * Dialog that collects a playlist name and a source, either typed or picked as a file, and starts
 * the parser screen with them. Fields are injected on attach and used when the view is built; the
 * add button checks both fields, starts PlayListParserActivity with them as extras and closes the
 * dialog.
 */
package com.ixidev.mobile.ui.addfiledialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import addfileinject.AddPlayListDialogInjector;

import com.github.angads25.filepicker.view.FilePickerDialog;
import com.ixidev.mobile.ui.playlistparser.PlayListParserActivity;
import com.satsamang.iplaytv.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import info.AppInfo;

public class AddPlayListBottomDialog extends DialogFragment {
  /**
   * Set by injection; its selection callback fills the source field.
   */
  public FilePickerDialog filePickerDialog;

  public AppInfo appInfo;

  @Override
  public void onAttach(Context context) {
    // Injection follows super.onAttach, so both fields are ready before onCreateView.
    super.onAttach(context);
    ((AddPlayListDialogInjector) new FragmentComponentManager(this).generatedComponent()).injectAddPlayListDialog(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // requireDialog needs the fragment to run as a dialog, as show() does; embedded, it throws.
    requireDialog().setTitle(appInfo.getName());
    View view = inflater.inflate(R.layout.dialog_add_playlist, container, false);
    EditText name = view.findViewById(R.id.name);
    EditText source = view.findViewById(R.id.source);
    // Only the first selected path is kept.
    filePickerDialog.setDialogSelectionListener(files -> source.setText(files[0]));
    view.findViewById(R.id.pick).setOnClickListener(button -> filePickerDialog.show());
    view.findViewById(R.id.add).setOnClickListener(button -> {
      // Text that is only spaces counts as filled in.
      if (name.length() == 0 || source.length() == 0) {
        Toast.makeText(requireContext(), R.string.empty_field, Toast.LENGTH_SHORT).show();
        return;
      }
      // The parser screen reads these extras back under the same keys.
      startActivity(new Intent(requireContext(), PlayListParserActivity.class)
          .putExtra(PlayListParserActivity.NAME, name.getText().toString())
          .putExtra(PlayListParserActivity.SOURCE, source.getText().toString()));
      dismiss();
    });
    return view;
  }
}
