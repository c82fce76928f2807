/*
 * Builds a settings screen: a header with the cached user's name, email and avatar, and a
 * RecyclerView of nine fixed menu entries. onViewCreated fills the header, loads the avatar with
 * Glide and calls setupRecyclerView, which builds the entries and an adapter whose click callback
 * dispatches on each entry's type to launch a screen, open a dialog, share, open the store or show
 * a message. Most steps run inside try blocks that pass exceptions to AppUtils.logException
 * instead of letting them propagate. Views come from an id-keyed cache emptied in onDestroyView.
 */
package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import androidx.core.app.ShareCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import app.dialog.ConfirmDialog;
import app.overview.listedit.OverviewLayoutFragment;
import app.report.adapter.MoreItemAdapter;
import app.ui.base2.BaseActivity;
import app.ui.base.BaseFragment;
import app.update.AppUtils;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.MoreItemEnum;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;
import vn.cyretro.fingovapp.data.model.MoreItem;
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;
import vn.cyretro.fingovapp.screen.OtherActivity;
import vn.cyretro.fingovapp.screen.login.comfirmpasscode.PassCodeActivity;

public final class MoreFragment extends BaseFragment {
  /**
   * Map from id to View shared by every findViewById call; created on first use, emptied by
   * clearViews.
   */
  public HashMap viewCache;
  /**
   * Set by setupRecyclerView and attached to rcvMore; null until then.
   */
  public MoreItemAdapter adapter;
  /** The account server that serves the avatars (image/getavatar?userId=). */
  public static String avatarBaseUrl = "https://id.company.example/";

