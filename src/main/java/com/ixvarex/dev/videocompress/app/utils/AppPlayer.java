package com.ixvarex.dev.videocompress.app.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixvarex.dev.videocompress.base.utils.app.AppAccessKt;

import java.io.File;

/**
 * ExoPlayer wrapper shared by the video screens (and, through MainActivity, the audio ones).
 * Written in Java because callers use both the property and the accessor forms (isPlaying and
 * isPlaying(), listener = and setListener). Must be used on the main thread. liveState is the one
 * source of truth for the play state; VoiceChangeAppPlayer is its twin over the voice engine.
 */
public class AppPlayer {

    public enum State {NOT_READY, PLAYING, PAUSE, STOP}

    public interface IAppPlayerListener {
        default void onLoadStart() {
        }

        default void onLoadComplete() {
        }

        default void onPlayerError() {
        }

        default void onVideoEnd() {
        }

        default void onProgressChange(long progress) {
        }
    }

    public interface ILifecycleListener {
        default void onPause() {
        }

        default void onResume() {
        }

        default void onStop() {
        }

        default void onDestroy() {
        }
    }

    private static final long PROGRESS_INTERVAL_MS = 50L;

    private final MutableLiveData<State> liveState = new MutableLiveData<>(State.NOT_READY);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SimpleExoPlayer media;
    private PlayerView playerView;
    private IAppPlayerListener listener;
    private ILifecycleListener lifecycleListener;
    private boolean isIniting = false;
    private boolean isPauseByLifecycle = false;
    private long duration = 0L;
    private long minCut = 0L;
    private long maxCut = 0L;
    private boolean isReversedRanger = false;
    private int repeatMode = Player.REPEAT_MODE_OFF;
    private float speed = 1f;
    private float volume = 1f;

    /**
     * Ticks on the main thread while PLAYING: keeps playback inside the range and reports the
     * position to the listener.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (media == null || !isPlaying()) return;
            long position = media.getCurrentPosition();
            if (maxCut > 0) {
                if (isReversedRanger) {
                    // Cut-out preview: the removed segment [minCut, maxCut) is skipped.
                    if (position >= minCut && position < maxCut) {
                        position = Math.min(maxCut, duration);
                        media.seekTo(position);
                    }
                } else if (maxCut < duration && position >= maxCut) {
                    // Trim preview: only [minCut, maxCut] plays; it loops back to minCut in repeat
                    // mode and ends there otherwise.
                    if (repeatMode == Player.REPEAT_MODE_ALL) {
                        position = minCut;
                        media.seekTo(position);
                    } else {
                        pause();
                        if (listener != null) listener.onVideoEnd();
                        return;
                    }
                }
            }
            if (listener != null) listener.onProgressChange(position);
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY && isIniting) {
                // Only the first READY after init completes the load.
                isIniting = false;
                duration = Math.max(media.getDuration(), 0L);
                if (maxCut == 0L) maxCut = duration;
                if (listener != null) listener.onLoadComplete();
            } else if (state == Player.STATE_ENDED) {
                handler.removeCallbacks(progressRunnable);
                media.setPlayWhenReady(false);
                liveState.setValue(State.PAUSE);
                if (listener != null) listener.onVideoEnd();
            }
        }

        @Override
        public void onPlayerError(@NonNull ExoPlaybackException error) {
            isIniting = false;
            handler.removeCallbacks(progressRunnable);
            if (isPlaying()) liveState.setValue(State.PAUSE);
            if (listener != null) listener.onPlayerError();
        }
    };

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            if (isPlaying()) {
                isPauseByLifecycle = true;
                if (lifecycleListener != null) lifecycleListener.onPause();
            }
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            if (isPauseByLifecycle) {
                isPauseByLifecycle = false;
                if (lifecycleListener != null) lifecycleListener.onResume();
            }
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            if (lifecycleListener != null) lifecycleListener.onStop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            if (lifecycleListener != null) lifecycleListener.onDestroy();
            release();
            owner.getLifecycle().removeObserver(this);
        }
    };

    public AppPlayer() {
    }

    /**
     * Loads path (a new file plays whole: the range is reset) and reports onLoadStart, then
     * onLoadComplete once the player is ready. A released player is created again here.
     */
    public void init(String path) {
        if (media == null) {
            media = new SimpleExoPlayer.Builder(AppAccessKt.getApplication()).build();
            media.addListener(playerListener);
        }
        handler.removeCallbacks(progressRunnable);
        minCut = 0L;
        maxCut = 0L;
        duration = 0L;
        isReversedRanger = false;
        media.setRepeatMode(repeatMode);
        media.setVolume(volume);
        media.setPlaybackParameters(new PlaybackParameters(speed));
        if (playerView != null) playerView.setPlayer(media);
        liveState.setValue(State.NOT_READY);
        isIniting = true;
        if (listener != null) listener.onLoadStart();
        media.setPlayWhenReady(false);
        media.setMediaItem(MediaItem.fromUri(android.net.Uri.fromFile(new File(path))));
        media.prepare();
    }

