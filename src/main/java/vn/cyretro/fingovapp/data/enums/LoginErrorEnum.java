/*
 * Login error kinds with a numeric code and an optional label resource. Only None is declared, and
 * it has no label.
 */
package vn.cyretro.fingovapp.data.enums;

/**
 * Kiểu lỗi đăng nhập
 */
public enum LoginErrorEnum {
    None(0, null);

    public final int codeInt;

    /**
     * Nullable, so a constant can exist without a text resource, as None does.
     */
    public final Integer textId;

    LoginErrorEnum(int codeInt, Integer textId) {
        this.codeInt = codeInt;
        this.textId = textId;
    }

    public final int getCodeInt() {
        return this.codeInt;
    }

    public final Integer getTextId() {
        return this.textId;
    }

    public static final class Companion {
        public final LoginErrorEnum enumOf(Integer value) {
            // None is the only constant and also the fallback, so every lookup returns None.
            LoginErrorEnum rs = None;
            for (LoginErrorEnum it : values()) {
                if (value != null && it.getCodeInt() == value.intValue()) {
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
