/*
 * Opens a bottom-sheet dialog fully expanded when it is shown. It looks up the material
 * design_bottom_sheet container and sets its behavior to skip the collapsed state.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import vn.cyretro.fingovapp.R;

/**
 * lắng nghe sự kiện show bottom sheet dialog
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {


  public final BottomSheetDialog dialog;

  public BottomSheetShowListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
    // If the container is not found, the sheet keeps its default behavior.
    if (bottomSheet != null) {
      BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
      // Skipping the collapsed state means that dragging the sheet down dismisses it, instead of
      // stopping at a peek height.
      behavior.setSkipCollapsed(true);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }
}
