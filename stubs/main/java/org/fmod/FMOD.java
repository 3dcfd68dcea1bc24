/*
 * Stand-in for org.fmod.FMOD, the Java side of the FMOD Engine Android SDK (fmod.jar, proprietary,
 * served by no registry). The real class hands the application context to the native FMOD core
 * (assets, audio output) and releases it again; this one only keeps and drops that context. Only
 * the members VoiceChangeSDK calls.
 */
package org.fmod;

import android.content.Context;

public class FMOD {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void close() {
        context = null;
    }
}
