/*
 * Displays the signed-in account's details from MisaApplication.cachedLoginInfo on a screen with a
 * header whose left icon goes back. On view creation each ViewInfo row is filled from the cached
 * login response, and the back icon is bound to the host activity's back handling. Views are
 * looked up through a per-fragment cache that is emptied when the view is destroyed.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import app.ui.base.BaseFragment;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.ViewInfo;
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

public final class AccountInfoFragment extends BaseFragment {
  /**
   * Map from view id to View, built on the first lookup and cleared in clearViews.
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
    return R.layout.fragment_account_info;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops cached views so none outlive the hierarchy they came from.
    this.clearViews();
  }

  @Override
  public int getIconLeftRes() {
    return R.drawable.ic_nav_back;
  }

  /**
   * The parameter is the view id. A cache miss searches the root view and records the result, even
   * null; returns null if the fragment has no view yet.
   */
  @Override
  public View findViewById(int cache) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(cache);
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(cache);
      this.viewCache.put(cache, view);
    }

    return view;
  }

  /**
   * This and the two neighbouring overrides supply the header settings (visible, back icon, title)
   * in place of BaseFragment's.
   */
  @Override
  public boolean isHeaderVisible() {
    return true;
  }

  @Override
  public int getTitleRes() {
    return R.string.account_info;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // When no login is cached, every row keeps its layout content and only the back icon is wired.
    if(MisaApplication.cachedLoginInfo != null) {
      ViewInfo infoView = (ViewInfo)this.findViewById(ViewIds.viewName);
      LoginMisaIdResponse loginInfo = MisaApplication.cachedLoginInfo;
      String fullName;
      // The static field is read again before each row, so each null check guards the value
      // actually used.
      if(loginInfo != null) {
        fullName = loginInfo.getFullName();
      } else {
        fullName = null;
      }

      infoView.setContent(fullName);
      infoView = (ViewInfo)this.findViewById(ViewIds.viewGenre);
      loginInfo = MisaApplication.cachedLoginInfo;
      String genre;
      if(loginInfo != null) {
        genre = loginInfo.getFullName();
      } else {
        genre = null;
      }

      infoView.setContent(genre);
      infoView = (ViewInfo)this.findViewById(ViewIds.viewPhone);
      loginInfo = MisaApplication.cachedLoginInfo;
      String phoneNumber;
      if(loginInfo != null) {
        phoneNumber = loginInfo.getPhoneNumber();
      } else {
        phoneNumber = null;
      }

      infoView.setContent(phoneNumber);
      infoView = (ViewInfo)this.findViewById(ViewIds.viewEmail);
      loginInfo = MisaApplication.cachedLoginInfo;
      String email;
      if(loginInfo != null) {
        email = loginInfo.getEmail();
      } else {
        email = null;
      }

      infoView.setContent(email);
      infoView = (ViewInfo)this.findViewById(ViewIds.viewAddress);
      loginInfo = MisaApplication.cachedLoginInfo;
      String address;
      if(loginInfo != null) {
         address = loginInfo.getAddress();
      } else {
        address = null;
      }

      infoView.setContent(address);
    }

    AppCompatImageView backIcon = (AppCompatImageView)this.findViewById(ViewIds.ivIconLeft);
    ViewExtensions.setOnClick(backIcon, (Function1)(new Function1() {
      public Object invoke(Object it) {
         return this.invoke((View)it);
      }

      public final Unit invoke(View it) {
         // Leaves this screen through the host activity's back handling.
         AccountInfoFragment.this.getHostActivity().onBackPressed();
         return Unit.INSTANCE;
      }
   }));
  }
}
