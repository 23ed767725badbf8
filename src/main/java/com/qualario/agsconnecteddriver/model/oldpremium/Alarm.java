/*
 * Holds one alarm record as a plain bean that Gson fills from and writes to JSON. Every field
 * carries @Expose, so it is kept when Gson is built to include only exposed fields. Its
 * @SerializedName fixes its JSON key, such as "MinValue" or "AnyAliases". The getters and setters
 * only read and write fields, with no checks linking MinValue to MaxValue or one alias flag to the
 * other.
 */
package com.qualario.agsconnecteddriver.model.oldpremium;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alarm
{
    @Expose
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("Registration")
    private String registration;

    @Expose
    @SerializedName("Text")
    private String text;

    @Expose
    @SerializedName("Alias")
    private String alias;

    @Expose
    @SerializedName("AnyAliases")
    private boolean anyAliases;

    @Expose
    @SerializedName("AllAliases")
    private boolean allAliases;

    /**
     * A signed byte, so any value read or set lies between -128 and 127.
     */
    @Expose
    @SerializedName("Condition")
    private byte condition;

    /**
     * Renaming this field leaves the JSON unchanged, since the key comes from SerializedName.
     */
    @Expose
    @SerializedName("MinValue")
    private double MinValue;

    @Expose
    @SerializedName("MaxValue")
    private double MaxValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRegistration() {
        return registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isAnyAliases() {
        return anyAliases;
    }

    public void setAnyAliases(boolean anyAliases) {
        this.anyAliases = anyAliases;
    }

    public boolean isAllAliases() {
        return allAliases;
    }

    public void setAllAliases(boolean allAliases) {
        this.allAliases = allAliases;
    }

    public byte getCondition() {
        return condition;
    }

    public void setCondition(byte condition) {
        this.condition = condition;
    }

    public double getMinValue() {
        return MinValue;
    }

    public void setMinValue(double minValue) {
        MinValue = minValue;
    }

    public double getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(double maxValue) {
        MaxValue = maxValue;
    }
}
