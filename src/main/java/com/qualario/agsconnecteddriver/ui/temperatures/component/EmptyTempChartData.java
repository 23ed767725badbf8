/*
 * Placeholder chart entry with no data: an epoch date (new Date(0)), empty date text, no tags, and
 * null for every value lookup.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import java.util.Date;

public class EmptyTempChartData implements ITempChartData {
    @Override
    public Date getDate() {
        return new Date(0);
    }
    @Override
    public String getDateText() {
        return "";
    }
    @Override
    public String[] getTags() {
        return new String[]{};
    }
    /**
     * Always returns null, so callers must handle a null value for any tag.
     */
    @Override
    public ITempChartValue getValue(String tag) {
        return null;
    }
}
