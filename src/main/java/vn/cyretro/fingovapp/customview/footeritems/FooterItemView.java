/*
 * A bottom-bar item that inflates view_footer_item into this vertical, centred LinearLayout and
 * fills its icon and title from the footerIcon and footerTitle XML attributes. Child views are
 * reached through getCachedView, which memoises lookups by id.
 */
package vn.cyretro.fingovapp.customview.footeritems;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import app.main.ViewIds;
import vn.cyretro.fingovapp.R;

/**
 * One item of the main screen's bottom bar: an icon with a badge (tvBadge) above its title. The
 * selected state colours both.
 */
public final class FooterItemView extends LinearLayout {
    public HashMap<Integer, View> viewCache;

    public FooterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(android.view.Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.view_footer_item, this, true);
        // The TypedArray is recycled only after both attributes are read; a missing attribute
        // yields a null drawable or null text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FooterItemView);
        ((ImageView) getCachedView(ViewIds.ivIcon)).setImageDrawable(a.getDrawable(R.styleable.FooterItemView_footerIcon));
        ((TextView) getCachedView(ViewIds.tvText)).setText(a.getString(R.styleable.FooterItemView_footerTitle));
        a.recycle();
    }

    /**
     * A null result from findViewById is stored, but it is looked up again next time because the
     * map then returns null.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
