/*
 * Shows a title and content pair inflated from view_info, filled once from styled attributes and
 * afterwards only through setContent. It reads the same styleable as ViewTextDetail, taking the
 * title from index 4 and the content from index 0. A missing attribute yields null, which the text
 * views show as empty.
 */
package vn.cyretro.fingovapp.customview.texts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.Styleable;
import app.main.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vn.cyretro.fingovapp.R;

public final class ViewInfo extends LinearLayout {
    public HashMap viewCache;

    public ViewInfo(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
        }

        LayoutInflater.from(context).inflate(R.layout.view_info, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.ViewTextDetail, 0, 0);
        String title = typedArray.getString(4);
        String content = typedArray.getString(0);
        TextView tvTitle = (TextView) this.a(ViewIds.tvTitle);
        tvTitle.setText(title);
        TextView tvContent = (TextView) this.a(ViewIds.tvContent);
        tvContent.setText(content);
        typedArray.recycle();
    }

    public final void setContent(String content) {
        TextView tvContent = (TextView) this.a(ViewIds.tvContent);
        tvContent.setText(content);
    }

    // Looks up child views by id once and caches them
    public View a(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are boxed to Integer keys, and entries are kept for the life of this view; an id
        // that resolved to null is searched for again on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