    public void play() {
        if (media == null) return;
        // After the end a new play starts again from the beginning of the range.
        if (media.getPlaybackState() == Player.STATE_ENDED) {
            media.seekTo(isReversedRanger ? 0L : minCut);
        }
        media.setPlayWhenReady(true);
        liveState.setValue(State.PLAYING);
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    public void pause() {
        if (media == null) return;
        media.setPlayWhenReady(false);
        liveState.setValue(State.PAUSE);
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * Pauses and rewinds to the start of the range.
     */
    public void stop() {
        if (media == null) return;
        media.setPlayWhenReady(false);
        media.seekTo(isReversedRanger ? 0L : minCut);
        liveState.setValue(State.STOP);
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * Frees the ExoPlayer; the next init(path) creates a new one.
     */
    public void release() {
        maxCut = 0L;
        minCut = 0L;
        duration = 0L;
        isIniting = false;
        stop();
        if (media != null) {
            if (playerView != null && playerView.getPlayer() == media) playerView.setPlayer(null);
            media.removeListener(playerListener);
            media.release();
            media = null;
        }
    }

    /**
     * Seeks, then plays (isPlaying true) or pauses; a player that is not PLAYING keeps its state
     * when paused.
     */
    public void seek(long progress, boolean isPlaying) {
        if (media == null) return;
        media.seekTo(progress);
        if (isPlaying) {
            play();
        } else {
            media.setPlayWhenReady(false);
            handler.removeCallbacks(progressRunnable);
            if (liveState.getValue() == State.PLAYING) liveState.setValue(State.PAUSE);
        }
    }

    public void setRange(long minValue, long maxValue) {
        setRange(minValue, maxValue, false);
    }

    /**
     * reversedRanger false previews only [minValue, maxValue]; true skips that segment. -1 as
     * maxValue means up to the end.
     */
    public void setRange(long minValue, long maxValue, boolean reversedRanger) {
        isReversedRanger = reversedRanger;
        minCut = minValue;
        maxCut = maxValue == -1L ? duration : maxValue;
    }

    public boolean isPlaying() {
        return liveState.getValue() == State.PLAYING;
    }

    public long getDuration() {
        return duration;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (media != null) media.setPlaybackParameters(new PlaybackParameters(speed));
    }

    /**
     * Player.REPEAT_MODE_*: 2 loops.
     */
    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (media != null) media.setRepeatMode(repeatMode);
    }

    /**
     * 0..1
     */
    public void setVolume(float volume) {
        this.volume = volume;
        if (media != null) media.setVolume(volume);
    }

    public SimpleExoPlayer getMedia() {
        return media;
    }

    public MutableLiveData<State> getLiveState() {
        return liveState;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public void setPlayerView(PlayerView playerView) {
        if (this.playerView != null && this.playerView != playerView && this.playerView.getPlayer() == media) {
            this.playerView.setPlayer(null);
        }
        this.playerView = playerView;
        if (playerView != null && media != null) playerView.setPlayer(media);
    }

    public IAppPlayerListener getListener() {
        return listener;
    }

    public void setListener(IAppPlayerListener listener) {
        this.listener = listener;
    }

    public ILifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public void setLifecycleListener(ILifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    /**
     * A repeated bind to the same owner does not register twice.
     */
    public void bindToLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(lifecycleObserver);
        owner.getLifecycle().addObserver(lifecycleObserver);
    }
}