  @Override
  public void clearViews() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_more;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing here keeps the cache from handing back views of the destroyed hierarchy once the
    // fragment's view is recreated.
    this.clearViews();
  }

  /**
   * Checks the cache first, then the root view; the result is stored even when null, so a missing
   * id is searched again next time. Returns null when the fragment has no view.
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

    // One try covers the whole setup, so an exception at any step is logged and skips every step
    // after it, such as the avatar load or the info-icon click.
    try {
      // The list is set up before the header; its own failures are caught inside
      // setupRecyclerView, so they do not stop the header.
      this.setupRecyclerView();
      TextView fullNameView = (TextView)this.findViewById(ViewIds.tvFullName);
      LoginMisaIdResponse loginInfo = MisaApplication.cachedLoginInfo;
      String fullName;
      // Each field re-reads the static login cache; without a cached login the text is set to null
      // and shows empty.
      if(loginInfo != null) {
         fullName = loginInfo.getFullName();
      } else {
         fullName = null;
      }
      fullNameView.setText(fullName);
      TextView textView = (TextView)this.findViewById(ViewIds.tvEmail);
      loginInfo = MisaApplication.cachedLoginInfo;
      String email;
      if(loginInfo != null) {
         email = loginInfo.getEmail();
      } else {
         email = null;
      }
      textView.setText(email);
      // String.format's %s writes a null argument as "null"; with userId "42" the URL is
      // avatarBaseUrl followed by image/getavatar?userId=42, and without a login it ends in
      // userId=null.
      Object[] avatarArgs = new Object[2];
      avatarArgs[0] = avatarBaseUrl;
      loginInfo = MisaApplication.cachedLoginInfo;
      avatarArgs[1] = loginInfo != null ? loginInfo.getUserId() : null;
      String avatarUrl = String.format("%simage/getavatar?userId=%s", Arrays.copyOf(avatarArgs, 2));
      // load the avatar image from the account server
      RequestManager glideRequests = Glide.with(this);
      // Glide.with(this) ties the request to this fragment's lifecycle, so the load is paused and
      // cleared along with the fragment.
      RequestBuilder<Drawable> avatarRequest = glideRequests.load(avatarUrl);
      // centerCrop scales the image to fill the circular view, cropping the overflow.
      avatarRequest.centerCrop().into((CircleImageView)this.findViewById(ViewIds.ivAvatar));
      ImageView infoIcon = (ImageView)this.findViewById(ViewIds.ivInfo);
      ViewExtensions.setOnClick(infoIcon, (Function1)(new Function1() {
         public Object invoke(Object it) {
            return this.invoke((View)it);
         }

         public final Unit invoke(View it) {
            BaseFragment fragment = MoreFragment.this;

            try {
               // Opens AccountInfoFragment inside OtherActivity with an empty argument Bundle;
               // launch failures are only logged.
               OtherActivity.Launcher launcher = OtherActivity.createLauncher(fragment.getHostActivity());
               launcher.params = new Bundle();
               launcher.launch(AccountInfoFragment.class);
            } catch (Exception e) {
               AppUtils.instance.logException(e);
            }

            return Unit.INSTANCE;
         }
      }));
   } catch (Exception e) {
      AppUtils.instance.logException(e);
   }

   }

   /**
    * Returns the menu entries in the order they are added; if adding throws, the entries added so
    * far are returned, an empty list at worst.
    */
   public final ArrayList<MoreItem> buildMoreItems() {
      ArrayList<MoreItem> items = new ArrayList<>();

      try {
         items.add(new MoreItem(MoreItemEnum.OrganizationInfo.getType()));
         items.add(new MoreItem(MoreItemEnum.StructureOverview.getType()));
         items.add(new MoreItem(MoreItemEnum.PassCode.getType()));
         items.add(new MoreItem(MoreItemEnum.ShareToFriend.getType()));
         items.add(new MoreItem(MoreItemEnum.RatingApp.getType()));
         items.add(new MoreItem(MoreItemEnum.Feedback.getType()));
         items.add(new MoreItem(MoreItemEnum.FeedbackHistory.getType()));
         items.add(new MoreItem(MoreItemEnum.ProductInfo.getType()));
         items.add(new MoreItem(MoreItemEnum.Logout.getType()));
      } catch (Exception e) {
         AppUtils.instance.logException(e);
      }

      return items;
   }

   public final void setupRecyclerView() {
      try {
         // The adapter gets the host activity, the entries and a two-argument click callback that
         // receives the entry and its position.
         this.adapter = new MoreItemAdapter(this.getHostActivity(), this.buildMoreItems(), (Function2)(new Function2() {
            // Bridge for the untyped Function2 call: unboxes the position and forwards to the
            // typed invoke.
            public Object invoke(Object item, Object position) {
               this.invoke((MoreItem)item, ((Number)position).intValue());
               return Unit.INSTANCE;
            }

            // Dispatches on the entry's type; a null entry or a null type does nothing, and the
            // position is not used. Types that match no branch are ignored.
            public final void invoke(MoreItem item, int position) {
               Integer type;
               if(item != null) {
                  type = item.getType();
               } else {
                  type = null;
               }

               if(type != null) {
                  if(type.intValue() == MoreItemEnum.StructureOverview.getType()) {
                     MoreFragment fragment = MoreFragment.this;

                     try {
                        // The overview layout is passed as a JSON string inside the arguments
                        // built by createArguments.
                        ListEditItemOverview overview = AppUtils.instance.getListEditItemOverview();
                        OtherActivity.Launcher launcher = OtherActivity.createLauncher(fragment.getHostActivity());
                        launcher.setParams(OverviewLayoutFragment.createArguments(new Gson().toJson(overview)));
                        launcher.launch(OverviewLayoutFragment.class);
                     } catch (Exception e) {
                        AppUtils.instance.logException(e);
                     }

                  } else if(type.intValue() == MoreItemEnum.Logout.getType()) {
                     // Logout runs only from the dialog's accept action. The dialog is shown on
                     // the child fragment manager without a tag.
                     ConfirmDialog confirm = new ConfirmDialog();
                     confirm.message = MoreFragment.this.getString(R.string.confirm_logout);
                     confirm.acceptText = MoreFragment.this.getString(R.string.log_out);
                     confirm.cancelText = MoreFragment.this.getString(R.string.cancel);
                     // These colors are resource ids, not resolved color values.
                     confirm.cancelTextColor = R.color.colorPrimary;
                     confirm.acceptTextColor = R.color.textRed;
                     confirm.onAcceptAction = () -> {
                        MoreFragment.restartSession(MoreFragment.this);
                        return Unit.INSTANCE;
                      };
                     confirm.show(MoreFragment.this.getChildFragmentManager(), (String)null);
                  } else if(type.intValue() == MoreItemEnum.ProductInfo.getType()) {
                     BaseFragment fragment = MoreFragment.this;

                     try {
                        OtherActivity.Launcher launcher = OtherActivity.createLauncher(fragment.getHostActivity());
                        launcher.params = new Bundle();
                        launcher.launch(AboutFragment.class);
                     } catch (Exception e) {
                        AppUtils.instance.logException(e);
                     }

                  } else if(type.intValue() == MoreItemEnum.PassCode.getType()) {
                     // The passcode screen is a separate activity, started through the navigator's
                     // transition helper.
                     BaseActivity activity = MoreFragment.this.getHostActivity();
                     activity.getNavigator().startActivityWithTransition(new Intent(activity, PassCodeActivity.class));
                  } else if(type.intValue() == MoreItemEnum.OrganizationInfo.getType()) {
                     // Organization info, feedback and feedback history only show the
                     // feature_is_development message.
                     showDevelopmentToast(MoreFragment.this);
                  } else if(type.intValue() == MoreItemEnum.ShareToFriend.getType()) {
                     MoreFragment fragment = MoreFragment.this;

                     try {
                        BaseActivity context = fragment.getHostActivity();
                        // Builds a plain-text share with the app name as subject and a store link
                        // in the body, shown through a chooser.
                        ShareCompat.IntentBuilder intent = ShareCompat.IntentBuilder.from(context);
                        intent.setType("text/plain");
                        String appName = fragment.getString(R.string.app_name);
                        intent.getIntent().putExtra(Intent.EXTRA_SUBJECT, appName);
                        Object[] shareArgs = new Object[1];
                        Object[] storeArgs = new Object[1];
                        Activity activity = fragment.getActivity();
                        // getActivity() can be null once the fragment is detached; the link then
                        // ends in id=null, because %s prints a null argument as "null".
                        storeArgs[0] = activity != null ? activity.getPackageName() : null;
                        String storeUrl = String.format("https://play.google.com/store/apps/details?id=%s", Arrays.copyOf(storeArgs, 1));
                        shareArgs[0] = storeUrl;
                        // The store link fills the single placeholder of action_share_text.
                        String shareText = fragment.getString(R.string.action_share_text, shareArgs);
                        intent.getIntent().putExtra(Intent.EXTRA_TEXT, (CharSequence) shareText);
                        fragment.startActivity(intent.createChooserIntent());
                     } catch (Exception e) { AppUtils.instance.logException(e); }

                  } else if(type.intValue() == MoreItemEnum.RatingApp.getType()) {
                     // Tries the market: URI first. Any failure other than
                     // ActivityNotFoundException, including one thrown by the web fallback, falls
                     // to the outer catch and is printed rather than logged.
                     Activity activity = MoreFragment.this.getHostActivity();
                     String packageName = activity.getPackageName();

                     try {
                        try {
                           activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                 Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                           // no store app installed: open the store page in a browser
                           activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                 Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  } else if(type.intValue() == MoreItemEnum.Feedback.getType() || type.intValue() == MoreItemEnum.FeedbackHistory.getType()) {
                     showDevelopmentToast(MoreFragment.this);
                  }

               }
            }
         }));
         // findViewById caches rcvMore, so the three lookups return the same RecyclerView.
         RecyclerView recyclerView = (RecyclerView)this.findViewById(ViewIds.rcvMore);
         recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
         ((RecyclerView)this.findViewById(ViewIds.rcvMore)).setHasFixedSize(true);
         recyclerView = (RecyclerView)this.findViewById(ViewIds.rcvMore);
         // If any step above throws, the adapter may be built but never attached, and the error is
         // only logged.
         recyclerView.setAdapter(this.adapter);
      } catch (Exception e) {
         AppUtils.instance.logException(e);
      }
   }

   /**
    * Shows the feature_is_development string through showMessage; the trailing arguments leave its
    * remaining parameter at its default.
    */
   public static final void showDevelopmentToast(MoreFragment fragment) {
      String message = fragment.getString(R.string.feature_is_development);
      ViewExtensions.showMessage$default(fragment, message, 0, 2, null);
   }

   /**
    * Logs out through AppUtils with the host activity. It is reached only from the logout dialog's
    * accept action, and failures are logged rather than thrown.
    */
   public static final void restartSession(MoreFragment fragment) {
      try {
         AppUtils.instance.logout(fragment.getHostActivity());
      } catch (Exception e) {
         AppUtils.instance.logException(e);
      }
   }
}
