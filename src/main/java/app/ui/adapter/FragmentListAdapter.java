package app.ui.adapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;

import p.k.a.h;
import p.k.a.n;

import s.m.c.g;

/**
 * The page count is the size of the list passed in. The list is held, not copied, so later edits
 * to it change the count.
 */
public final class FragmentListAdapter extends n {
    public List<? extends BaseFragment> fragments = new ArrayList<>();

    public FragmentListAdapter(h fragmentManager, ArrayList<BaseFragment> arrayList) {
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

    @Override
    public int a() {
        return this.fragments.size();
    }
}
