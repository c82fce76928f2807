/*
 * Shows one notification's HTML body in a WebView and keeps the stored notification count and the
 * local XML file in step. onCreate fixes the orientation, lowers the count once per opening, then
 * calls initData to read the body that the list screen left in the ISMAC store. A non-empty body
 * is wrapped and shown at once. An empty one is fetched from DETAILURI by onLoadData on a worker
 * thread, saved through XMLHelper and shown by NotifyDataAfterLoad on the UI thread. When no body
 * is stored and there is no network, only the no-network text is shown.
 */
package vn.cyretro.ismaclibrary.notification;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONObject;

import vn.cyretro.ismaclibrary.ISMAC;
import vn.cyretro.ismaclibrary.MISAISMACCommon;
import vn.cyretro.ismaclibrary.R;

public class NotificationDetail extends Activity {
	public WebView wvContentDetail;
	public TextView txtNoNetWork;
	public LinearLayout lnBack;
	public String contentDetail;
	public String title;
	public boolean IsForceRead;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When R.bool.isTab is true the screen is fixed to landscape; otherwise it is fixed to
		// portrait.
		if (getResources().getBoolean(R.bool.isTab)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notification_detail);
		try {
			lnBack = (LinearLayout) findViewById(R.id.lnBack);
			txtNoNetWork = (TextView) findViewById(R.id.txtNoNetWork);
			wvContentDetail = (WebView) findViewById(R.id.wvContentDetail);
			WebSettings mWebSettings = wvContentDetail.getSettings();		
			mWebSettings.setLoadsImagesAutomatically(true);
			mWebSettings.setLoadWithOverviewMode(true);
			mWebSettings.setUseWideViewPort(false);
			mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			mWebSettings.setBuiltInZoomControls(false);
			mWebSettings.setSupportZoom(false);			
			lnBack.setOnClickListener(onBack_Press);
			int _oldCount = ISMAC.GetTotalNotification(this);
			// The count is lowered only when it is non-zero, so it never goes below 0. It drops on
			// every opening, whatever the item's stored IsRead value.
			if (_oldCount != 0) {
				_oldCount = _oldCount - 1;
				ISMAC.SetTotalNotification(this, _oldCount);
				MISAISMACCommon.raiseLocalBroadcast_CountNotifycation(this);
			}
			initData();
		} catch (Exception e) {

		}

	}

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

	/***
	 * noi du lieu vao detail
	 * */
	private void initData() {
		try {
			if (getIntent().getExtras() != null) {
				title = getIntent().getExtras().getString("TITLE");
				contentDetail = ISMAC.GetContentDetail(this);
				// Clearing the store right after reading it keeps this body from appearing in the
				// next detail screen that opens.
				ISMAC.SetContentDetail(this, "");
				String urlDetail = getIntent().getExtras().getString(
						"DETAILURI");
				IsForceRead = getIntent().getExtras().getBoolean("ISFORCEREAD");
				// A null or empty body means nothing was passed in; the page is then fetched only
				// when MISAISMACCommon.checkNetwork reports a connection.
				if (contentDetail == null || contentDetail.length() <= 0) {
					if (MISAISMACCommon.checkNetwork(NotificationDetail.this)) {
						wvContentDetail.setVisibility(View.VISIBLE);
						txtNoNetWork.setVisibility(View.GONE);
						onLoadData(this, urlDetail);
					} else {
						wvContentDetail.setVisibility(View.GONE);
						txtNoNetWork.setVisibility(View.VISIBLE);
					}
				} else {
					if (title != null) {
						String startTitle = "<br><center><b>";
						String endTitle = "</b></center></br>";
						// The title is HTML-encoded so characters such as < or & show as text,
						// then placed centred and bold above the body.
						contentDetail = startTitle + TextUtils.htmlEncode(title) + endTitle
								+ contentDetail;
					}
					// strip fixed heights and stretch widths to the page
					String content = contentDetail.replaceAll(
							"height=\"\\d{1,}\"", "");
					// For example, height="300" is removed by the line above and "height: 50%;" by
					// this one, so blocks are not held to a fixed height.
					content = content.replaceAll(
							"height: \\d{1,}%;", "");
					// Attribute widths such as width="640" become width="100%".
					content = content.replaceAll("width=\"\\d{1,}\"",
							"width=\"" + "100%" + "\"");
					// CSS widths in px or % become the full width, e.g. "width: 640px;".
					content = content.replaceAll(
							"width: \\d{1,}(px|%);", "width: " + "100%" + ";");
					// Wraps the body in a full page whose viewport meta sets initial-scale 0.65.
					// With a null base URL, relative links in the body do not resolve against any
					// site.
					content = "<html>" + "<head>"
							+ "<meta name=\"viewport\""
							+ " content=\"width=" + "100%"
							+ ", initial-scale=" + 0.65 + "\"" + "></meta>"
							+ " </head>" + "<body>" + content + "</body>"
							+ "</html>";
					wvContentDetail.loadDataWithBaseURL(null, content,
							"text/html", "UTF-8", null);
				}
			}
		} catch (Exception e) {
			Log.w("Exception", e.toString());
		}
	}

	/***
	 * load content detail
	 * */
	public void onLoadData(final Context context, final String uriDetail) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					BasicHttpParams httpParameters = new BasicHttpParams();
					// Set the timeout in
					// milliseconds until a connection is established.

					// Set the default socket timeout (SO_TIMEOUT)
					// in milliseconds which is the timeout for waiting for
					// data.
					int timeoutSocket = 600000;
					// 600000 ms is 10 minutes, used here for both the connect timeout and the read
					// timeout.
					HttpProtocolParams.setContentCharset(httpParameters, "UTF-8");
					HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutSocket);
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					// The flag is appended with "&", so uriDetail is expected to already carry a
					// query string.
					String uripost = uriDetail + "&jsontype=true";
					DefaultHttpClient mHttpClient = new DefaultHttpClient(httpParameters);
					HttpGet mRequest = new HttpGet(uripost);

					HttpResponse response = mHttpClient.execute(mRequest);
					if (response.getStatusLine().getStatusCode() == 200) {
						String server_response = "";

						BufferedReader rd = new BufferedReader(
								new InputStreamReader(response.getEntity()
										.getContent(), "UTF-8"));

						StringBuilder responseData = new StringBuilder();
						String line = "";
						// Lines are joined without separators, which the JSON parse below does not
						// need.
						while ((line = rd.readLine()) != null) {
							responseData.append(line);
						}
						server_response = responseData.toString();
						// Only a 200 response with a non-empty body is used; any other status, or
						// any exception, leaves the WebView empty with no message.
						if (!MISAISMACCommon.isNullOrEmpty(server_response)) {
							// The JSON must hold ContentDetail, PushDate, NotificationID,
							// SubContent and Title; a missing key throws and the whole load is
							// dropped.
							JSONObject ob = new JSONObject(server_response);
							NotificationEntity ent = new NotificationEntity();
							contentDetail = ob.getString("ContentDetail");
							ent.setContentDetail(contentDetail);
							ent.setCreateDate(ob.getString("PushDate"));
							ent.setDetailUri(uriDetail);
							ent.setForceRead(IsForceRead);
							ent.setNotificationID(ob.getInt("NotificationID"));
							// The entry is saved as read because it is now open on screen.
							ent.setRead(true);
							ent.setSubContent(ob.getString("SubContent"));
							ent.setTitle(ob.getString("Title"));
							XMLHelper xml = new XMLHelper();
							// An existing entry gets IsRead, SubContent and ContentDetail
							// overwritten. A new one is appended, and appending also raises the
							// stored notification count by one.
							if (xml.checkExistNote(context,
									Integer.toString(ent.getNotificationID()))) {
								xml.updateNoteXMLFileNotification(
										context,
										Integer.toString(ent
												.getNotificationID()), true, ent.getSubContent(), ent.getContentDetail());
							} else {
								xml.addNoteXMLFileNotificaiton(context, ent);
							}
							// contentDetail was assigned on this worker thread; the runnable reads
							// it on the UI thread.
							runOnUiThread(NotifyDataAfterLoad);
						}
					}
				} catch (Exception e) {

				}
			}
		}).start();
	}

	/**
	 * event noi du lieu vao detail
	 */
	public Runnable NotifyDataAfterLoad = new Runnable() {
		@Override
		public void run() {
			try {
				// Unlike initData, this path adds the title but neither strips sizes nor adds the
				// viewport wrapper.
				if (title != null) {
					String startTitle = "<br><center><b>";
					String endTitle = "</b></center></br>";
					contentDetail = startTitle + TextUtils.htmlEncode(title) + endTitle
							+ contentDetail;
				}				
				wvContentDetail.loadDataWithBaseURL(null, contentDetail,
						"text/html", "UTF-8", null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * xây dựng Uri
	 */
	public String builderUri(Context context, String ID) {
		// Builds an http URI with path collectData.aspx and the given ID as the NotificationID
		// query parameter; returns null if building throws.
		String href_return = null;
		try {
			Uri.Builder _href = new Uri.Builder();
			_href.scheme("http").authority("service.example")
					.appendPath("collectData.aspx").appendQueryParameter("NotificationID", ID);
			href_return = _href.build().toString();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return href_return;
	}

}
