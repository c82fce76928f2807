package vn.cyretro.ismaclibrary.listener;

import java.util.List;

import vn.cyretro.ismaclibrary.notification.NotificationEntity;

/**
 * Callback that hands over a list of received notifications.
 */
public interface OnReceivedNotification {
    /**
     * Keep this method name as spelled; implementers override it by this name.
     */
    public void onReceiced(List<NotificationEntity> listNotification);
}
