/*
 * Shows the locally stored notifications as a pull-to-refresh list and opens a detail screen when
 * a row is tapped. Each onResume calls loadData. loadData reads every entry through XMLHelper on a
 * worker thread, sorts them newest first, keeps at most 20 and posts NotifyDataToListView to the
 * UI thread. Pulling the list runs LoadFromServerAsyn, which calls ISMAC.getNotificationFromiSMAC
 * and then reloads from the file a second after the refresh ends. The datasource field is written
 * by the worker thread and read by the UI runnable.
 */
package vn.cyretro.ismaclibrary.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import vn.cyretro.ismaclibrary.ISMAC;
import vn.cyretro.ismaclibrary.MISAISMACCommon;
import vn.cyretro.ismaclibrary.MISAPulltoRefreshListView;
import vn.cyretro.ismaclibrary.R;
import vn.cyretro.ismaclibrary.UserISMAC;

public class NotificationActivity extends Activity implements AdapterView.OnItemClickListener {
	public LinearLayout lnBack;
	public TextView txtEmpty;
	public Context context;
	public MISAPulltoRefreshListView lvData;
	public NotificaitonAdapter adapter;
	public ArrayList<NotificationEntity> datasource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notification);
		try {
			context = this;
			lvData = (MISAPulltoRefreshListView) findViewById(R.id.pull_to_refresh_listview);
			lvData.setOnItemClickListener(this);
			lvData.setOnRefreshListener(pull_refresh);
			lvData.setLockScrollWhileRefreshing(true);

			txtEmpty = (TextView) findViewById(R.id.txtEmpty);
			lnBack = (LinearLayout) findViewById(R.id.lnBack);
			lnBack.setOnClickListener(onBack_Press);
			// Opening the list resets the stored notification count to 0 and broadcasts it, so
			// listeners of the count see zero before any item is opened.
			ISMAC.SetTotalNotification(this, 0);
			MISAISMACCommon.raiseLocalBroadcast_CountNotifycation(context);
			// The adapter starts empty; rows appear only after onResume runs loadData.
			adapter = new NotificaitonAdapter(this);
			lvData.setAdapter(adapter);

		} catch (Exception e) {

		}
	}

	/***
	 * load data
	 * */
	public void loadData(final Context context) {
		// The dialog is shown on the calling UI thread and dismissed from the worker thread once
		// loading finishes or fails.
		final MISADialogLoading dialog = new MISADialogLoading(this);
		dialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					datasource = new ArrayList<NotificationEntity>();
					XMLHelper xml = new XMLHelper();
					datasource = xml.getAllNotifications(context);
					if (datasource != null && datasource.size() > 0) {
						Collections.sort(datasource,
								new Comparator<NotificationEntity>() {
									@Override
									public int compare(NotificationEntity lhs,
											NotificationEntity rhs) {
										// The arguments are compared as rhs against lhs, so later
										// create dates sort first, giving newest-first order.
										return MISAISMACCommon
												.convertISOStringToDate(
														rhs.getCreateDate())
												.compareTo(
														MISAISMACCommon
																.convertISOStringToDate(lhs
																		.getCreateDate()));
									}
								});
					}
					int total = datasource.size();
					// Removing from the tail down to index 20 keeps the 20 newest entries; with 25
					// entries, indices 24 to 20 are dropped. Walking backwards keeps the indices
					// still to be removed from shifting.
					if (total > 20) {
						for (int i = total - 1; i >= 20; i--) {
							datasource.remove(i);
						}
					}
					// The adapter and views are updated only on the UI thread, hence
					// runOnUiThread.
					runOnUiThread(NotifyDataToListView);
				} catch (Exception e) {
					dialog.dismiss();
				}
				dialog.dismiss();
			}
		}).start();
	}

	/***
	 * load data from server asyn
	 * */
	public class LoadFromServerAsyn extends AsyncTask<Void, Void, Object> {
		@Override
		public void onPreExecute() {
		}

		@Override
		public Object doInBackground(Void... params) {
			try {
				// The request uses a fixed UserISMAC(0, 1, "vi-VN") and an empty third argument;
				// any failure is swallowed and the list simply reloads from the file.
				UserISMAC u = new UserISMAC(0, 1, "vi-VN");
				ISMAC.getNotificationFromiSMAC(context, u, "",
						ISMAC.GetAppID(context));
			} catch (Exception e) {

			}
			return null;
		}

		@Override
		public void onPostExecute(Object result) {
			try {
				// The spinner stops first; the list is reread from the file 1000 ms later.
				lvData.onRefreshComplete();
				lvData.postDelayed(new Runnable() {
					@Override
					public void run() {
						// update data after pull
						loadData(context);
					}
				}, 1000);
			} catch (Exception e) {

			}
		}
	}

	/**
	 * event refresh data
	 * */
	public MISAPulltoRefreshListView.OnRefreshListener pull_refresh = new MISAPulltoRefreshListView.OnRefreshListener() {
		@Override
		public void onRefresh() {
			try {
				LoadFromServerAsyn async = new LoadFromServerAsyn();
				async.execute();
			} catch (Exception e) {
			}
		}
	};

	/**
	 * event quay lai trang truoc
	 * */
	public View.OnClickListener onBack_Press = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				onBackPressed();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * event noi du lieu vao listview
	 */
	public Runnable NotifyDataToListView = new Runnable() {
		@Override
		public void run() {
			try {
				// A null or empty list hides the list view, shows the empty text and clears the
				// adapter's own list so no stale rows remain.
				if (datasource != null && datasource.size() > 0) {
					txtEmpty.setVisibility(View.GONE);
					lvData.setVisibility(View.VISIBLE);
					adapter.setListData(datasource);
				} else {
					txtEmpty.setVisibility(View.VISIBLE);
					lvData.setVisibility(View.GONE);
					adapter.getListData().clear();
				}
				adapter.notifyDataSetChanged();
			} catch (Exception e) {

			}
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			NotificationEntity ent = adapter.getItem(position);
			if (ent != null) {
				Intent detail = new Intent(view.getContext(),
						NotificationDetail.class);
				detail.putExtra("ID", ent.getNotificationID());
				detail.putExtra("TITLE", ent.getTitle());
				detail.putExtra("DETAILURI", ent.getDetailUri());
				detail.putExtra("ISFORCEREAD", ent.isForceRead);
				// The body travels through ISMAC.SetContentDetail rather than the intent; blank or
				// whitespace-only content is stored as "", which makes NotificationDetail fetch
				// the body from DETAILURI instead.
				String _content = "";
				if (ent.getContentDetail() != null
						&& ent.getContentDetail() != null
						&& ent.getContentDetail().trim().length() != 0) {
					_content = ent.getContentDetail();
				}
				ISMAC.SetContentDetail(this, _content);
				startActivity(detail);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Reloads on every resume, so returning from the detail screen picks up whatever it
			// wrote to the file.
			loadData(this);
		} catch (Exception e) {

		}
	}
}
