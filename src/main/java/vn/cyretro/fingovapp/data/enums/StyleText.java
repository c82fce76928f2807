/*
 * Ties three text weights to the codes 1, 2 and 3. The Companion's enumOf resolves an Integer code
 * to its weight, and falls back to Regular instead of returning null.
 */
package vn.cyretro.fingovapp.data.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum StyleText {
    Regular(1),
    Medium(2),
    Bold(3);

    public static final Companion Companion = new Companion(null);
    /**
     * Mutable even though it lives on an enum constant, so a change is seen everywhere that
     * constant is used for the rest of the process.
     */
    public int type;

    private StyleText(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Changes the shared constant's code, which also changes what enumOf matches; after
     * Bold.setType(1), enumOf(1) returns Regular first, because Regular comes earlier in values().
     */
    public final void setType(int value) {
        this.type = value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final StyleText enumOf(Integer type) {
            for (StyleText value : StyleText.values()) {
                int realType = value.getType();
                if (type != null && realType == type.intValue()) {
                    return value;
                }
            }
            // A null or unmatched code, such as 0 or 7, yields Regular, so this lookup never
            // returns null.
            return StyleText.Regular;
        }
    }
}
