package app.ui.adapter;

import java.util.ArrayList;

import app.ui.base.BaseFragment;

import p.k.a.h;
import p.k.a.o_2;

import s.m.c.g;

/**
 * Like FragmentListAdapter, but pages are recreated on every data-set change. The list is held by
 * reference, not copied.
 */
public final class PublicPropertyPagerAdapter extends o_2 {
    public ArrayList<BaseFragment> fragments = new ArrayList<>();

    public PublicPropertyPagerAdapter(h fragmentManager, ArrayList<BaseFragment> arrayList) {
        super(fragmentManager, 1);
        if (fragmentManager == null) {
            g.a("fragmentManager");
            throw null;
        } else if (arrayList != null) {
            this.fragments = arrayList;
        } else {
            g.a("listFragment");
            throw null;
        }
    }

    // -2 makes the pager recreate every page whenever the data set changes
    @Override
    public int a(Object obj) {
        if (obj != null) {
            return -2;
        }
        g.a("object");
        throw null;
    }

    @Override
    public int a() {
        return this.fragments.size();
    }
}
