/*
 * Wraps a list of RoundConfig items as the ListRoundConfig body of a request, next to the
 * BaseParam fields.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.model.RoundConfig;

// Request body carrying the list of round configs
public final class RequestRoundConfig extends BaseParam {
    @SerializedName("ListRoundConfig")
    public ArrayList<RoundConfig> ListRoundConfig;

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * request. Null is accepted as is.
     */
    public RequestRoundConfig(ArrayList<RoundConfig> listRoundConfig) {
        super(null, null, 3, null);
        this.ListRoundConfig = listRoundConfig;
    }

    public final ArrayList<RoundConfig> getListRoundConfig() {
        return this.ListRoundConfig;
    }

    public final void setListRoundConfig(ArrayList<RoundConfig> listRoundConfig) {
        this.ListRoundConfig = listRoundConfig;
    }
}
