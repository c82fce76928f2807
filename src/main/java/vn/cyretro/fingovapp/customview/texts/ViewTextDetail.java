/*
 * A clickable row inflated from view_text_detail that shows a title, a content text, an optional
 * arrow and a line view, all set from styled attributes in the constructor. Unless clicks are
 * disabled by attribute, the row gets a click handler through
 * ViewExtensions.setOnSafeClickListener, which receives this view, and the bg_null_gray_selector
 * background. itemClickListener holds the caller's callback. The title and content can be replaced
 * later through the setters, and setEnableView sets the enabled state of the row container.
 */
package vn.cyretro.fingovapp.customview.texts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.Styleable;
import app.main.ViewIds;
import app.customview.textdetail.TextDetailClickHandler;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ViewExtensions;

import vn.cyretro.fingovapp.R;

public final class ViewTextDetail extends LinearLayout {
    public HashMap viewCache;
    public Function0<Unit> itemClickListener;

    @NotNull
    public final String getContent() {
        TextView tvContent = (TextView) this.a(ViewIds.tvContent);
        return tvContent.getText().toString();
    }

    public final void setContent(String content) {
        TextView tvContent = (TextView) this.a(ViewIds.tvContent);
        tvContent.setText((CharSequence) content);
    }

    public final void setEnableView(boolean enable) {
        LinearLayout itemView = (LinearLayout) this.a(ViewIds.itemView);
        itemView.setEnabled(enable);
    }

    public final void setItemClickListener(@Nullable Function0<Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setTitle(String title) {
        TextView tvTitle = (TextView) this.a(ViewIds.tvTitle);
        tvTitle.setText((CharSequence) title);
    }

    public ViewTextDetail(@NotNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(context).inflate(R.layout.view_text_detail, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, Styleable.ViewTextDetail, 0, 0);

        // Index 4 is read as the title, 0 as the content, 3 as show-arrow, 2 as hide-line and 1 as
        // disable-click; the booleans default to false.
        String title = typedArray.getString(4);
        String content = typedArray.getString(0);
        boolean isArrow = typedArray.getBoolean(3, false);
        boolean hiddenLine = typedArray.getBoolean(2, false);
        boolean isDisableClick = typedArray.getBoolean(1, false);
        TextView tvTitle = (TextView) this.a(ViewIds.tvTitle);
        tvTitle.setText((CharSequence) title);
        TextView tvContent = (TextView) this.a(ViewIds.tvContent);
        tvContent.setText((CharSequence) content);
        ImageView ivArrow = (ImageView) this.a(ViewIds.ivArrow);
        byte arrowVisibility;
        // 0 is View.VISIBLE and 8 is View.GONE, so by default the arrow is hidden and takes no
        // space.
        if (isArrow) {
            arrowVisibility = 0;
        } else {
            arrowVisibility = 8;
        }

        ivArrow.setVisibility(arrowVisibility);
        View viewLine = this.a(ViewIds.viewLine);

        int lineVisibility;
        // The flag works the opposite way to the arrow's: the line is shown unless hiddenLine is
        // true.
        if (hiddenLine) {
            lineVisibility = 8;
        } else {
            lineVisibility = 0;
        }

        viewLine.setVisibility(lineVisibility);
        LinearLayout itemView = (LinearLayout) this.a(ViewIds.itemView);
        if (!isDisableClick) {
            ViewExtensions.setOnSafeClickListener(itemView, new TextDetailClickHandler(this));
            ((LinearLayout) this.a(ViewIds.itemView)).setBackgroundResource(R.drawable.bg_null_gray_selector);
        } else {
            // Resource id 0 clears the background, so a row with clicks disabled shows no pressed
            // state.
            itemView.setBackgroundResource(0);
        }
        typedArray.recycle();
    }

    // Looks up child views by id once and caches them
    public View a(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null counts as a miss, so the lookup repeats until the id resolves.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
