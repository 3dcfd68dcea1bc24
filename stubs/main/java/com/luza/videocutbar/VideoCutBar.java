/*
 * Stand-in for com.luza.videocutbar.VideoCutBar, a third-party video range-bar view library that no
 * registry here serves. Only the members this app calls (EditTrimFragment, EditCutOutFragment and their
 * bindings): a bar over the video's length (progress in milliseconds) with a strip of frames read by
 * MediaMetadataRetriever off the main thread, two draggable thumbs marking the range, a centre progress
 * marker, and listeners for loading and range changes.
 */
package com.luza.videocutbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VideoCutBar extends View {

    public interface ILoadingListener {
        default void onLoadingStart() {
        }

        default void onLoadingComplete() {
        }

        default void onLoadingError() {
        }
    }

    public interface OnCutRangeChangeListener {
        default void onRangeChanging(VideoCutBar videoCutBar, long minValue, long maxValue, int thumbIndex) {
        }

        default void onRangeChanged(VideoCutBar videoCutBar, long minValue, long maxValue, int thumbIndex) {
        }

        default void onStartTouchBar() {
        }

        default void onStopTouchBar() {
        }
    }

    private static final int THUMB_NONE = -1;
    private static final int THUMB_LEFT = 0;
    private static final int THUMB_RIGHT = 1;

    private final Paint stripPaint = new Paint();
    private final Paint shadePaint = new Paint();
    private final Paint rangePaint = new Paint();
    private final Paint thumbPaint = new Paint();
    private final Paint centerPaint = new Paint();
    private final float thumbWidth;

    private String videoPath = "";
    private float duration = 0f;
    private float minProgress = 0f;
    private float maxProgress = 0f;
    private float centerProgress = 0f;
    private Bitmap[] frames = new Bitmap[0];
    private int loadGeneration = 0;
    private int touchedThumb = THUMB_NONE;

    private ILoadingListener loadingListener;
    private OnCutRangeChangeListener rangeChangeListener;

    public VideoCutBar(Context context) {
        this(context, null);
    }

    public VideoCutBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCutBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 14 * density;
        stripPaint.setColor(Color.rgb(0x3A, 0x40, 0x55));
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
        rangePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        rangePaint.setStyle(Paint.Style.STROKE);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStrokeWidth(2 * density);
    }

    public float getDuration() {
        return duration;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setLoadingListener(ILoadingListener listener) {
        loadingListener = listener;
    }

    public void setRangeChangeListener(OnCutRangeChangeListener listener) {
        rangeChangeListener = listener;
    }

    /**
     * Reads the duration at once (callers read it right after), selects the whole video and starts
     * loading the frame strip in the background.
     */
    public void setVideoPath(String path) {
        videoPath = path == null ? "" : path;
        duration = readDuration(videoPath);
        minProgress = 0f;
        maxProgress = duration;
        centerProgress = 0f;
        frames = new Bitmap[0];
        loadFrames();
        invalidate();
    }

    public void setRangeProgress(Number min, Number max) {
        float newMin = clamp(min.floatValue(), 0f, duration);
        float newMax = clamp(max.floatValue(), 0f, duration);
        minProgress = Math.min(newMin, newMax);
        maxProgress = Math.max(newMin, newMax);
        invalidate();
    }

    public void setCenterProgress(Number progress) {
        centerProgress = clamp(progress.floatValue(), 0f, duration);
        invalidate();
    }

    private static float readDuration(String path) {
        if (path.isEmpty()) return 0f;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0f : Float.parseFloat(value);
        } catch (RuntimeException e) {
            return 0f;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * One frame per square cell of the bar, read on a worker thread; the listener hears about it on
     * the main thread. A newer path or size drops the results of an older load.
     */
    private void loadFrames() {
        final int generation = ++loadGeneration;
        final String path = videoPath;
        final float length = duration;
        final int cellSize = getHeight();
        final int count = cellSize > 0 ? Math.max(1, (int) Math.ceil(barWidth() / cellSize)) : 0;
        if (path.isEmpty() || count == 0) return;
        post(() -> {
            if (generation == loadGeneration && loadingListener != null) loadingListener.onLoadingStart();
        });
        new Thread(() -> {
            Bitmap[] loaded = new Bitmap[count];
            boolean ok = length > 0f;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                for (int i = 0; i < count && generation == loadGeneration; i++) {
                    long timeUs = (long) (length * 1000L * (i + 0.5f) / count);
                    loaded[i] = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                }
            } catch (RuntimeException e) {
                ok = false;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final boolean success = ok;
            post(() -> {
                if (generation != loadGeneration) return;
                frames = loaded;
                invalidate();
                if (loadingListener == null) return;
                if (success) loadingListener.onLoadingComplete();
                else loadingListener.onLoadingError();
            });
        }, "VideoCutBar-frames").start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!videoPath.isEmpty()) loadFrames();
    }

    private float barLeft() {
        return getPaddingLeft() + thumbWidth;
    }

    private float barWidth() {
        return Math.max(0f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbWidth);
    }

    private float xOf(float progress) {
        return duration <= 0f ? barLeft() : barLeft() + barWidth() * progress / duration;
    }

    private float progressOf(float x) {
        float width = barWidth();
        return width <= 0f ? 0f : clamp((x - barLeft()) / width * duration, 0f, duration);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float left = barLeft();
        float right = left + barWidth();
        canvas.drawRect(left, top, right, bottom, stripPaint);
        if (frames.length > 0) {
            float cell = barWidth() / frames.length;
            for (int i = 0; i < frames.length; i++) {
                if (frames[i] == null) continue;
                RectF dst = new RectF(left + i * cell, top, left + (i + 1) * cell, bottom);
                canvas.save();
                canvas.clipRect(dst);
                canvas.drawBitmap(frames[i], new Rect(0, 0, frames[i].getWidth(), frames[i].getHeight()), dst, null);
                canvas.restore();
            }
        }
        float minX = xOf(minProgress);
        float maxX = xOf(maxProgress);
        canvas.drawRect(left, top, minX, bottom, shadePaint);
        canvas.drawRect(maxX, top, right, bottom, shadePaint);
        canvas.drawRect(minX, top, maxX, bottom, rangePaint);
        canvas.drawRect(minX - thumbWidth, top, minX, bottom, thumbPaint);
        canvas.drawRect(maxX, top, maxX + thumbWidth, bottom, thumbPaint);
        float centerX = xOf(centerProgress);
        canvas.drawLine(centerX, top, centerX, bottom, centerPaint);
    }

    /**
     * The thumb under the finger (the nearer one; with both on one spot, the one on the finger's
     * side) follows it, kept on its own side of the other thumb.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0f) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float minX = xOf(minProgress) - thumbWidth / 2;
                float maxX = xOf(maxProgress) + thumbWidth / 2;
                float toMin = Math.abs(x - minX);
                float toMax = Math.abs(x - maxX);
                if (Math.min(toMin, toMax) > 2 * thumbWidth) return false;
                if (toMin == toMax) touchedThumb = x < (minX + maxX) / 2 ? THUMB_LEFT : THUMB_RIGHT;
                else touchedThumb = toMin < toMax ? THUMB_LEFT : THUMB_RIGHT;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (rangeChangeListener != null) rangeChangeListener.onStartTouchBar();
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (touchedThumb == THUMB_NONE) return false;
                moveThumb(touchedThumb, x);
                if (rangeChangeListener != null) {
                    rangeChangeListener.onRangeChanging(this, (long) minProgress, (long) maxProgress, touchedThumb);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (touchedThumb == THUMB_NONE) return false;
                int thumb = touchedThumb;
                touchedThumb = THUMB_NONE;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) moveThumb(thumb, x);
                if (rangeChangeListener != null) {
                    rangeChangeListener.onRangeChanged(this, (long) minProgress, (long) maxProgress, thumb);
                    rangeChangeListener.onStopTouchBar();
                }
                return true;
            }
            default:
                return false;
        }
    }

    private void moveThumb(int thumb, float x) {
        if (thumb == THUMB_LEFT) {
            minProgress = Math.min(progressOf(x + thumbWidth / 2), maxProgress);
        } else {
            maxProgress = Math.max(progressOf(x - thumbWidth / 2), minProgress);
        }
        invalidate();
    }
}
