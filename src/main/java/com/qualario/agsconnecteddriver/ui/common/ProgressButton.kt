/*
 * Draws a round press-and-hold button. On touch down a Timer adds one to progress every 10 ms, so
 * about one second of holding reaches 100; releasing or cancelling before then resets it to 0. In
 * onDraw, progress sets both an HSV color blended from fillColor1 toward fillColor2 and the size
 * of a pie arc and a centre disc. Each step is reported to the listener, and at 100 the device
 * vibrates twice and completed locks the button. The timer thread and the UI thread share
 * progress, timer and completed, and ticks and stops synchronize on the view.
 */
package com.qualario.agsconnecteddriver.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.utils.extension.dpiToPx
import com.qualario.agsconnecteddriver.utils.extension.vibration
import java.util.Timer
import java.util.TimerTask

class ProgressButton(context: Context?, attrs: AttributeSet?) : View(context, attrs),
    View.OnTouchListener {

    /**
     * Called on the UI thread when a press starts or ends, and on the timer thread for each tick.
     */
    var listener: ProgressButtonListener? = null
    private val paint = Paint()
    private val colorFrom = FloatArray(3)
    private val colorTo = FloatArray(3)
    /**
     * Per-step HSV change, so colorFrom plus 100 steps equals colorTo; a hue going from 0 to 80
     * moves 0.8 per step.
     */
    private val colorFraction = FloatArray(3)
    /**
     * Replaced in onSizeChanged; the pie arc is drawn inside it.
     */
    private var paddingBounds: RectF = RectF(0f, 0f, 0f, 0f)
    private val currentColor = FloatArray(3)
    private val icon = resources.getDrawable(R.drawable.check, null)
    /**
     * Ticks compare their own Timer with this field to see whether they are still current.
     */
    var timer: Timer? = null
    var progress: Int = 0

    /**
     * Setting true forces progress to 100 and setting false resets it to 0, so writing false is
     * what re-arms a finished button.
     */
    var completed: Boolean = false
        set(value) {
            field = value
            progress = if (field) {
                100
            } else {
                0
            }
            postInvalidate()
        }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 0.0f
        paint.color = Color.BLACK

        Color.colorToHSV(fillColor1, colorFrom)
        Color.colorToHSV(fillColor2, colorTo)
        for (i in 0..2) {
            colorFraction[i] = ((colorTo[i] - colorFrom[i]) / 100.0f)
        }

        this.setOnTouchListener(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets by 1% on each side, e.g. a 200x200 view gives bounds 2,2 to 198,198.
        paddingBounds = RectF(
            (w.toDouble() * 0.01).toFloat(),
            (h.toDouble() * 0.01).toFloat(),
            (w.toDouble() * 0.99).toFloat(),
            (h.toDouble() * 0.99).toFloat()
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }

        // Both radii come from width alone, e.g. width 200 gives an outer radius of 98 and an
        // inner radius of 80.
        val outerRadius = width.toDouble() * 0.49
        val innerRadius = width.toDouble() * 0.40


        paint.style = Paint.Style.FILL
        paint.color = Color.LTGRAY


        for (i in 0..2) {
            currentColor[i] = colorFrom[i] + colorFraction[i] * this.progress
        }


        paint.style = Paint.Style.FILL
        paint.color = backgroundColor1
        paint.strokeWidth = 0.0f
        canvas.drawCircle(width / 2.0f, height / 2.0f, outerRadius.toFloat(), paint)

        // Progress 25 sweeps 90 degrees clockwise from the top; at 100 no arc is drawn.
        val sweepAngle = this.progress * 360f / 100f
        if (this.progress < 100) {
            paint.color = Color.HSVToColor(this.currentColor)
            canvas.drawArc(paddingBounds, -90f, sweepAngle, true, paint)
        }

        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = context.dpiToPx(2).toFloat()
        canvas.drawCircle(width / 2.0f, height / 2.0f, outerRadius.toFloat(), paint)

        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = context.dpiToPx(2).toFloat()
        canvas.drawCircle(width / 2.0f, height / 2.0f, innerRadius.toFloat(), paint)

        // Filling the inner circle after the pie hides the pie's middle, so the pie shows only as
        // a band between the two radii.
        paint.style = Paint.Style.FILL
        paint.color = backgroundColor2
        paint.strokeWidth = 0.0f
        canvas.drawCircle(width / 2.0f, height / 2.0f, innerRadius.toFloat(), paint)

        paint.style = Paint.Style.FILL
        paint.color = Color.HSVToColor(this.currentColor)
        paint.strokeWidth = 0.0f
        // The disc grows linearly, e.g. progress 50 gives half of innerRadius.
        val radius = innerRadius.toFloat() * (this.progress / 100f)
        canvas.drawCircle(width / 2.0f, height / 2.0f, radius, paint)

        icon.setTint(Color.WHITE)
        val padding = context.dpiToPx(30)
        // The icon is inset by 30dp on each side.
        icon.bounds = Rect(padding, padding, width - padding, height - padding)
        icon.draw(canvas)
    }

    /**
     * Returning true consumes every event; once completed, touches change nothing.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null && !this.completed) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                startAnimation()
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                stopAnimation()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Cancels any earlier timer and starts a new one at zero delay with a fixed 10 ms period.
     */
    private fun startAnimation() {
        this.timer?.cancel()


        val currentTimer = Timer()
        this.timer = currentTimer

        this.progress = 0

        this.listener?.onProgressValueChanged(this.progress)

        this.timer?.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@ProgressButton) {
                    // A tick from a replaced or stopped timer returns without touching any state.
                    if (this@ProgressButton.timer !== currentTimer) return

                    this@ProgressButton.progress++

                    if (this@ProgressButton.progress == 100) {
                        this.cancel()
                        currentTimer.cancel()
                        val context = this@ProgressButton.context
                        context.vibration(50)
                        Thread.sleep(100)
                        context.vibration(50)
                        this@ProgressButton.completed = true
                    }

                    // postInvalidate is used because this runs off the UI thread.
                    this@ProgressButton.postInvalidate()

                    if (this@ProgressButton.progress <= 100) this@ProgressButton.listener?.onProgressValueChanged(
                        this@ProgressButton.progress
                    )
                }
            }
        }, 0, 10)
    }

    private fun stopAnimation() {
        // Holding the same lock as the tick keeps a stop from interleaving with it; the completed
        // check keeps a finished button from resetting on release.
        synchronized(this) {
            if (this.completed) return
            this.timer?.cancel()
            this.timer = null
            this.progress = 0
            postInvalidate()
            this.listener?.onProgressValueChanged(this.progress)
        }
    }

    companion object {
        private val backgroundColor1 = Color.parseColor("#f8f8fa")
        private val backgroundColor2 = Color.parseColor("#c5c5c5")
        private val borderColor = Color.parseColor("#dedfe3")
        private val fillColor1 = Color.parseColor("#b0b0b0")
        private val fillColor2 = Color.parseColor("#FF8eb021")
    }

}
