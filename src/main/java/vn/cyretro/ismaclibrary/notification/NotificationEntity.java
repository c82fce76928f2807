/*
 * Plain holder for one notification, passed between the XML file, the list adapter and the detail
 * screen. The fields are public and are also exposed through getters and setters that only read or
 * assign them.
 */
package vn.cyretro.ismaclibrary.notification;

public class NotificationEntity {	
	public int notificationID;
	public String title;
	public String subContent;
	public String contentDetail;
	public String detailUri;
	public boolean isRead;
	public boolean isForceRead;
	/**
	 * Holds the date text from storage or from the server's PushDate; the list screen parses it
	 * with MISAISMACCommon.convertISOStringToDate to sort newest first.
	 */
	public String createDate;
	/**
	 * Used by the detail screen, which fills the fields through setters after parsing the server's
	 * JSON.
	 */
	public NotificationEntity() {
		super();
	}
	/**
	 * The argument order matches the call in XMLHelper.getAllNotifications.
	 */
	public NotificationEntity(int notificationID, String title,
			String subContent, String contentDetail, String detailUri,
			boolean isRead, boolean isForceRead, String createDate) {
		this.notificationID = notificationID;
		this.title = title;
		this.subContent = subContent;
		this.contentDetail = contentDetail;
		this.detailUri = detailUri;
		this.isRead = isRead;
		this.isForceRead = isForceRead;
		this.createDate = createDate;
	}
	
	public int getNotificationID() {
		return notificationID;
	}
	public void setNotificationID(int notificationID) {
		this.notificationID = notificationID;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubContent() {
		return subContent;
	}
	public void setSubContent(String subContent) {
		this.subContent = subContent;
	}
	
	public String getDetailUri() {
		return detailUri;
	}
	public void setDetailUri(String detailUri) {
		this.detailUri = detailUri;
	}
	public boolean isRead() {
		return isRead;
	}
	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}
	public boolean isForceRead() {
		return isForceRead;
	}
	public void setForceRead(boolean isForceRead) {
		this.isForceRead = isForceRead;
	}	
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getContentDetail() {
		return contentDetail;
	}
	public void setContentDetail(String contentDetail) {
		this.contentDetail = contentDetail;
	}
	
}
