package app.customview.textdetail;

import android.view.View;

import s.g;
import s.m.b.l;
import s.m.c.h;

import vn.cyretro.fingovapp.customview.texts.ViewTextDetail;

/**
 * Click handler for a ViewTextDetail; forwards any non-null click to the view's item listener.
 */
public final class TextDetailClickHandler extends h implements l<View, g> {
    public final ViewTextDetail textDetail;

    @Override
    public g a(View view) {
        // A null view fails fast through the "it" parameter check instead of being ignored.
        if (view == null) {
            s.m.c.g.a("it");
            throw null;
        }
        // The listener is optional; with none set the click does nothing.
        s.m.b.a<g> itemClickListener = textDetail.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.a();
        }
        return g.a;
    }

    public TextDetailClickHandler(ViewTextDetail viewTextDetail) {
        super(1);
        this.textDetail = viewTextDetail;
    }
}
