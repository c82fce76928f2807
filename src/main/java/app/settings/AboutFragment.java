/*
 * Shows a static about screen: it fills the version and website text into the
 * fragment_product_info layout and wires two rows to open web pages through the navigator. Views
 * are found once and kept in a map until the view is destroyed.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import app.ui.base.BaseFragment;
import vn.cyretro.fingovapp.R;

public final class AboutFragment extends BaseFragment {
  /**
   * Maps a view id to its View; created lazily in findViewById and emptied in clearViews.
   */
  public HashMap viewCache;

  @Override
  public void clearViews() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_product_info;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing after the view is torn down stops later lookups from returning views of the
    // destroyed hierarchy.
    this.clearViews();
  }

  /**
   * Looks in the cache first and falls back to the root view; returns null while the fragment has
   * no view. A lookup that finds nothing stores null, so the next call searches the root again.
   */
  @Override
  public View findViewById(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.getHostActivity().setWindowBackground(Integer.valueOf(R.drawable.bg_status_bar));
    TextView versionView = (TextView)this.findViewById(ViewIds.tvVersion);
    String versionText = this.getString(R.string.version);
    // The resource string is a format with two placeholders, filled here with the two fixed
    // values.
    versionText = String.format(versionText, Arrays.copyOf(new Object[]{"1.3", "R1"}, 2));
    versionView.setText(versionText);
    TextView websiteView = (TextView)this.findViewById(ViewIds.tvWebsite);
    websiteView.setText("https://www.company.example");
    LinearLayout websiteRow = (LinearLayout)this.findViewById(ViewIds.lnWebsite);
    ViewExtensions.setOnClick(websiteRow, (Function1)(new Function1() {
      public Object invoke(Object it) {
         return this.invoke((View)it);
      }

      public final Unit invoke(View it) {
         AboutFragment.this.navigator.openWebUrl("https://www.company.example");
         return Unit.INSTANCE;
      }
    }));
    LinearLayout helpRow = (LinearLayout)this.findViewById(ViewIds.lnHelp);
    ViewExtensions.setOnClick(helpRow, (Function1)(new Function1() {
      public Object invoke(Object it) {
         return this.invoke((View)it);
      }

      public final Unit invoke(View it) {
         AboutFragment.this.navigator.openWebUrl("https://help.company.example");
         return Unit.INSTANCE;
      }
   }));
  }
}
