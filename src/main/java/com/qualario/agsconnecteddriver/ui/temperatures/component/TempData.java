/*
 * Builds chart data for temperature readings. fromDescargaTemperaturas walks the download's
 * timestamps, makes one TempData per timestamp holding that moment's readings keyed by alias, and
 * groups consecutive entries into lists by local day. Each reading is wrapped in a TempDataValue
 * that gives the chart an x value in minutes of the local day and a y value in degrees, with texts
 * made by the shared static formats. Timestamps arrive in UTC and are converted to local time
 * before any day grouping or display.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import com.qualario.agsconnecteddriver.model.oldpremium.DescargaTemperaturas;
import com.qualario.agsconnecteddriver.model.oldpremium.LecturaTemperatura;
import com.qualario.agsconnecteddriver.utils.extension.DateExtensionKt;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import khronos.DateExtensionsKt;

public class TempData implements ITempChartData {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    private static final DecimalFormat tempFormat = new DecimalFormat("0.00 ºC");

    /**
     * Local time of this sample, converted once in the constructor.
     */
    private Date date;
    /**
     * Readings keyed by alias; a Hashtable rejects null keys and values, so a reading with a null
     * alias throws on put.
     */
    private Map<String, TempDataValue> data = new Hashtable<>();


    public TempData(Date date) {
        this.date = DateExtensionKt.utcToLocal(date);
    }



    /**
     * A second reading with the same alias replaces the first.
     */
    public void addData(LecturaTemperatura ltemp) {
        data.put(ltemp.getAlias(), new TempDataValue(ltemp));
    }


    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public String getDateText() {
        return DateExtensionsKt.toString(date, "EEEE d MMMM yyyy").toUpperCase();
    }

    /**
     * Sorts the aliases with String.compareTo, which is case-sensitive and in character order, so
     * the chart gets the series in a stable order.
     */
    @Override
    public String[] getTags() {
        String[] array = data.keySet().toArray(new String[data.size()]);

        Arrays.sort(array, new Comparator<String>() {

            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });

        return array;
    }

    @Override
    public ITempChartValue getValue(String tag) {
        // Returns null for an alias with no reading at this timestamp.
        return data.get(tag);
    }





    /**
     * Returns an empty list when dtemps is null or has no aliases; otherwise it returns one inner
     * list per run of timestamps that share a local day of month. Only aliases in getListaAlias
     * are copied, so readings under other keys are skipped.
     */
    public static List<List<ITempChartData>> fromDescargaTemperaturas(DescargaTemperaturas dtemps) {

        List<List<ITempChartData>> result = new LinkedList<>();

        if (dtemps != null && dtemps.getListaAlias().size() != 0) {
            TempData tdata;
            // -1 cannot be a day of month, so the first timestamp always opens the first group.
            int currDay = -1;
            int day;

            List<ITempChartData> currList = new LinkedList<>();

            for (Date date : dtemps.getFechas()) {
                tdata = new TempData(date);

                // a new group starts whenever the local day changes
                day = DateExtensionKt.getDayOfMonth(DateExtensionKt.utcToLocal(date));
                if (currDay != day) {
                    currList = new LinkedList<>();
                    result.add(currList);
                    currDay = day;
                }

                for (String tag : dtemps.getListaAlias()) {
                    if (dtemps.getLectura(date).containsKey(tag)) {
                        tdata.addData(dtemps.getLectura(date).get(tag));
                    }
                }

                currList.add(tdata);

            }
        }

        return result;
    }


    public class TempDataValue implements ITempChartValue {

        private LecturaTemperatura lectura;

        public TempDataValue(LecturaTemperatura ltemp) {
            lectura = ltemp;
        }

        @Override
        public String getTitle() {
            return lectura.getAlias();
        }

        @Override
        public int getXValue() {
            // Uses the reading's own timestamp, not the TempData date.
            return DateExtensionKt.toMinutesOfDay(DateExtensionKt.utcToLocal(lectura.getFecha()));
        }

        @Override
        public double getYValue() {
            return lectura.getTemperatura();
        }

        @Override
        public String getXText() {
            return dateFormat.format(DateExtensionKt.utcToLocal(lectura.getFecha()));
        }

        @Override
        public String getYText() {
            // Example: 21.456 formats as "21.46 ºC".
            return tempFormat.format(lectura.getTemperatura());
        }
    }


}
