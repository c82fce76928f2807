package vn.cyretro.fingovapp.data.enums;

/**
 * What the passcode screen is opened for; sent to SecurityCodeActivity as the int extra
 * "PassCodeType".
 */
public enum Passcode {
    /**
     * The number, not the ordinal, travels in the extra. Keep the numbers if the order changes.
     */
    Add(0),
    Delete(1),
    Edit(2),
    FromSplash(3);

    public final int value;

    Passcode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
