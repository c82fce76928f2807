/*
 * Pairs a display name with a money amount held as text. Both start as empty strings rather than
 * null, though the setters accept any value, null included.
 */
package vn.cyretro.fingovapp.data.model;

public final class ItemBusinessResultReport {
    public ItemBusinessResultReport() {
        this.name = "";
        this.money = "";
    }
    public String name;
    public String money;

    public final void setMoney(String money) {
        this.money = money;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getMoney() {
        return this.money;
    }

    public final String getName() {
        return this.name;
    }


}
