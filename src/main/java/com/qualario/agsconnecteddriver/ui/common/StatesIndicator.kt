/*
 * Draws totalStates horizontal lines spaced evenly down the view. The first completedStates lines
 * use the completed paint and the rest use the default paint. Setting either count posts a redraw.
 */
package com.qualario.agsconnecteddriver.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.qualario.agsconnecteddriver.utils.extension.dpiToPx

class StatesIndicator(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val verticalPadding: Int = 0
    private val defaultPaint = Paint()
    private val completedPaint = Paint()
    var totalStates: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }
    var completedStates: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    init {

        defaultPaint.isAntiAlias = true
        defaultPaint.style = Paint.Style.STROKE
        // The stroke is 3dp, or 3 raw pixels when there is no context.
        defaultPaint.strokeWidth = if (context != null) context.dpiToPx(3).toFloat() else 3f
        defaultPaint.color = Color.parseColor("#dddddd")

        completedPaint.isAntiAlias = true
        completedPaint.style = Paint.Style.STROKE
        completedPaint.strokeWidth = if (context != null) context.dpiToPx(3).toFloat() else 3f
        completedPaint.color = Color.parseColor("#8eb021")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) {
            return
        }

        // verticalPadding is fixed at 0, so the full height is used.
        val height = this.height - (2 * verticalPadding)
        val width = this.width
        // With n lines there are n + 1 equal gaps, which keeps lines off the top and bottom edges;
        // height 300 with 2 states gives lines at 100 and 200.
        val verticalSpace = height / (totalStates.toFloat() + 1)
        // With totalStates 0 the range is empty and nothing is drawn; a completedStates at or
        // above totalStates colors every line as completed.
        for (i in 1..totalStates) {
            val paint = if (i <= completedStates) completedPaint else defaultPaint
            canvas.drawLine(0f, verticalPadding + i * verticalSpace, width.toFloat(), verticalPadding + i * verticalSpace, paint)
        }


    }

}
