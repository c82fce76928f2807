package vn.cyretro.ismaclibrary.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import vn.cyretro.ismaclibrary.ISMAC;
import vn.cyretro.ismaclibrary.R;

// Dùng thông báo và hiện số lượng thông báo (hỗ trợ load tự động khi có notification)
public class MISACountNotificationView extends Fragment {
    /**
     * Refreshes the badge whenever the "CountNotifycationChanged" broadcast arrives. A count of 0
     * or less hides the badge, and any error, for example before the view exists, is ignored.
     */
    public BroadcastReceiver RaiseNotifyCount = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int totalNotify = ISMAC.GetTotalNotification(context);
                if (totalNotify > 0) {
                    txtTotal.setVisibility(View.VISIBLE);
                    txtTotal.setText(Integer.toString(totalNotify));
                } else {
                    txtTotal.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }
    };

    public TextView txtTotal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.total_notification,
                container, false);
        txtTotal = (TextView) root.findViewById(R.id.txtTotal);
        // Registered here and unregistered in onDestroy. The action string must match what senders
        // broadcast, spelling included.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(RaiseNotifyCount, new IntentFilter("CountNotifycationChanged"));
        // Shows the current count right away, without waiting for the first broadcast.
        int totalNotify = ISMAC.GetTotalNotification(getActivity());
        if (totalNotify > 0) {
            txtTotal.setVisibility(View.VISIBLE);
            txtTotal.setText(Integer.toString(totalNotify));
        } else {
            txtTotal.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        try {
            // Wrapped in try because getActivity may already be null when the fragment is
            // destroyed.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(RaiseNotifyCount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }
}
