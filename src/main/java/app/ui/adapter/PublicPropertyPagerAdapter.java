/*
 * Feeds a list of fragments to a pager through FragmentStatePagerAdapter, where page i comes from
 * index i of the list passed in, which is kept by reference. getItemPosition reports every page as
 * POSITION_NONE, so a notifyDataSetChanged call makes the pager drop and rebuild all pages from
 * the current list. Replaced or reordered fragments therefore show up. Mode 1 resumes only the
 * current page.
 */
package app.ui.adapter;

import java.util.ArrayList;

import app.ui.base.BaseFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PublicPropertyPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<BaseFragment> fragments = new ArrayList<>();

    public PublicPropertyPagerAdapter(FragmentManager fragmentManager, ArrayList<BaseFragment> listFragment) {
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
    public int getItemPosition(Object object) {
        if (object != null) {
            return POSITION_NONE;
        }
        Intrinsics.throwJavaNpe("object");
        throw null;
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
