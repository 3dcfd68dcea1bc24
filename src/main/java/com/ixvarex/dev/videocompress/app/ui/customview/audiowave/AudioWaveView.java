/*
 * Draws a zoomable, scrollable waveform with a progress thumb and an optional min/max range, and
 * reports touches on them. setAudioPath bumps loadId and starts a background thread running
 * readDuration and decode, whose peaks and duration are posted to the main thread; every post
 * checks that loadId still matches, so only the latest load lands. onDraw and the touch code share
 * scale and offsetPx and convert between milliseconds and pixels through msToX and xToMs.
 * onTouchEvent feeds the scale detector every event, drags a thumb chosen by pickTarget, and
 * otherwise passes events to the gesture detector for taps, scrolls and flings, which
 * computeScroll animates.
 */
package com.ixvarex.dev.videocompress.app.ui.customview.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Waveform of an audio file. The samples are decoded off the main thread with MediaExtractor and
 * MediaCodec and reduced to one peak per {@link #BUCKET_MS} ms. When nothing can be decoded, a flat
 * wave of the file's duration is drawn instead. Progress, the optional range and every position
 * the listeners receive are in milliseconds.
 */
public class AudioWaveView extends View {

    /**
     * 50 buckets per second; a 180000 ms file gets 180000 / 20 + 1 = 9001 buckets in load.
     */
    private static final int BUCKET_MS = 20;
    /**
     * Zoom is capped so the content is at most 20 view widths wide.
     */
    private static final float MAX_SCALE = 20f;
    /**
     * Each dequeue of a codec input or output buffer waits at most 10 ms.
     */
    private static final long CODEC_TIMEOUT_US = 10_000L;

    public enum ProgressAdjustMode {ADJUST_BY_MOVING, ADJUST_BY_EDIT_THUMB}

    public enum AdjustMode {MIN_THUMB, MAX_THUMB}

    // Every callback has an empty default, so a listener overrides only what it needs.

    public interface IAudioListener {
        default void onLoadingAudioError(Exception exceptionError) {
        }

        default void onLoadingAudio(int progress, boolean prepareView) {
        }

        default void onLoadingAudioComplete() {
        }
    }

    public interface IInteractedListener {
        default void onClickAudioBar(float touchProgress, boolean touchInBar) {
        }

        default void onProgressThumbChanging(float progress, ProgressAdjustMode progressAdjustMode) {
        }

        default void onTouchDownAudioBar(float touchProgress, boolean touchInBar) {
        }

        default void onTouchReleaseAudioBar(float touchProgress, boolean touchInBar) {
        }

        default void onRangerChanging(float minProgress, float maxProgress, AdjustMode adjustMode) {
        }

        default void onStartFling() {
        }

        default void onStopFling(boolean isForcedStop) {
        }

        default void onAudioBarScaling() {
        }
    }

    /**
     * Which handle the current drag moves; NONE leaves the gesture to the gesture detector.
     */
    private enum Target {NONE, PROGRESS, MIN, MAX}

    /**
     * Load results and loading progress are posted through this handler so that view state changes
     * only on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangeThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final OverScroller scroller;
    private final float density;

    private IAudioListener audioListener;
    private IInteractedListener interactedListener;

    private String audioPath;
    /**
     * Written on the main thread and read by the load thread inside decode's loop, hence volatile.
     * Each load captures the value it was started with, and any result whose id no longer matches
     * is dropped.
     */
    private volatile int loadId = 0;
    private boolean loaded = false;
    /** Peak amplitude 0..1 per bucket; null until loaded. */
    private float[] peaks;
    private long duration = 0L;

    private float progress = 0f;
    /**
     * -1 in either bound means no range; hasRange needs min >= 0 and max > min.
     */
    private float minProgress = -1f;
    private float maxProgress = -1f;

    /**
     * Content width is getWidth() * scale, kept between 1 and MAX_SCALE by the scale listener.
     */
    private float scale = 1f;
    /**
     * Horizontal scroll in content pixels, kept by setOffset within 0..contentWidth() -
     * getWidth().
     */
    private float offsetPx = 0f;
    private boolean flinging = false;
    private boolean touching = false;
    private Target target = Target.NONE;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the dp sizes used for strokes, bars, thumbs and touch slop into pixels.
        density = getResources().getDisplayMetrics().density;
        wavePaint.setColor(Color.argb(128, 255, 255, 255));
        playedPaint.setColor(Color.rgb(47, 128, 237));
        rangePaint.setColor(Color.argb(60, 255, 193, 7));
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(2 * density);
        rangeThumbPaint.setColor(Color.rgb(255, 193, 7));
        rangeThumbPaint.setStrokeWidth(3 * density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    // ------------------------------------------------------------------ public API

    public void setAudioListener(IAudioListener listener) {
        this.audioListener = listener;
    }

    public void setInteractedListener(IInteractedListener listener) {
        this.interactedListener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progressMs) {
        // Only negative values are clamped before a load finishes, as duration is still 0; load
        // clamps progress again once the duration is known.
        progress = clampToDuration(progressMs);
        keepProgressVisible();
        invalidate();
    }

    public void setProgress(long progressMs) {
        setProgress((float) progressMs);
    }

    public float getMinProgress() {
        return minProgress;
    }

    public void setMinProgress(float value) {
        // Stored unclamped; drawing and dragging clamp it to the duration through rangeMin.
        minProgress = value;
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float value) {
        maxProgress = value;
        invalidate();
    }

    public long getDuration() {
        return duration;
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * Starts decoding the file; a load still running for an earlier path is abandoned.
     */
    public void setAudioPath(String path) {
        audioPath = path;
        // Incremented before anything is reset, so any load still running sees a different id and
        // its posts are ignored.
        final int id = ++loadId;
        loaded = false;
        peaks = null;
        duration = 0L;
        progress = 0f;
        scale = 1f;
        offsetPx = 0f;
        invalidate();
        // Called synchronously with prepareView true, before the decode thread starts.
        if (audioListener != null) audioListener.onLoadingAudio(0, true);
        Thread thread = new Thread(() -> load(path, id), "AudioWaveView-load");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops a running fling at once (reported as a forced stop). */
    public void stopFling() {
        if (!scroller.isFinished()) scroller.forceFinished(true);
        if (flinging) {
            flinging = false;
            if (interactedListener != null) interactedListener.onStopFling(true);
        }
    }

    // ------------------------------------------------------------------ loading

    private void load(String path, int id) {
        // 0 when the retriever cannot read a duration; the decoded length is used instead below.
        long metaDuration = readDuration(path);
        float[] decoded = null;
        try {
            decoded = decode(path, id, metaDuration);
        } catch (Exception ignored) {
            // A file the platform cannot decode still gets a flat wave of its duration below.
        }
        // Skips the work below when a newer setAudioPath or a detach has taken over.
        if (id != loadId) return;
        long total = metaDuration;
        // Example: 500 decoded buckets with no metadata duration give 500 * 20 = 10000 ms.
        if (total <= 0 && decoded != null) total = (long) decoded.length * BUCKET_MS;
        // Neither the metadata nor the decoder gave any length, so the error is reported and no
        // peaks are set.
        if (total <= 0) {
            final AudioWaveViewException error =
                    new AudioWaveViewException("Cannot read audio: " + path);
            mainHandler.post(() -> {
                if (id == loadId && audioListener != null) audioListener.onLoadingAudioError(error);
            });
            return;
        }
        // One bucket more than whole 20 ms steps: 10000 ms gives 501, so a position equal to the
        // duration still has a bucket.
        int buckets = (int) (total / BUCKET_MS) + 1;
        final float[] result = new float[buckets];
        if (decoded != null) {
            // A shorter decode leaves the tail at 0 and draws it flat; a longer one is cut to the
            // duration.
            System.arraycopy(decoded, 0, result, 0, Math.min(buckets, decoded.length));
        }
        final long resultDuration = total;
        mainHandler.post(() -> {
            // Checked again on the main thread, since a new load can start between the post and
            // its run.
            if (id != loadId) return;
            peaks = result;
            duration = resultDuration;
            loaded = true;
            // A progress set before the duration was known may now exceed it.
            progress = clampToDuration(progress);
            invalidate();
            if (audioListener != null) {
                audioListener.onLoadingAudio(100, false);
                audioListener.onLoadingAudioComplete();
            }
        });
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a string of milliseconds; a value that is not a number is
            // caught below and gives 0.
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        } finally {
            try {
                // Released on every path; an exception from release itself is ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Decodes the first audio track to 16-bit PCM and keeps the peak of each bucket. Returns null
     * when the file has no decodable audio or the decoder gives no samples.
     */
    private float[] decode(String path, int id, long knownDuration) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            int track = -1;
            MediaFormat format = null;
            // Only the first track whose MIME type starts with audio/ is decoded.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    format = f;
                    break;
                }
            }
            if (track < 0) return null;
            long durationMs = knownDuration;
            // The track duration is in microseconds, hence /1000.
            if (durationMs <= 0 && format.containsKey(MediaFormat.KEY_DURATION)) {
                durationMs = format.getLong(MediaFormat.KEY_DURATION) / 1000;
            }
            extractor.selectTrack(track);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();

            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // Sized from the duration, at least 1000 ms (51 buckets), and grown below if the audio
            // runs longer.
            float[] result = new float[(int) (Math.max(durationMs, 1000) / BUCKET_MS) + 1];
            long frames = 0;
            boolean any = false;
            boolean inputDone = false;
            int lastPercent = 0;
            int idleTries = 0;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Ends when a newer load changes loadId, at end of stream, or after the idle limit
            // below.
            while (id == loadId) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(CODEC_TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        // A null input buffer is treated like the end of the samples and queues
                        // end of stream.
                        int size = buffer == null ? -1 : extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, CODEC_TIMEOUT_US);
                // The decoder's output rate and channel count can differ from the container's, and
                // the bucket arithmetic must use the real ones.
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = codec.getOutputFormat();
                    sampleRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (out >= 0) {
                    idleTries = 0;
                    ByteBuffer buffer = codec.getOutputBuffer(out);
                    if (buffer != null && info.size > 0) {
                        buffer.position(info.offset);
                        buffer.limit(info.offset + info.size);
                        // Output is read as interleaved 16-bit little-endian samples, one frame
                        // being one sample per channel.
                        ShortBuffer pcm = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                        while (pcm.remaining() >= channels) {
                            int peak = 0;
                            // The frame peak is the loudest channel; the cast to int makes
                            // abs(-32768) = 32768, which normalises to exactly 1.0.
                            for (int c = 0; c < channels; c++) peak = Math.max(peak, Math.abs((int) pcm.get()));
                            // Frame position in ms divided by 20: frame 44100 at 44100 Hz is 1000
                            // ms, bucket 50.
                            int bucket = (int) (frames * 1000 / sampleRate / BUCKET_MS);
                            if (bucket >= result.length) {
                                // Doubles past the needed index, so a long overrun grows the array
                                // only a few times.
                                float[] grown = new float[bucket * 2];
                                System.arraycopy(result, 0, grown, 0, result.length);
                                result = grown;
                            }
                            result[bucket] = Math.max(result[bucket], peak / 32768f);
                            frames++;
                            any = true;
                        }
                    }
                    codec.releaseOutputBuffer(out, false);
                    if (durationMs > 0) {
                        // Decoded ms * 100 / duration, capped at 99 so 100 arrives only with
                        // completion: 5000 ms of 10000 gives 50.
                        int percent = (int) Math.min(99, frames * 1000 / sampleRate * 100 / durationMs);
                        // Posted only when the whole percent changes, at most about 100 posts per
                        // load.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            postLoading(id, percent);
                        }
                    }
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                } else if (inputDone && out == MediaCodec.INFO_TRY_AGAIN_LATER && ++idleTries > 100) {
                    // All input is queued and the decoder has given nothing back for a second.
                    break;
                }
            }
            if (!any) return null;
            // Buckets reached by the last frame; the array may be larger after doubling, so it is
            // cut back.
            int used = (int) (frames * 1000 / sampleRate / BUCKET_MS) + 1;
            float[] trimmed = new float[Math.min(used, result.length)];
            System.arraycopy(result, 0, trimmed, 0, trimmed.length);
            return trimmed;
        } finally {
            // stop can throw when the codec never started; release and the extractor's release
            // still run.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
                codec.release();
            }
            extractor.release();
        }
    }

    private void postLoading(int id, int percent) {
        mainHandler.post(() -> {
            // Progress from an abandoned load is not reported.
            if (id == loadId && audioListener != null) audioListener.onLoadingAudio(percent, false);
        });
    }

    // ------------------------------------------------------------------ geometry

    private float clampToDuration(float ms) {
        // Negative goes to 0; values above the duration are capped only once the duration is
        // known.
        if (ms < 0) return 0f;
        if (duration > 0 && ms > duration) return duration;
        return ms;
    }

    private float contentWidth() {
        return getWidth() * scale;
    }

    private float msToX(float ms) {
        if (duration <= 0) return 0f;
        // Example: duration 10000 ms, width 1000 px, scale 2 gives content 2000 px, so 5000 ms
        // sits at 1000 - offsetPx.
        return ms / duration * contentWidth() - offsetPx;
    }

    private float xToMs(float x) {
        if (duration <= 0 || getWidth() == 0) return 0f;
        // The inverse of msToX; returns 0 rather than dividing by a zero width.
        return (x + offsetPx) / contentWidth() * duration;
    }

    private boolean hasRange() {
        return minProgress >= 0 && maxProgress > minProgress;
    }

    private float rangeMin() {
        return clampToDuration(minProgress);
    }

    private float rangeMax() {
        return clampToDuration(maxProgress);
    }

    private void setOffset(float value) {
        // At scale 1 the content equals the view width, so the offset is always 0.
        float maxOffset = Math.max(0f, contentWidth() - getWidth());
        offsetPx = Math.max(0f, Math.min(maxOffset, value));
    }

    private void keepProgressVisible() {
        // Leaves the scroll alone while the user is touching or flinging, and when unzoomed
        // everything is visible anyway.
        if (touching || flinging || scale <= 1f) return;
        float x = msToX(progress);
        // Scrolls so progress lands a quarter width from the left: x = 1200 in a 1000 px view adds
        // 950 to the offset, putting it at 250.
        if (x < 0 || x > getWidth()) setOffset(offsetPx + x - getWidth() / 4f);
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float centerY = height / 2f;
        // Until a load completes, only a centre line is drawn.
        if (!loaded || peaks == null || duration <= 0) {
            canvas.drawLine(0, centerY, width, centerY, wavePaint);
            return;
        }
        if (hasRange()) {
            rect.set(msToX(rangeMin()), 0, msToX(rangeMax()), height);
            canvas.drawRect(rect, rangePaint);
        }
        // Bars 2dp wide every 3dp, at least 1 px wide.
        float barWidth = Math.max(1f, 2 * density);
        float step = barWidth * 1.5f;
        float minBar = density;
        for (float x = 0; x < width; x += step) {
            float ms = xToMs(x);
            int from = (int) (ms / BUCKET_MS);
            // Each bar covers every bucket between its left edge and the next bar, and draws the
            // loudest of them, so zooming out keeps peaks visible.
            int to = (int) (xToMs(x + step) / BUCKET_MS);
            if (from >= peaks.length) break;
            float peak = 0f;
            for (int i = from; i <= Math.min(to, peaks.length - 1); i++) peak = Math.max(peak, peaks[i]);
            // At least 1dp tall each way; a full-scale peak stops 2dp short of the top and bottom.
            float half = Math.max(minBar, peak * (height / 2f - 2 * density));
            rect.set(x, centerY - half, x + barWidth, centerY + half);
            // Bars starting at or before progress use the played colour.
            canvas.drawRect(rect, ms <= progress ? playedPaint : wavePaint);
        }
        // Range thumbs are drawn after the bars so that they stay on top.
        if (hasRange()) {
            float minX = msToX(rangeMin());
            float maxX = msToX(rangeMax());
            canvas.drawLine(minX, 0, minX, height, rangeThumbPaint);
            canvas.drawLine(maxX, 0, maxX, height, rangeThumbPaint);
            canvas.drawCircle(minX, height - 6 * density, 6 * density, rangeThumbPaint);
            canvas.drawCircle(maxX, height - 6 * density, 6 * density, rangeThumbPaint);
        }
        float progressX = msToX(progress);
        canvas.drawLine(progressX, 0, progressX, height, thumbPaint);
        canvas.drawCircle(progressX, 6 * density, 6 * density, thumbPaint);
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before a load completes lets the touch go to other views.
        if (!loaded || duration <= 0) return false;
        // Every event reaches the scale detector, even while a thumb is dragged.
        scaleDetector.onTouchEvent(event);
        float touchMs = xToMs(event.getX());
        boolean inBar = event.getY() >= 0 && event.getY() <= getHeight()
                && touchMs >= 0 && touchMs <= duration;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                stopFling();
                target = pickTarget(event.getX());
                // Keeps a scrolling parent from taking over the gesture once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (interactedListener != null) interactedListener.onTouchDownAudioBar(touchMs, inBar);
                break;
            case MotionEvent.ACTION_MOVE:
                // A pinch cancels any drag for the rest of the gesture.
                if (scaleDetector.isInProgress()) target = Target.NONE;
                else if (target != Target.NONE) drag(touchMs);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                target = Target.NONE;
                if (interactedListener != null) interactedListener.onTouchReleaseAudioBar(touchMs, inBar);
                break;
            default:
                break;
        }
        // Taps, scrolls and flings are seen only while no thumb is dragged, so a drag never
        // scrolls the wave.
        if (target == Target.NONE) gestureDetector.onTouchEvent(event);
        return true;
    }

    private Target pickTarget(float x) {
        // Within 16dp of a thumb it is grabbed. Range thumbs win over the progress thumb, and on
        // equal distance MIN wins.
        float slop = 16 * density;
        if (hasRange()) {
            float toMin = Math.abs(x - msToX(rangeMin()));
            float toMax = Math.abs(x - msToX(rangeMax()));
            if (Math.min(toMin, toMax) <= slop) return toMin <= toMax ? Target.MIN : Target.MAX;
        }
        if (Math.abs(x - msToX(progress)) <= slop) return Target.PROGRESS;
        return Target.NONE;
    }

    private void drag(float touchMs) {
        float ms = clampToDuration(touchMs);
        if (target == Target.PROGRESS) {
            progress = ms;
            invalidate();
            if (interactedListener != null) {
                interactedListener.onProgressThumbChanging(progress, ProgressAdjustMode.ADJUST_BY_MOVING);
            }
            return;
        }
        // Keeps min and max apart by 100 ms or a tenth of the duration, whichever is smaller: a
        // 500 ms file gets 50 ms.
        float gap = Math.min(BUCKET_MS * 5f, duration / 10f);
        if (target == Target.MIN) {
            // Min stays at least gap below max and not below 0; max below stays at least gap above
            // min and not past the duration.
            minProgress = Math.min(ms, rangeMax() - gap);
            minProgress = Math.max(0f, minProgress);
        } else {
            maxProgress = Math.max(ms, rangeMin() + gap);
            maxProgress = Math.min((float) duration, maxProgress);
        }
        invalidate();
        if (interactedListener != null) {
            interactedListener.onRangerChanging(minProgress, maxProgress,
                    target == Target.MIN ? AdjustMode.MIN_THUMB : AdjustMode.MAX_THUMB);
        }
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame moves the offset to the scroller's position and asks for
        // another frame.
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrX());
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            if (interactedListener != null) interactedListener.onStopFling(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A load still running belongs to a view that is gone; its result is dropped.
        loadId++;
        // A fling still running is stopped and reported as forced.
        stopFling();
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down is what lets the detector report the scrolls and flings that
            // follow.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float touchMs = xToMs(e.getX());
            // Unlike onTouchEvent, only the time is checked here, not the vertical position.
            boolean inBar = touchMs >= 0 && touchMs <= duration;
            if (interactedListener != null) interactedListener.onClickAudioBar(touchMs, inBar);
            if (inBar) {
                progress = clampToDuration(touchMs);
                invalidate();
                if (interactedListener != null) {
                    interactedListener.onProgressThumbChanging(progress, ProgressAdjustMode.ADJUST_BY_EDIT_THUMB);
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is positive when the finger moves left, which scrolls toward later audio.
            setOffset(offsetPx + distanceX);
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // An unzoomed wave cannot scroll, so no fling starts and onStartFling is not sent.
            int maxOffset = (int) Math.max(0f, contentWidth() - getWidth());
            if (maxOffset == 0) return false;
            // Velocity is negated because the offset moves against the finger.
            scroller.fling((int) offsetPx, 0, (int) -velocityX, 0, 0, maxOffset, 0, 0);
            flinging = true;
            if (interactedListener != null) interactedListener.onStartFling();
            postInvalidateOnAnimation();
            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The time under the pinch focus is kept there across the zoom: width 1000 px,
            // duration 10000 ms, focus 300 px at scale 1 gives 3000 ms. At scale 2 the offset
            // becomes 600 - 300 = 300, and xToMs(300) is again 3000.
            float focusMs = xToMs(detector.getFocusX());
            scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
            // duration is above 0 here, because onTouchEvent returns before the scale detector
            // when it is not.
            setOffset(focusMs / duration * contentWidth() - detector.getFocusX());
            invalidate();
            if (interactedListener != null) interactedListener.onAudioBarScaling();
            return true;
        }
    }
}
