/*
 * Builds a material BottomSheetDialog with this fragment's theme and attaches a show listener, so
 * the sheet always opens fully expanded.
 */
package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class StyledBottomSheetDialog extends BaseBottomSheetDialog {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // getTheme returns the BottomSheetDialog style set in the base class's onCreate.
    BottomSheetDialog styledDialog = new BottomSheetDialog(getContext(), getTheme());
    styledDialog.setOnShowListener(new BottomSheetShowListener(styledDialog));
    return styledDialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViews();
  }
}
