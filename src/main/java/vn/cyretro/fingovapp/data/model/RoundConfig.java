package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
RoundConfig
A class to represent round config
 */
public final class RoundConfig {

    /**
     * Loại
     */
    @SerializedName("Type")
    public Integer Type;

    /**
     * Quy tắc làm tròn
     */
    @SerializedName("RoundRuleType")
    public Integer RoundRuleType;

    public final Integer getRoundRuleType() {
        return this.RoundRuleType;
    }

    public final Integer getType() {
        return this.Type;
    }

    public final void setRoundRuleType(Integer roundRuleType) {
        this.RoundRuleType = roundRuleType;
    }

    public final void setType(Integer type) {
        this.Type = type;
    }

    public RoundConfig() {
        // Mask 3 sets both bits, so a no-argument RoundConfig holds Type 0 and RoundRuleType 0,
        // not null.
        this(null, null, 3, null);
    }

    public RoundConfig(Integer type, Integer roundRuleType) {
        this.Type = type;
        this.RoundRuleType = roundRuleType;
    }

    /**
     * Bit 1 gives Type its default of 0 and bit 2 gives RoundRuleType its default of 0. marker is
     * ignored.
     */
    public RoundConfig(Integer type, Integer roundRuleType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : type, (mask & 2) != 0 ? Integer.valueOf(0) : roundRuleType);
    }
}
