/*
 * Draws a 24-hour temperature chart for one or more named series onto a custom View, plus a
 * summary table of maximum, mean and minimum per series. Callers supply points with setData, which
 * redraws the view, and switchLabels cycles which series shows value labels. Each onDraw runs
 * fixed steps in order: grid, hour labels, series lines, global max/min markers, value labels,
 * summary. The steps share state: yBottom is set by drawBase, the Y range and resumeItems are
 * rebuilt by getSegment, and the tags list fills during drawData. The X axis spans 0 to 1440
 * minutes.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.qualario.agsconnecteddriver.utils.extension.ContextExtensionKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TempChartComponent extends View {

    private final int baseColor = Color.parseColor("#b2b4bf");
    private final int dataColor1 = Color.parseColor("#57c8f2");
    private final int dataColor2 = Color.parseColor("#a9d96c");
    private final int maxminColor = Color.parseColor("#cb4141");
    private final int dataTextColor1 = Color.parseColor("#327e9a");
    private final int dataTextColor2 = Color.parseColor("#597930");
    private final int dataBackColor1 = Color.parseColor("#2257c8f2");
    private final int dataBackColor2 = Color.parseColor("#33a9d96c");
    private final int maxminBackColor = Color.parseColor("#bbcb4141");

    private final int resumeTextColor = Color.parseColor("#555555");

    private final Paint strokeBase = new Paint();
    private final Paint strokeDashedBase = new Paint();
    private final Paint strokeDashedMaxmin = new Paint();
    private final Paint fillBase = new Paint();
    private final Paint textBase = new Paint();
    private final Paint fillData = new Paint();
    private final Paint maxminData = new Paint();
    private final Paint strokeData = new Paint();
    private final Paint textData = new Paint();
    private final Paint fillBackTextData = new Paint();
    private final Paint maxminBackTextData = new Paint();
    private final Paint resumeText = new Paint();

    /**
     * Top grid line, fixed at 56 dp from the view's top; the hour labels and date text are placed
     * relative to it.
     */
    private final int yTop = ContextExtensionKt.dpiToPx(getContext(), 56);
    /**
     * Bottom grid line; it is recomputed on every drawBase, so every later drawing step depends on
     * drawBase running first in onDraw.
     */
    private int yBottom = 0;
    private final float radius1 = ContextExtensionKt.dpiToPx(getContext(), 4);  // radio de las divisiones menores
    private final float radius2 = ContextExtensionKt.dpiToPx(getContext(), 5);  // radio de la division de 4 horas
    private final float radiusData = ContextExtensionKt.dpiToPx(getContext(), 4);   // radio punto de datos
    private final float radiusDataSelected = ContextExtensionKt.dpiToPx(getContext(), 6);   // radio punto de datos para label seleccionada
    private final float margin1 = ContextExtensionKt.dpiToPx(getContext(), 12);   // margen
    private final float marginLeft = ContextExtensionKt.dpiToPx(getContext(), 24);   // margen izquierda
    private final float marginRight = ContextExtensionKt.dpiToPx(getContext(), 24);   // margen derecha
    private final float yMarginData = ContextExtensionKt.dpiToPx(getContext(), 32);   // margen
    private final float paddingTextData = ContextExtensionKt.dpiToPx(getContext(), 4);   // padding en el recuadro del texto de los valores
    private final float radiusTextData = ContextExtensionKt.dpiToPx(getContext(), 3);   // redondeo del recuadro del texto de los valores

    /**
     * Y range over all series, starting from opposite extremes so the first value seen sets both.
     * Only setData resets it, and getSegment only widens it, so repeated calls within one frame
     * give the same range.
     */
    private double minYValue = Double.MAX_VALUE;
    private double maxYValue = -Double.MAX_VALUE;
    /**
     * The points that hold the global extremes. When two values tie, the earlier one is kept
     * because the comparisons in getSegment are strict.
     */
    private ITempChartData.ITempChartValue chartDataValueMax = null;
    private ITempChartData.ITempChartValue chartDataValueMin = null;

    /**
     * Per-series totals keyed by tag. A LinkedHashMap keeps first-appearance order, which sets the
     * column order in drawResume.
     */
    private Map<String, ResumeItem> resumeItems = new LinkedHashMap<>();

    /**
     * Spacing of the vertical grid divisions, in minutes.
     */
    private int divisionMinutes = 60;
    private List<ITempChartData> data = new ArrayList<>();
    /**
     * Grows during drawData and is cleared only by setData. indexLabels indexes into
     * it.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Position in tags of the series whose value labels drawLabels shows. drawResume also uses it
     * to enlarge that series' dot.
     */
    private int indexLabels = 0;

    public TempChartComponent(Context context) {
        super(context);
        init(context);
    }

    public TempChartComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public List<ITempChartData> getData() {
        return data;
    }

    /**
     * Null or empty input is ignored, so the previous data stays on screen. Otherwise the elements
     * are copied into this view's own list, and the range, tag list and selected label are reset
     * before the redraw is requested.
     */
    public void setData(List<ITempChartData> data) {
        if (data == null || data.size() == 0) return;

        minYValue = Double.MAX_VALUE;
        maxYValue = -Double.MAX_VALUE;
        this.data.clear();
        this.data.addAll(data);
        tags.clear();
        indexLabels = 0;
        invalidate();
    }

    /**
     * Advances the selected series cyclically; with three tags the index goes 0, 1, 2, 0. tags is
     * only filled during drawing, so this does nothing before the first draw that has data.
     */
    public void switchLabels() {
        if (tags.size() == 0) return;
        indexLabels = (indexLabels + 1) % tags.size();
        invalidate();
    }

    public int getDivisionMinutes() {
        return divisionMinutes;
    }

    /**
     * No redraw is requested here; the new spacing shows on the next onDraw.
     */
    public void setDivisionMinutes(int value) {
        this.divisionMinutes = value;
    }

    /**
     * The order matters. drawBase sets yBottom, which later steps read. drawData fills tags, which
     * drawLabels indexes. Labels are painted after the max/min lines so they stay on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBase(canvas);
        drawXText(canvas);
        drawData(canvas);
        drawMaxMin(canvas);
        drawLabels(canvas);
        drawResume(canvas);
    }

    /**
     * Sets up every Paint once. Some of them (resumeText, fillData, textData, fillBackTextData,
     * strokeData) are recolored during drawing, so each draw step sets the color it needs before
     * using them.
     */
    private void init(Context ctx) {
        setClickable(true);

        // base fill
        fillBase.setColor(baseColor);
        fillBase.setAntiAlias(true);
        fillBase.setStyle(Paint.Style.FILL);
        // base stroke
        strokeBase.setColor(baseColor);
        strokeBase.setStrokeWidth(ContextExtensionKt.dpiToPx(ctx, 1));
        strokeBase.setAntiAlias(true);
        strokeBase.setStyle(Paint.Style.STROKE);
        // dashed base stroke
        strokeDashedBase.setColor(baseColor);
        strokeDashedBase.setStrokeWidth(ContextExtensionKt.dpiToPx(ctx, 1));
        strokeDashedBase.setAntiAlias(true);
        strokeDashedBase.setStyle(Paint.Style.STROKE);
        strokeDashedBase.setPathEffect(new DashPathEffect(new float[]{ContextExtensionKt.dpiToPx(ctx, 3), ContextExtensionKt.dpiToPx(ctx, 5)}, 0.0f));
        // dashed maxmin stroke
        strokeDashedMaxmin.setColor(maxminBackColor);
        strokeDashedMaxmin.setStrokeWidth(ContextExtensionKt.dpiToPx(ctx, 1));
        strokeDashedMaxmin.setAntiAlias(true);
        strokeDashedMaxmin.setStyle(Paint.Style.STROKE);
        strokeDashedMaxmin.setPathEffect(new DashPathEffect(new float[]{ContextExtensionKt.dpiToPx(ctx, 4), ContextExtensionKt.dpiToPx(ctx, 5)}, 0.0f));
        // base text
        textBase.setColor(baseColor);
        textBase.setTextAlign(Paint.Align.CENTER);
        textBase.setTextSize(ContextExtensionKt.dpiToPx(ctx, 14));
        textBase.setAntiAlias(true);

        // fillData
        fillData.setColor(dataColor1);
        fillData.setStrokeWidth(ContextExtensionKt.dpiToPx(ctx, 1));
        fillData.setAntiAlias(true);
        fillData.setStyle(Paint.Style.FILL);
        // maxmin fill
        maxminData.setColor(maxminColor);
        maxminData.setStrokeWidth(ContextExtensionKt.dpiToPx(ctx, 1));
        maxminData.setAntiAlias(true);
        maxminData.setStyle(Paint.Style.FILL);
        // strokeData
        strokeData.setColor(dataColor1);
        strokeData.setStrokeWidth(ContextExtensionKt.dpiToPx(ctx, 2));
        strokeData.setAntiAlias(true);
        strokeData.setStyle(Paint.Style.STROKE);
        // text
        textData.setColor(dataTextColor1);
        textData.setTextAlign(Paint.Align.CENTER);
        textData.setTextSize(ContextExtensionKt.dpiToPx(ctx, 10));
        textData.setAntiAlias(true);
        // fillBackText
        fillBackTextData.setColor(dataBackColor1);
        fillBackTextData.setStrokeWidth(ContextExtensionKt.dpiToPx(ctx, 1));
        fillBackTextData.setAntiAlias(true);
        fillBackTextData.setStyle(Paint.Style.FILL);
        // maxmin text
        maxminBackTextData.setColor(maxminBackColor);
        maxminBackTextData.setTextAlign(Paint.Align.LEFT);
        maxminBackTextData.setTextSize(ContextExtensionKt.dpiToPx(ctx, 12));
        maxminBackTextData.setAntiAlias(true);

        // resume text
        resumeText.setColor(resumeTextColor);
        resumeText.setTextAlign(Paint.Align.LEFT);
        resumeText.setTextSize(ContextExtensionKt.dpiToPx(ctx, 14));
        resumeText.setAntiAlias(true);
    }

    /**
     * Paints the white card, the dashed top and bottom lines and the vertical divisions. Every
     * division gets a dot on both lines, and divisions on a 4-hour boundary get a larger dot and a
     * solid line. The card extends 23 dp below yBottom, and yBottom leaves 128 dp at the bottom of
     * the view for the summary.
     */
    private void drawBase(Canvas canvas) {
        int w = canvas.getWidth();
        yBottom = canvas.getHeight() - ContextExtensionKt.dpiToPx(getContext(), 128);

        Paint backPaintWhite = new Paint();
        backPaintWhite.setColor(Color.WHITE);
        backPaintWhite.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(new RectF(0, 0, w, yBottom + ContextExtensionKt.dpiToPx(getContext(), 23)), radiusTextData, radiusTextData, backPaintWhite);

        // horizontal dashed lines
        Path diminutePath = new Path();
        diminutePath.moveTo(0, yTop);
        diminutePath.lineTo(w, yTop);
        diminutePath.moveTo(0, yBottom);
        diminutePath.lineTo(w, yBottom);
        canvas.drawPath(diminutePath, strokeDashedBase);
        diminutePath.reset();

        // vertical divisions
        Path path = new Path();
        Path largePath = new Path();
        // Pixels per minute across the plot width between the side margins. For example, if the
        // width minus both margins is 720 px, each minute is 0.5 px, so 4 hours land 120 px apart.
        float segment = (w - marginLeft - marginRight) / (24 * 60.0f);
        // With divisionMinutes at 60 this gives 25 divisions, from minute 0 to 1440, and 7 of them
        // (every 240 minutes) are the large ones. The value must be above zero for the loop to
        // advance.
        for (int i = 0; i <= 1440; i+= divisionMinutes) {
            if (i % 240 == 0) {
                largePath.moveTo(marginLeft + i * segment, yTop + margin1);
                largePath.lineTo(marginLeft + i * segment, yBottom - margin1);
                canvas.drawCircle(marginLeft + i * segment, yTop, radius2, fillBase);
                canvas.drawCircle(marginLeft + i * segment, yBottom, radius2, fillBase);
            } else {
                path.moveTo(marginLeft + i * segment, yTop + margin1);
                path.lineTo(marginLeft + i * segment, yBottom - margin1);
                canvas.drawCircle(marginLeft + i * segment, yTop, radius1, fillBase);
                canvas.drawCircle(marginLeft + i * segment, yBottom, radius1, fillBase);
            }
        }
        canvas.drawPath(largePath, strokeBase);
        canvas.drawPath(path, strokeDashedBase);
    }

    /**
     * Writes hour labels every 240 minutes, centered above the top line: 00:00, 04:00, up to
     * 24:00.
     */
    private void drawXText(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        float segment = (w - marginLeft - marginRight) / (24 * 60.0f);

        for (int i = 0; i <= 1440; i += 240) {
            canvas.drawText(String.format("%02d:00", i / 60), marginLeft + i * segment, yTop - (margin1), textBase);
        }
    }

    /**
     * Draws the date text of the first data item at the top right. It then builds one path per tag
     * through that tag's points and puts a dot on each point whose X is a whole hour.
     */
    private void drawData(Canvas canvas) {

        if (data.size() == 0) return;
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // resumeText is borrowed here with a different color and alignment; drawResume sets both
        // back before using it.
        resumeText.setColor(Color.parseColor("#777777"));
        resumeText.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(data.get(0).getDateText(), w - marginRight / 2.0f, yTop - ContextExtensionKt.dpiToPx(getContext(), 34), resumeText);

        // getSegment returns pixels per degree and also refreshes minYValue, so it must run before
        // any Y is computed below.
        double segment = getSegment(); // pixeles por grado
        float horizontalSegment = (w - marginLeft - marginRight) / (24 * 60.0f);

        int[] dataColors = {dataColor1, dataColor2};

        Map<String, Path> paths = new Hashtable<>();
        Map<String, Integer> pathsColor = new Hashtable<>();

        for (int i = 0; i < this.data.size(); i++) {

            ITempChartData itemData = this.data.get(i);
            for (String tag : itemData.getTags()) {

                if (!tags.contains(tag)) {
                    tags.add(tag);
                }

                ITempChartData.ITempChartValue tagData = itemData.getValue(tag);

                // The Y position is measured up from yMarginData above yBottom. With min 2, max 8,
                // a plot height of 600 px and a 32 px margin, the scale is (600 - 64) / 6 ≈ 89.3
                // px per degree. Value 8 then lands 32 px below yTop, and value 2 lands 32 px
                // above yBottom.
                double ySize = tagData.getYValue() - minYValue;
                float x = marginLeft + tagData.getXValue() * horizontalSegment;
                float y = (float) (yBottom - yMarginData - ySize * segment);

                // Series colors alternate in order of first appearance. A tag gets its color
                // before its empty-value check, so empty points still take a place in the color
                // order, and drawLabels has to assign colors in the same way to match.
                int currentColor;
                if (pathsColor.containsKey(tag)) {
                    currentColor = pathsColor.get(tag);
                } else {
                    currentColor = dataColors[pathsColor.size() % 2];
                    pathsColor.put(tag, currentColor);
                }
                fillData.setColor(currentColor);

                // Empty values take no dot and no path segment, but a later real point still joins
                // the line straight from the previous real one.
                if (tagData instanceof EmptyTempChartData) continue;

                if (tagData.getXValue() % 60 == 0) {
                    canvas.drawCircle(x, y, radiusData, fillData);
                }

                Path p;
                if (paths.containsKey(tag)) {
                    p = paths.get(tag);
                } else {
                    // The first point starts the path with moveTo. The lineTo that follows to the
                    // same point leaves the path unchanged.
                    p = new Path();
                    p.moveTo(x, y);
                    paths.put(tag, p);
                }
                p.lineTo(x, y);
            }
        }

        // Paths are kept in a Hashtable, so the order in which series are stacked on the canvas
        // does not follow their order in the data.
        for (String tag : paths.keySet()) {
            Path p = paths.get(tag);
            strokeData.setColor(pathsColor.get(tag));
            canvas.drawPath(p, strokeData);
        }
    }

    /**
     * Draws value labels for the series selected by indexLabels, and only at points whose X is a
     * whole hour. Each label is centered margin1 above its point on a rounded, tinted box.
     */
    private void drawLabels(Canvas canvas) {

        if (tags.size() == 0) return;

        int w = canvas.getWidth();
        int h = canvas.getHeight();

        double segment = getSegment(); // pixeles por grado
        float horizontalSegment = (w - marginLeft - marginRight) / (24 * 60.0f);

        float textHeight = textData.getTextSize();
        float extraHeight = ContextExtensionKt.dpiToPx(getContext(), 1);

        int[] dataColors = {dataTextColor1, dataTextColor2};
        int[] dataBackColors = {dataBackColor1, dataBackColor2};

        Map<String, Integer> pathsColor = new Hashtable<>();
        Map<String, Integer> pathsBackColor = new Hashtable<>();
        String selectedTag = tags.get(indexLabels);

        for (int i = 0; i < this.data.size(); i++) {

            ITempChartData itemData = this.data.get(i);
            for (String tag : itemData.getTags()) {

                // Colors are assigned to every tag, including unselected ones, so that the color
                // order matches drawData. The skip for unselected tags must come after this.
                int currentColor;
                if (pathsColor.containsKey(tag)) {
                    currentColor = pathsColor.get(tag);
                } else {
                    currentColor = dataColors[pathsColor.size() % 2];
                    pathsColor.put(tag, currentColor);
                }
                textData.setColor(currentColor);

                int currentBackColor;
                if (pathsBackColor.containsKey(tag)) {
                    currentBackColor = pathsBackColor.get(tag);
                } else {
                    currentBackColor = dataBackColors[pathsBackColor.size() % 2];
                    pathsBackColor.put(tag, currentBackColor);
                }
                fillBackTextData.setColor(currentBackColor);

                if (tag.compareTo(selectedTag) != 0) continue;

                ITempChartData.ITempChartValue tagData = itemData.getValue(tag);

                if (tagData instanceof EmptyTempChartData || tagData.getXValue() % 60 != 0) continue;

                double ySize = tagData.getYValue() - minYValue;

                float x = marginLeft + tagData.getXValue() * horizontalSegment;
                float y = (float) (yBottom - yMarginData - ySize * segment);

                float w2 = textData.measureText(tagData.getYText()) / 2.0f;

                // The box is the text width plus paddingTextData on each side. Vertically it runs
                // from one text height plus padding above the baseline to padding below it,
                // shifted down by 1 dp.
                canvas.drawRoundRect(
                        new RectF(x - w2 - paddingTextData, y - textHeight - margin1 - paddingTextData + extraHeight, x + w2 + paddingTextData, y - margin1 + paddingTextData + extraHeight),
                        radiusTextData,
                        radiusTextData,
                        fillBackTextData
                );

                canvas.drawText(tagData.getYText(), x, y - margin1, textData);
            }
        }
    }

    /**
     * Draws a dashed line across the plot at the global maximum and minimum values, a dot at each
     * point, and the value text just above each line near the left margin. Both points come from
     * getSegment, which drawData has already run in this frame.
     */
    private void drawMaxMin(Canvas canvas) {

        if (data.size() == 0) return;

        int w = canvas.getWidth();
        int h = canvas.getHeight();

        double segment = getSegment(); // pixeles por grado

        float horizontalSegment = (w - marginLeft - marginRight) / (24 * 60.0f);

        double ySize;
        float x;
        float y;

        if (chartDataValueMax != null) {

            ySize = chartDataValueMax.getYValue() - minYValue;
            x = marginLeft + chartDataValueMax.getXValue() * horizontalSegment;
            y = (float) (yBottom - yMarginData - ySize * segment);

            Path path = new Path();
            path.moveTo(marginLeft, y);
            path.lineTo(w - marginRight, y);
            canvas.drawPath(path, strokeDashedMaxmin);

            canvas.drawCircle(x, y, radius2, maxminData);

            canvas.drawText(chartDataValueMax.getYText(), marginLeft + ContextExtensionKt.dpiToPx(getContext(), 3), y - (margin1 / 2.0f), maxminBackTextData);
        }

        if (chartDataValueMin != null) {

            ySize = chartDataValueMin.getYValue() - minYValue;
            x = marginLeft + horizontalSegment * chartDataValueMin.getXValue();
            y = (float) (yBottom - yMarginData - ySize * segment);

            Path path = new Path();
            path.moveTo(marginLeft, y);
            path.lineTo(w - marginRight, y);
            canvas.drawPath(path, strokeDashedMaxmin);

            canvas.drawCircle(x, y, radius2, maxminData);

            canvas.drawText(chartDataValueMin.getYText(), marginLeft + ContextExtensionKt.dpiToPx(getContext(), 3), y - (margin1 / 2.0f), maxminBackTextData);
        }
    }

    /**
     * Draws the summary under the chart: a divider 56 dp below yBottom, the row titles in the left
     * column, and one column per series. The first series column is 128 dp from marginLeft and
     * each later one is 80 dp further. Rows sit at yBottom plus 76, 100 and 124 dp.
     */
    private void drawResume(Canvas canvas) {

        if (data.size() == 0) return;

        int w = canvas.getWidth();
        int h = canvas.getHeight();

        float layoutMarginLeft = (marginLeft / 2.0f) + ContextExtensionKt.dpiToPx(getContext(), 8);
        float layoutMarginRight  = w - (marginRight / 2.0f) - ContextExtensionKt.dpiToPx(getContext(), 8);
        float baseLine = yBottom + ContextExtensionKt.dpiToPx(getContext(), 56);
        canvas.drawLine(layoutMarginLeft, baseLine, layoutMarginRight, baseLine, strokeBase);

        float currentXPoint = marginLeft;

        resumeText.setColor(resumeTextColor);
        resumeText.setTextAlign(Paint.Align.LEFT);
        float maxLine = yBottom + ContextExtensionKt.dpiToPx(getContext(), 76);
        float medLine = maxLine + ContextExtensionKt.dpiToPx(getContext(), 24);
        canvas.drawText("T.Máxima", currentXPoint, maxLine, resumeText);
        canvas.drawText("T.Media", currentXPoint, medLine, resumeText);
        canvas.drawText("T.Mínima", currentXPoint, medLine + ContextExtensionKt.dpiToPx(getContext(), 24), resumeText);

        resumeText.setTextAlign(Paint.Align.CENTER);
        int[] dataTextColors = {dataTextColor1, dataTextColor2};
        int index = 0;

        // Each series column shows its tag with a colored dot 18 dp to its left. Its max, mean and
        // min values line up with the row titles, because tagY + 26 dp equals maxLine.
        for (ResumeItem resumeItem : resumeItems.values()) {
            currentXPoint += ContextExtensionKt.dpiToPx(getContext(), index == 0 ? 128 : 80);
            float tagY = yBottom + ContextExtensionKt.dpiToPx(getContext(), 50);
            int currentColor = dataTextColors[(index++) % 2];
            resumeText.setColor(currentColor);
            canvas.drawText("T-" + resumeItem.getTitle(), currentXPoint, tagY, resumeText);
            fillData.setColor(currentColor);
            // index has already been incremented, so index - 1 is this column's position.
            // resumeItems and tags are both filled in first-appearance order over the same scan,
            // so this enlarges the dot of the series whose labels are shown.
            canvas.drawCircle(currentXPoint - ContextExtensionKt.dpiToPx(getContext(), 18), tagY - ContextExtensionKt.dpiToPx(getContext(), 5), indexLabels == (index - 1) ? radiusDataSelected : radiusData, fillData);
            resumeText.setColor(resumeTextColor);
            float maxY = tagY + ContextExtensionKt.dpiToPx(getContext(), 26);
            canvas.drawText(resumeItem.getMaxStr(), currentXPoint, maxY, resumeText);
            float medY = maxY + ContextExtensionKt.dpiToPx(getContext(), 24);
            canvas.drawText(resumeItem.getMedStr(), currentXPoint, medY, resumeText);
            float minY = medY + ContextExtensionKt.dpiToPx(getContext(), 24);
            canvas.drawText(resumeItem.getMinStr(), currentXPoint, minY, resumeText);
        }
    }

    /**
     * Rebuilds the per-series max, min and sum from scratch while widening the global range. It
     * then returns how many pixels one degree takes between the two yMarginData insets. When all
     * values are equal it returns 0, which puts every point on the line yMarginData above yBottom.
     */
    private double getSegment() {

        resumeItems.clear();

        for (ITempChartData itemData : this.data) {

            for (String tag : itemData.getTags()) {

                ITempChartData.ITempChartValue tagData = itemData.getValue(tag);

                ResumeItem item;
                if (resumeItems.containsKey(tag)) {
                    item = resumeItems.get(tag);
                } else {
                    item = new ResumeItem(tag);
                    resumeItems.put(tag, item);
                }

                if (tagData.getYValue() > item.getMax()) {
                    item.setMax(tagData.getYValue());
                }

                if (tagData.getYValue() < item.getMin()) {
                    item.setMin(tagData.getYValue());
                }

                // Each value is counted once per scan, including empty points, because resumeItems
                // was cleared at the start of this call.
                item.addSum(tagData.getYValue());

                if (tagData.getYValue() > maxYValue) {
                    maxYValue = tagData.getYValue();
                    chartDataValueMax = tagData;
                }

                if (tagData.getYValue() < minYValue) {
                    minYValue = tagData.getYValue();
                    chartDataValueMin =  tagData;
                }
            }
        }

        return maxYValue == minYValue ? 0 : (yBottom - yTop - yMarginData * 2.0f) / (maxYValue - minYValue);
    }

    /**
     * Running statistics for one series, formatted with two decimals and a degree suffix for the
     * summary table.
     */
    public class ResumeItem {
        private final DecimalFormat tempFormat = new DecimalFormat("0.00 ºC");
        private String title;
        private double max = -Double.MAX_VALUE;
        private double med = -Double.MAX_VALUE;
        private double min = Double.MAX_VALUE;
        private double sum = 0;
        private int count = 0;

        public ResumeItem(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public double getMax() {
            return max;
        }

        public void setMax(double value) {
            max = value;
        }

        /**
         * The mean is the sum divided by the number of addSum calls. For values 3, 5 and 7 it is
         * 15 / 3 = 5.
         */
        public double getMed() {
            return sum / count;
        }

        public double getMin() {
            return min;
        }

        public void setMin(double value) {
            min = value;
        }

        public void addSum(double value) {
            sum += value;
            count++;
        }

        public String getMaxStr() {
            return tempFormat.format(max);
        }

        public String getMinStr() {
            return tempFormat.format(min);
        }

        public String getMedStr() {
            return tempFormat.format(getMed());
        }
    }
}
