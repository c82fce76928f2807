package vn.cyretro.ismaclibrary.notification;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.cyretro.ismaclibrary.R;

/**
 * Quản lý list hiện thông báo
 * - Hỗ trợ tự động đổi màu nếu là chưa đọc
 * */
public class NotificaitonAdapter extends MISAISMACAdapter<NotificationEntity> {
    /**
     * These fields point at the views of the row bound most recently and are overwritten for every
     * row.
     */
    public TextView txtTitle;
    public TextView txtSubtitle;
    public Context _context;
    public LinearLayout lnNotification;

    public NotificaitonAdapter(Context context) {
        super(context);
        _context = context;
    }

    @Override
    public View getLayout(NotificationEntity object, View view, int index) {
        // A recycled row view is reused and only inflated when none is passed in.
        if (view == null) {
            view = m_Inflater.inflate(R.layout.notificationitem, null);
        }
        // init component input
        txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtSubtitle = (TextView) view.findViewById(R.id.txtSubTitle);
        lnNotification = (LinearLayout) view.findViewById(R.id.lnNotification);

        // set text item
        txtTitle.setText(object.getTitle());
        txtSubtitle.setText(object.getSubContent());
        // đổi màu cho khác với thông báo chưa xem
        if (object.isRead == false)
            lnNotification.setBackgroundDrawable(_context.getResources().getDrawable(R.drawable.selector_listview_ismac_read));
        else
            lnNotification.setBackgroundDrawable(_context.getResources().getDrawable(R.drawable.selector_listview_ismac));
        return view;
    }
}
