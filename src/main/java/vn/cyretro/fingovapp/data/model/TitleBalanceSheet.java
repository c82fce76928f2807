package vn.cyretro.fingovapp.data.model;

import kotlin.jvm.internal.Intrinsics;

/*
TitleBalanceSheet
A class to represent the title of a balance sheet
 */
public final class TitleBalanceSheet {

    public String sumMoney = "";

    public String name = "";

    /**
     * Rejects null: Intrinsics.throwJavaNpe is invoked with the setter's parameter label, and if it returns, throw
     * null raises a NullPointerException, so name never becomes null here.
     */
    public final void setName(String name) {
        if (name == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        this.name = name;
    }

    /**
     * Same null rejection as setName, so sumMoney keeps its non-null invariant, starting from "".
     */
    public final void setSumMoney(String sumMoney) {
        if (sumMoney == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        this.sumMoney = sumMoney;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSumMoney() {
        return this.sumMoney;
    }
}
