/*
 * Names four toast styles: normal, success, warning and error, with no data attached.
 */
package vn.cyretro.fingovapp.data.enums;

public enum ToastTypeEnum {
    NORMAL,
    SUCCESS,
    WARNING,
    ERROR
}
