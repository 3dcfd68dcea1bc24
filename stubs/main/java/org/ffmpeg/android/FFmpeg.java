/*
 * Stand-in for an Android FFmpeg library (an ffmpeg build packaged for Android that runs an ffmpeg
 * command line inside the app, asynchronously, and reports its statistics and outcome to callbacks).
 * No registry serves one that runs on the JVM. This one runs Debian's /usr/bin/ffmpeg as a process,
 * reads the output time from its -progress stream, keeps its log, hands back the return code, and
 * cancels by destroying the process. Only the members VideoFFmpeg calls.
 */
package org.ffmpeg.android;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpeg {

    public static final int RETURN_CODE_SUCCESS = 0;

    private static final String BINARY = "/usr/bin/ffmpeg";

    /** Output time reached so far, in milliseconds. Called on the session's thread. */
    public interface StatisticsCallback {
        void apply(long timeMs);
    }

    /** Called once, on the session's thread, when the command has ended (also after cancel). */
    public interface CompleteCallback {
        void apply(Session session);
    }

    public static final class Session {
        private final String[] arguments;
        private final StringBuilder output = new StringBuilder();
        private Process process;
        private boolean cancelled;
        private volatile int returnCode = -1;

        private Session(String[] arguments) {
            this.arguments = arguments;
        }

        public int getReturnCode() {
            return returnCode;
        }

        public synchronized boolean isCancelled() {
            return cancelled;
        }

        /** ffmpeg's log (stderr). */
        public String getOutput() {
            synchronized (output) {
                return output.toString();
            }
        }

        /** Stops the command; a session not started yet never starts. */
        public synchronized void cancel() {
            cancelled = true;
            if (process != null) process.destroy();
        }

        private synchronized Process start(List<String> command) throws IOException {
            if (cancelled) return null;
            process = new ProcessBuilder(command).start();
            return process;
        }
    }

    private FFmpeg() {
    }

    public static Session executeAsync(String[] arguments, StatisticsCallback statistics,
                                       CompleteCallback complete) {
        Session session = new Session(arguments);
        Thread thread = new Thread(() -> run(session, statistics, complete), "ffmpeg-session");
        thread.setDaemon(true);
        thread.start();
        return session;
    }

    private static void run(Session session, StatisticsCallback statistics, CompleteCallback complete) {
        List<String> command = new ArrayList<>(Arrays.asList(BINARY, "-hide_banner", "-nostdin",
                "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(session.arguments));
        try {
            Process process = session.start(command);
            if (process != null) {
                Thread log = new Thread(() -> readLog(process, session), "ffmpeg-log");
                log.setDaemon(true);
                log.start();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("out_time_us=") && statistics != null) {
                            String value = line.substring("out_time_us=".length()).trim();
                            if (value.matches("\\d+")) statistics.apply(Long.parseLong(value) / 1000L);
                        }
                    }
                }
                session.returnCode = process.waitFor();
                log.join();
            } else {
                session.returnCode = 255;
            }
        } catch (IOException e) {
            appendLog(session, e.toString());
            session.returnCode = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            session.returnCode = 255;
        }
        if (complete != null) complete.apply(session);
    }

    private static void readLog(Process process, Session session) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) appendLog(session, line);
        } catch (IOException ignored) {
            // The stream closes when the process is destroyed.
        }
    }

    private static void appendLog(Session session, String line) {
        synchronized (session.output) {
            session.output.append(line).append('\n');
        }
    }
}
