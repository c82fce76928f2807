/*
 * Detailed asset kinds with a numeric code and a label resource. Codes 1 to 4 are single kinds and
 * 99 and 100 are combined groups. Companion.enumOf resolves a code and falls back to Other.
 */
package vn.cyretro.fingovapp.data.enums;

import vn.cyretro.fingovapp.R;

/**
 * Loại tài sản chi tiết
 */
public enum FABusinessType {
    /**
     * Codes 99 and 100 are kept apart from the single kinds 1 to 4.
     */
    HouseAndLand(99, R.string.house_and_land),
    CarAndOther(100, R.string.car_and_other_assets),
    Land(1, R.string.land),
    House(2, R.string.house),
    Car(3, R.string.car),
    Other(4, R.string.other_property);

    public final int type;

    public final int text;

    FABusinessType(int type, int text) {
        this.type = type;
        this.text = text;
    }

    public final int getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public final FABusinessType enumOf(Integer value) {
            // Null or an unknown code such as 5 gives Other.
            FABusinessType rs = Other;
            for (FABusinessType it : values()) {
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
