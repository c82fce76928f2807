/*
 * Click handler for a ViewTextDetail that runs the detail's itemClickListener, if one is set, each
 * time a non-null view is clicked; otherwise it does nothing.
 */
package app.customview.textdetail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;


import vn.cyretro.fingovapp.customview.texts.ViewTextDetail;

public final class TextDetailClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ViewTextDetail textDetail;

    @Override
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        // The listener is read on each click rather than captured in the constructor, so a
        // listener assigned later still fires.
        Function0<Unit> itemClickListener = textDetail.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    public TextDetailClickHandler(ViewTextDetail viewTextDetail) {
        super(1);
        this.textDetail = viewTextDetail;
    }
}
