/*
 * Holds one notification as Gson reads it from JSON. Each property is bound to its key through
 * @SerializedName and has a default, so a missing key leaves null or false. Two key sets sit side
 * by side, one camelCase and one PascalCase. The read state comes both as isRead, never null and
 * false by default, and as IsRead, which is nullable; the class does not reconcile the two.
 * PushDateCalendar turns PushDate into a Calendar when it is first read.
 */
package vn.cyretro.fingovapp.data.responses

import app.api.model.CheckableModel
import app.util.DateUtils
import app.util.lazy.LazyValue
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class NotificationResponse(
    @SerializedName("notificationID") var notificationID: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subContent") var subContent: String? = null,
    @SerializedName("contentDetail") var contentDetail: String? = null,
    @SerializedName("detailUri") var detailUri: String? = null,
    @SerializedName("isRead") var isRead: Boolean = false,
    @SerializedName("isForceRead") var isForceRead: Boolean = false,
    @SerializedName("createDate") var createDate: String? = null,

    @SerializedName("NotificationViewID") var NotificationViewID: String? = null,
    @SerializedName("NotificationType") var NotificationType: Int? = null,
    @SerializedName("NotificationContent") var NotificationContent: String? = null,
    @SerializedName("PushDate") var PushDate: String? = null,
    @SerializedName("ObjectIDCanView") var ObjectIDCanView: String? = null,
    @SerializedName("IsRead") var IsRead: Boolean? = null,
    @SerializedName("IsShareToEmployee") var IsShareToEmployee: Boolean? = null,
) : CheckableModel() {
    // Parsed lazily from PushDate; kept out of serialization.
    @delegate:Transient
    var PushDateCalendar: Calendar? by LazyValue {
        // A null PushDate gives a null calendar without calling DateUtils.parseDate.
        PushDate?.let {
            DateUtils.parseDate(
                it,
            )
        }
    }
}
