/*
 * Contract for one chart point in time: a date and its label, a set of tag strings, and per-tag
 * values giving x, y, their texts and a title.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import java.util.Date;

public interface ITempChartData {
    Date getDate();
    String getDateText();
    String[] getTags();
    ITempChartValue getValue(String tag);

    interface ITempChartValue {
        int getXValue();
        double getYValue();
        String getXText();
        String getYText();
        String getTitle();
    }

}
