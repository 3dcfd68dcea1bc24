/*
 * Exposes a process-wide singleton that loads the native audio libraries and forwards playback,
 * effect and saving calls to the native methods of VoiceChanger. initialized must run before
 * shared, which otherwise returns null. Most forwarding methods check the public isCancel flag
 * first and return a neutral value instead of reaching native code. The two prepare tasks run the
 * native calls in a fixed order off the main thread: shut down, create the sound, apply every
 * setting from an AudioEffectParams, then update. Each reports the resulting sound id to an
 * OnPreparedListener on the main thread when one is given.
 */
package com.ixrotro.voicechangersdk;

import android.content.Context;
import android.os.AsyncTask;

import com.ixrotro.voicechangersdk.model.Chorus;
import com.ixrotro.voicechangersdk.model.Compressor;
import com.ixrotro.voicechangersdk.model.Echo;
import com.ixrotro.voicechangersdk.model.Tremolo;

import org.fmod.FMOD;

public class VoiceChangeSDK {

    /**
     * Consecutive preset ids from 0 to 41; changeSound and the three-argument saveSound pass their
     * type argument to the native layer unchanged.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HELIUM = 1;
    public static final int TYPE_ROBOT = 2;
    public static final int TYPE_GAIN = 3;
    public static final int TYPE_CAVE = 4;
    public static final int TYPE_MONSTER = 5;
    public static final int TYPE_NERVOUS = 6;
    public static final int TYPE_DRUNK = 7;
    public static final int TYPE_SQUIRREL = 8;
    public static final int TYPE_CHILD = 9;
    public static final int TYPE_REVERSE = 10;
    public static final int TYPE_OLD_MAN = 11;
    public static final int TYPE_CHORUS = 12;
    public static final int TYPE_FOREIGNER = 13;
    public static final int TYPE_TELEPHONE = 14;
    public static final int TYPE_UNDERWATER = 15;
    public static final int TYPE_DUCK = 16;
    public static final int TYPE_FAN = 17;
    public static final int TYPE_HOARSE = 18;
    public static final int TYPE_BIG_ALIEN = 19;
    public static final int TYPE_HEXAFLUORIDE = 20;
    public static final int TYPE_CUSTOM_1 = 21;
    public static final int TYPE_CUSTOM_2 = 22;
    public static final int TYPE_CUSTOM_3 = 23;
    public static final int TYPE_CUSTOM_4 = 24;
    public static final int TYPE_CUSTOM_5 = 25;
    public static final int TYPE_CUSTOM_6 = 26;
    public static final int TYPE_CUSTOM_7 = 27;
    public static final int TYPE_CUSTOM_8 = 28;
    public static final int TYPE_CUSTOM_9 = 29;
    public static final int TYPE_CUSTOM_10 = 30;
    public static final int TYPE_CUSTOM_11 = 31;
    public static final int TYPE_CUSTOM_12 = 32;
    public static final int TYPE_CUSTOM_13 = 33;
    public static final int TYPE_CUSTOM_14 = 34;
    public static final int TYPE_CUSTOM_15 = 35;
    public static final int TYPE_CUSTOM_16 = 36;
    public static final int TYPE_CUSTOM_17 = 37;
    public static final int TYPE_CUSTOM_18 = 38;
    public static final int TYPE_CUSTOM_19 = 39;
    public static final int TYPE_CUSTOM_20 = 40;
    public static final int TYPE_CUSTOM_21 = 41;

    /**
     * Negative, so it cannot collide with the consecutive preset ids above.
     */
    public static final int TYPE_CUSTOM = -0x89;

    /**
     * Set to true by changeSound and both saveSound methods before they reach native code; this
     * class never sets it back to false.
     */
    public boolean isProcessing = false;

    /**
     * While true, most forwarding methods return early with false, -1, 0 or nothing;
     * shutdownSound, isPlaying, init, destroy and prepareAndSaveSound do not check it.
     */
    public boolean isCancel = false;

    /**
     * Created by initialized and cleared again if the native libraries fail to load.
     */
    private static VoiceChangeSDK voiceChangeSDK = null;

