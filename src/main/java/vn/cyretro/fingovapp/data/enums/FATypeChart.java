/*
 * Kinds of public asset structure chart, each with a code and a label resource. Companion.enumOf
 * resolves a code and falls back to PublicAssetsType.
 */
package vn.cyretro.fingovapp.data.enums;

import vn.cyretro.fingovapp.R;

/**
 * Loại biểu đồ cấu trúc tài sản công
 */
public enum FATypeChart {
    PublicAssetsType(0, R.string.property_type),
    UnitType(1, R.string.type_field),
    FieldType(2, R.string.scope_field);

    /**
     * Changeable through setType, which also changes what enumOf returns.
     */
    public int type;

    public int text;

    FATypeChart(int type, int text) {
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
        public final FATypeChart enumOf(Integer value) {
            // Null or an unknown code gives PublicAssetsType.
            FATypeChart rs = PublicAssetsType;
            for (FATypeChart it : values()) {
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
