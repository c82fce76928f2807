/*
 * Public asset kinds used as a filter, with All as code 0, each paired with a label resource.
 * Companion.enumOf resolves a code and falls back to All.
 */
package vn.cyretro.fingovapp.data.enums;

import vn.cyretro.fingovapp.R;

/**
 * Kiểu loại hình tài sản công
 */
public enum PublicAssetType {
    All(0, R.string.all),
    Land(1, R.string.land),
    House(2, R.string.house),
    Car(3, R.string.car),
    Other(4, R.string.other_property);

    /**
     * Changeable through setType, which changes what enumOf matches.
     */
    public int type;

    public int text;

    PublicAssetType(int type, int text) {
        this.type = type;
        this.text = text;
    }

    public final int getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }

    public final void setText(int text) {
        this.text = text;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public static final class Companion {
        public final PublicAssetType enumOf(Integer value) {
            // Null or an unknown code gives All, the widest choice.
            PublicAssetType pAssetType = All;
            for (PublicAssetType it : values()) {
                if (value != null && it.getType() == value.intValue()) {
                    pAssetType = it;
                    break;
                }
            }
            return pAssetType;
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
