/*
 * Stopwatch view. Start records elapsedRealtime and posts a runnable that invalidates and reposts
 * itself every 30 ms. Each onDraw paints a grey ring, an arc that sweeps once per minute, and the
 * mm:ss.SS text from Stop. reStart clears the running flag and stops repainting, so the view shows
 * zero; recycle only removes the pending repaint.
 */
package com.example.a14409.countdownday.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * 圆形秒表：一个圆、走秒的弧和中间的时间，计时时不断重画
 */
public class CircleTimeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long startTime;
    private boolean running;

    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 30);
        }
    };

    public CircleTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 从零开始计时
     */
    public void Start() {
        startTime = SystemClock.elapsedRealtime();
        running = true;
        // Removing the callback first keeps a second Start from running two repaint loops.
        removeCallbacks(redraw);
        post(redraw);
    }

    /**
     * 此刻表上的时间，mm:ss.SS；表继续走
     */
    public String Stop() {
        long time = elapsed();
        // Example: 83456 ms gives 83456/60000 = 1, 83456/1000 % 60 = 23 and 83456/10 % 100 = 45,
        // so "01:23.45"; minutes are not wrapped at 60.
        return String.format(Locale.US, "%02d:%02d.%02d", time / 60000, time / 1000 % 60, time / 10 % 100);
    }

    /**
     * 停表并归零
     */
    public void reStart() {
        running = false;
        removeCallbacks(redraw);
        invalidate();
    }

    /**
     * 不再重画
     */
    public void recycle() {
        removeCallbacks(redraw);
    }

    private long elapsed() {
        // Zero whenever stopped, so the arc is empty and the text reads 00:00.00.
        return running ? SystemClock.elapsedRealtime() - startTime : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 10 px inset keeps the 6 px stroke inside the view bounds.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 10;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.parseColor("#3F51B5"));
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The sweep starts at the top: 15000 ms into a minute gives 15000 × 360 / 60000 = 90
        // degrees, and the arc starts again at each full minute.
        canvas.drawArc(oval, -90, elapsed() % 60000 * 360f / 60000, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        // The baseline is moved down by radius/9 so the text sits near the centre.
        canvas.drawText(Stop(), cx, cy + radius / 9, paint);
    }
}
