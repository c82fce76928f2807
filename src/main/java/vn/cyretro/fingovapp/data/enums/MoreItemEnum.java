/*
 * Entries of the settings screen, each with a type code, a label resource and an icon resource.
 * Companion.enumOf resolves a code and falls back to OrganizationInfo.
 */
package vn.cyretro.fingovapp.data.enums;

import vn.cyretro.fingovapp.R;

/**
 * Kiểu Item trang Cài đặt
 */
public enum MoreItemEnum {
    /**
     * Declaration order sets the order of values(). The type codes do not follow it: Logout has 6
     * but comes after the entries with 7 and 8.
     */
    OrganizationInfo(0, R.string.organization_info, R.drawable.ic_group_45218),
    ShareToFriend(1, R.string.share_to_friend, R.drawable.ic_group_45219),
    RatingApp(2, R.string.rating_app, R.drawable.ic_group_45220),
    Feedback(3, R.string.feedback, R.drawable.ic_group_45221),
    FeedbackHistory(4, R.string.feedback_history, R.drawable.ic_group_45222),
    ProductInfo(5, R.string.product_info, R.drawable.ic_group_45223),
    StructureOverview(7, R.string.customize_overview, R.drawable.ic_group_45304),
    /**
     * Lookups go by type and not by position, so PassCode's 8 is not its position in values().
     */
    PassCode(8, R.string.passcode, R.drawable.ic_passcode),
    Logout(6, R.string.log_out, R.drawable.ic_group_45224);

    public final int type;

    public final int text;

    public final int icon;

    MoreItemEnum(int type, int text, int icon) {
        this.type = type;
        this.text = text;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public final MoreItemEnum enumOf(Integer value) {
            // Null or an unknown code such as 9 gives OrganizationInfo.
            MoreItemEnum rs = OrganizationInfo;
            for (MoreItemEnum it : values()) {
                if (value != null && it.getType() == value.intValue()) {
                    rs = it;
                    break;
                }
            }
            return rs;
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
