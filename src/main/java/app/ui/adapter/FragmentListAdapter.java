/*
 * Feeds a fixed list of fragments to a pager, where page i is the fragment at index i. The list
 * passed in is kept by reference, and both constructor arguments must be non-null or the
 * constructor throws. Behaviour mode 1 of FragmentPagerAdapter keeps only the current page
 * resumed.
 */
package app.ui.adapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentPagerAdapter {
    public List<? extends BaseFragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fragmentManager, ArrayList<BaseFragment> listFragment) {
        super(fragmentManager, 1);
        if (fragmentManager == null) {
            Intrinsics.throwJavaNpe("fragmentManager");
            throw null;
        } else if (listFragment != null) {
            this.fragments = listFragment;
        } else {
            Intrinsics.throwJavaNpe("listFragment");
            throw null;
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
