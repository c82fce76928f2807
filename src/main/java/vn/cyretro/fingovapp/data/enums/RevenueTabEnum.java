/*
 * Maps three revenue tabs to the integer codes 0, 1 and 2. The Companion's enumOf turns a possibly
 * null Integer code back into its constant by scanning every value in declaration order.
 */
package vn.cyretro.fingovapp.data.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RevenueTabEnum {
    TAB_FIELDS(0),
    TAB_REVENUE(1),
    TAB_UNIT(2);

    public static final Companion Companion = new Companion(null);
    public final int codeInt;

    private RevenueTabEnum(int codeInt) {
        this.codeInt = codeInt;
    }

    public final int getCodeInt() {
        return this.codeInt;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RevenueTabEnum enumOf(Integer type) {
            for (RevenueTabEnum value : RevenueTabEnum.values()) {
                int code = value.getCodeInt();
                // A null or unknown code never matches, so the loop falls through to null; for
                // example, enumOf(5) returns null and callers must handle that case.
                if (type != null && code == type.intValue()) {
                    return value;
                }
            }
            return null;
        }
    }
}
