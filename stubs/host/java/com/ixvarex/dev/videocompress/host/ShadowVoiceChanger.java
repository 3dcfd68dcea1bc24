/*
 * Stand-in for the voice engine's native library (libvoicechanger.so over libfmod/libfmodL), the
 * JNI side of com.ixrotro.voicechangersdk.VoiceChanger, which cannot be had. A Robolectric shadow of
 * the natives the app reaches; the package com.ixrotro.voicechangersdk is instrumented (see
 * robolectric.properties), so VoiceChangeSDK's System.loadLibrary calls are no-ops and loading
 * succeeds. Playback is a play clock over the loaded file (length read with Debian's ffprobe, no
 * sound is output); saveSound writes the output file from the input through Debian's ffmpeg with a
 * plain filter chosen by effect type (an unchanged copy for the neutral types).
 */
package com.ixvarex.dev.videocompress.host;

import android.os.SystemClock;

import com.ixrotro.voicechangersdk.VoiceChanger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(VoiceChanger.class)
public class ShadowVoiceChanger {

    /** FFmpeg audio filter per VoiceChangeSDK.TYPE_* code; a type not listed is saved unchanged. */
    private static final Map<Integer, String> EFFECTS = new HashMap<>();

    static {
        EFFECTS.put(1, pitch(1.8));                                     // helium
        EFFECTS.put(2, "afftfilt=real='hypot(re,im)*sin(0)':imag='hypot(re,im)*cos(0)':win_size=512:overlap=0.75"); // robot
        EFFECTS.put(3, pitch(0.7));                                     // giant
        EFFECTS.put(4, "aecho=0.8:0.9:1000:0.3");                       // cave
        EFFECTS.put(5, pitch(0.5));                                     // monster
        EFFECTS.put(6, "tremolo=f=8:d=0.7");                            // nervous
        EFFECTS.put(7, "atempo=0.8,vibrato=f=2:d=0.5");                 // drunk
        EFFECTS.put(8, "aresample=44100,asetrate=44100*1.6,aresample=44100"); // squirrel
        EFFECTS.put(9, pitch(1.4));                                     // child
        EFFECTS.put(10, "areverse");                                    // reverse
        EFFECTS.put(11, pitch(0.8) + ",vibrato=f=6:d=0.3");            // old man
        EFFECTS.put(12, "chorus=0.7:0.9:55:0.4:0.25:2");                // chorus
        EFFECTS.put(13, pitch(1.2));                                    // foreigner
        EFFECTS.put(14, "highpass=f=300,lowpass=f=3400");               // telephone
        EFFECTS.put(15, "lowpass=f=400");                               // underwater
        EFFECTS.put(16, pitch(1.9) + ",atempo=1.2");                   // duck
        EFFECTS.put(17, "tremolo=f=18:d=0.6");                          // fan
        EFFECTS.put(18, "vibrato=f=10:d=0.6");                          // hoarse
        EFFECTS.put(19, pitch(0.6) + ",flanger");                      // big alien
        EFFECTS.put(20, pitch(0.55));                                   // hexafluoride
        EFFECTS.put(30, pitch(0.6) + ",aecho=0.8:0.88:60:0.4");        // custom 10 ("Death")
    }

    private static String path;
    private static int lengthMs;
    private static int positionMs;
    private static long startedAt;
    private static boolean playing;

    private static String pitch(double factor) {
        return "aresample=44100,asetrate=44100*" + factor + ",aresample=44100,atempo=" + (1.0 / factor);
    }

    private static int current() {
        if (!playing) return positionMs;
        return (int) Math.min(lengthMs, positionMs + SystemClock.elapsedRealtime() - startedAt);
    }

    /** Loads the file and starts it from the beginning (the effect only matters when saving). */
    @Implementation
    protected static synchronized void changeSound(String filePath, int changeSoundType) {
        path = filePath;
        lengthMs = probeLengthMs(filePath);
        positionMs = 0;
        startedAt = SystemClock.elapsedRealtime();
        playing = true;
    }

    @Implementation
    protected static synchronized boolean playSound() {
        if (path == null) return false;
        if (!playing) {
            startedAt = SystemClock.elapsedRealtime();
            playing = true;
        }
        return true;
    }

    @Implementation
    protected static synchronized boolean pauseSound() {
        if (path == null) return false;
        positionMs = current();
        playing = false;
        return true;
    }

    @Implementation
    protected static synchronized boolean isPlaying() {
        return playing && current() < lengthMs;
    }

    @Implementation
    protected static synchronized boolean seekTime(int mileSec) {
        if (path == null) return false;
        positionMs = Math.max(0, Math.min(lengthMs, mileSec));
        startedAt = SystemClock.elapsedRealtime();
        return true;
    }

    @Implementation
    protected static synchronized int getCurrentTimeSound() {
        return current();
    }

    @Implementation
    protected static synchronized int getLengthTimeSound() {
        return lengthMs;
    }

    @Implementation
    protected static synchronized void shutdownSound() {
        reset();
    }

    /** Returns 0 when the output was written, -1 otherwise. */
    @Implementation
    protected static int saveSound(String filePath, String fileOutputPath, int changeSoundType) {
        String filter = EFFECTS.get(changeSoundType);
        List<String> command = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-y", "-v", "error",
                "-nostdin", "-i", filePath));
        command.addAll(filter == null ? Arrays.asList("-c", "copy")
                : Arrays.asList("-vn", "-af", filter));
        command.add(fileOutputPath);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            return process.waitFor() == 0 && new File(fileOutputPath).length() > 0 ? 0 : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    @Resetter
    public static synchronized void reset() {
        path = null;
        lengthMs = 0;
        positionMs = 0;
        playing = false;
    }

    private static int probeLengthMs(String filePath) {
        try {
            Process process = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries",
                    "format=duration", "-of", "default=nw=1:nk=1", filePath).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                line = reader.readLine();
            }
            process.waitFor();
            return line == null ? 0 : (int) Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}