    private Context mContext;


    /**
     * Both callbacks run on the main thread from onPostExecute; onPrepared receives the id
     * returned by the native init call.
     */
    public interface OnPreparedListener {
        void onPrepared(int handler);

        void onPrepareFailed();
    }

    /**
     * Closes FMOD on a background thread so destroy returns without waiting for it.
     */
    private static class DestroyFmodAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            FMOD.close();
            return null;
        }
    }

    public static class RunSoundAsyncTask extends AsyncTask<AudioEffectParams, Void, Integer> {
        private OnPreparedListener onPreparedListener;

        public RunSoundAsyncTask(OnPreparedListener onPreparedListener) {
            this.onPreparedListener = onPreparedListener;
        }

        @Override
        protected Integer doInBackground(AudioEffectParams... params) {
            // Releasing the previous sound first means the init below starts from an empty native
            // state, and the setters that follow act on the new sound.
            VoiceChangeSDK.shared().shutdownSound();
            // Only the first params element is read; executing with no arguments throws
            // ArrayIndexOutOfBoundsException.
            AudioEffectParams audioEffectParams = params[0];

            // Becomes -1 without touching native code when isCancel is set.
            int ret = VoiceChangeSDK.shared().initForPlayingSound(audioEffectParams
                    .getAudioSource());

            // Audio Params
            VoiceChangeSDK.shared().setFrequency(audioEffectParams.getFrequency());
            VoiceChangeSDK.shared().setPitchShift(audioEffectParams.getPitchShift());
            VoiceChangeSDK.shared().setHighPass(audioEffectParams.getHighPass());
            VoiceChangeSDK.shared().setLowPass(audioEffectParams.getLowPass());

            // The four effect objects are read without null checks, so an AudioEffectParams whose
            // setters were given null makes this throw.
            Chorus chorus = audioEffectParams.getChorus();
            VoiceChangeSDK.shared().setChorus(chorus.getDepth(), chorus.getMix(), chorus.getRate());

            Compressor compressor = audioEffectParams.getCompressor();
            VoiceChangeSDK.shared()
                    .setCompressor(compressor.getThreshHold(), compressor.getGainMakeUp(), compressor.getRatio());

            Echo echo = audioEffectParams.getEcho();
            VoiceChangeSDK.shared().setEcho(echo.getDelay(), echo.getFeedBack());

            Tremolo tremolo = audioEffectParams.getTremolo();
            VoiceChangeSDK.shared().setTremolo(tremolo.getFreq(), tremolo.getSkew());


            // Called last, after every setting has been passed down.
            VoiceChangeSDK.shared().updateSound();

            return ret;
        }

        @Override
        protected void onPostExecute(Integer soundId) {
            super.onPostExecute(soundId);

            if (onPreparedListener != null) {
                // Only a positive id counts as success here: 5 reaches onPrepared, while 0 or the
                // -1 from a cancelled init reaches onPrepareFailed.
                if (soundId > 0) {
                    onPreparedListener.onPrepared(soundId);
                } else {
                    onPreparedListener.onPrepareFailed();
                }
            }
        }
    }

    /**
     * Same sequence as RunSoundAsyncTask, but the sound is created for saving to outPath.
     */
    public static class SaveSoundAsyncTask extends AsyncTask<AudioEffectParams, Void, Integer> {

        /**
         * May be null; onPostExecute then reports nothing.
         */
        private OnPreparedListener onPreparedListener;
        private String outPath;

        public SaveSoundAsyncTask(OnPreparedListener onPreparedListener, String outPath) {
            this.onPreparedListener = onPreparedListener;
            this.outPath = outPath;
        }

        @Override
        protected Integer doInBackground(AudioEffectParams... params) {
            VoiceChangeSDK.shared().shutdownSound();
            AudioEffectParams audioEffectParams = params[0];
            int ret = VoiceChangeSDK.shared().initForSavingSound(audioEffectParams.getAudioSource(), outPath);

            // Audio Params
            VoiceChangeSDK.shared().setFrequency(audioEffectParams.getFrequency());
            VoiceChangeSDK.shared().setPitchShift(audioEffectParams.getPitchShift());
            VoiceChangeSDK.shared().setHighPass(audioEffectParams.getHighPass());
            VoiceChangeSDK.shared().setLowPass(audioEffectParams.getLowPass());

            Chorus chorus = audioEffectParams.getChorus();
            VoiceChangeSDK.shared().setChorus(chorus.getDepth(), chorus.getMix(), chorus.getRate());

            Compressor compressor = audioEffectParams.getCompressor();
            VoiceChangeSDK.shared().setCompressor(compressor.getThreshHold(), compressor.getGainMakeUp(), compressor.getRatio());

            Echo echo = audioEffectParams.getEcho();
            VoiceChangeSDK.shared().setEcho(echo.getDelay(), echo.getFeedBack());

            Tremolo tremolo = audioEffectParams.getTremolo();
            VoiceChangeSDK.shared().setTremolo(tremolo.getFreq(), tremolo.getSkew());

            // Uses the looping update where the play task uses updateSound.
            VoiceChangeSDK.shared().updateSoundLoop();

            return ret;
        }

        @Override
        protected void onPostExecute(Integer soundId) {
            super.onPostExecute(soundId);

            if (onPreparedListener != null) {
                // Here zero counts as success, so an id of 0 reaches onPrepared, whereas -1 from a
                // cancelled init reaches onPrepareFailed.
                if (soundId >= 0) {
                    onPreparedListener.onPrepared(soundId);
                } else {
                    onPreparedListener.onPrepareFailed();
                }
            }
        }
    }

    /**
     * Only the first call creates the instance; every call tries to load the libraries and, on
     * success, replaces the stored context. If loading fails the singleton is cleared and this
     * returns null.
     */
    public static VoiceChangeSDK initialized(Context context) {

        if (voiceChangeSDK == null) {
            voiceChangeSDK = new VoiceChangeSDK(context);
        }

        // System.loadLibrary does nothing for a library already loaded by the same class loader,
        // so later calls only repeat the check.
        if (voiceChangeSDK.loadLibrary()) {
            voiceChangeSDK.setContext(context);
        }

        return voiceChangeSDK;
    }

    public static VoiceChangeSDK shared() {
        return voiceChangeSDK;
    }

    VoiceChangeSDK(Context context) {
        mContext = context;
    }

    /**
     * Loads the three libraries in this order; the first failure skips the rest and ends in the
     * failure path below.
     */
    private boolean loadLibrary() {

        try {
            System.loadLibrary("fmod");
            System.loadLibrary("fmodL");
            System.loadLibrary("voicechanger");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        // Clearing the singleton makes both initialized and shared return null until a later call
        // loads the libraries.
        voiceChangeSDK = null;
        android.util.Log.d("VoiceChangerSDK", "Cannot load library voice changer");

        return false;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Each forwarding method below follows this pattern: if isCancel is set, return a neutral
     * result without calling native code.
     */
    public boolean playSound() {
        if (isCancel) return false;
        return VoiceChanger.playSound();
    }

    public boolean pauseSound() {
        if (isCancel) return false;
        return VoiceChanger.pauseSound();
    }

    public int initForPlayingSound(String source) {
        if (isCancel) return -1;
        return VoiceChanger.initForPlayingSound(source);
    }

    public int initForSavingSound(String source, String destination) {
        if (isCancel) return -1;
        return VoiceChanger.initForSavingSound(source, destination);
    }

    public void setFrequency(float frequency) {
        if (isCancel) return;
        VoiceChanger.setFrequency(frequency);
    }

    public void setPitchShift(float pitchShift) {
        if (isCancel) return;
        VoiceChanger.setPitchShift(pitchShift);
    }

    public void setLowPass(float lowPass) {
        if (isCancel) return;
        VoiceChanger.setLowPass(lowPass);
    }

    public void setHighPass(float highPass) {
        if (isCancel) return;
        VoiceChanger.setHighPass(highPass);
    }

    public void setCompressor(float threshHold, float gainMakeUp, float ratio) {
        if (isCancel) return;
        VoiceChanger.setCompressor(threshHold, gainMakeUp, ratio);
    }

    public void setChorus(float depth, float mix, float rate) {
        if (isCancel) return;
        VoiceChanger.setChorus(depth, mix, rate);
    }

    public void setEcho(float delay, float feedBack) {
        if (isCancel) return;
        VoiceChanger.setEcho(delay, feedBack);
    }

    public void setTremolo(float freq, float skew) {
        if (isCancel) return;
        VoiceChanger.setTremolo(freq, skew);
    }

    public int getCurrentTimeSound() {
        if (isCancel) return 0;
        return VoiceChanger.getCurrentTimeSound();
    }

    public int getLengthSound() {
        if (isCancel) return 0;
        return VoiceChanger.getLengthTimeSound();
    }

    /**
     * isProcessing is raised before the native call and stays raised afterwards.
     */
    public void changeSound(String filePath, int type) {
        if (isCancel) return;
        isProcessing = true;
        VoiceChanger.changeSound(filePath, type);
    }

    public void updateSound() {
        if (isCancel) return;
        VoiceChanger.updateSound();
    }

    public void updateSoundLoop() {
        if (isCancel) return;
        VoiceChanger.updateSoundLoop();
    }

    /**
     * Not guarded by isCancel, so the native sound can still be released after a cancel; both
     * prepare tasks rely on it to clear the previous sound.
     */
    public void shutdownSound() {
        VoiceChanger.shutdownSound();
    }

    public int saveSound(String filePath, String outputPath, int type) {
        if (isCancel) return -1;
        isProcessing = true;
        return VoiceChanger.saveSound(filePath, outputPath, type);
    }

    /**
     * Separate from initialized: this only hands the context to FMOD and does not load libraries
     * or touch the singleton.
     */
    public void init(Context context) {
        FMOD.init(context);
    }

    /**
     * The sound is shut down on the calling thread before FMOD.close is queued on the default
     * serial executor.
     */
    public void destroy() {
        shutdownSound();
        DestroyFmodAsyncTask destroyFmodAsyncTask = new DestroyFmodAsyncTask();
        destroyFmodAsyncTask.execute();
    }

    public boolean isPlaying() {
        return VoiceChanger.isPlaying();
    }

    public boolean seekTime(int millis) {
        if (isCancel) return false;
        return VoiceChanger.seekTime(millis);
    }

    /**
     * Returns at once when cancelled, so the listener is never called in that case.
     */
    public void prepareAndPlaySound(AudioEffectParams audioEffectParams,
                                    OnPreparedListener onPreparedListener) {
        if (isCancel) return;
        RunSoundAsyncTask runSoundAsyncTask = new RunSoundAsyncTask(onPreparedListener);
        // Each task starts by shutting down the current sound, so overlapping calls run one after
        // the other.
        runSoundAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, audioEffectParams);
    }

    /**
     * Runs on the shared thread pool, so it may overlap another prepare task; there is no isCancel
     * check here, but every forwarded call inside except shutdownSound still checks it.
     */
    public void prepareAndSaveSound(AudioEffectParams audioEffectParams, String outPath,
                                    OnPreparedListener onPreparedListener) {
        SaveSoundAsyncTask saveSoundAsyncTask = new SaveSoundAsyncTask(onPreparedListener, outPath);
        saveSoundAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, audioEffectParams);
    }

    /**
     * Runs synchronously on the calling thread and ignores the id from initForSavingSound, so a
     * failed init is not reported.
     */
    public void saveSound(String inPath, float pitchShift, float frequency, String outputPath) {
        if (isCancel) return;
        isProcessing = true;
        VoiceChangeSDK.shared().initForSavingSound(inPath, outputPath);
        // Pitch is passed down only when it differs from 1.0; frequency is always passed.
        if (pitchShift != AudioEffectParams.DEFAULT_PITCH_SHIFT) {
            // current pitchshift
            VoiceChangeSDK.shared().setPitchShift(pitchShift);
        }
        VoiceChangeSDK.shared().setFrequency(frequency);
        // apply change

        VoiceChangeSDK.shared().updateSoundLoop();
    }
}
