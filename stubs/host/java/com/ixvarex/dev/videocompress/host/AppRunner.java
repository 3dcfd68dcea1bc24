/*
 * The start command (README): runs the app in the Robolectric host as Android would, and no more. It plays the
 * device's part: the manifest's permissions are granted (a user tapping Allow, also for requests made at run time),
 * the launcher activity the package manager names is started, the main looper runs in real time for
 * -Dapp.seconds (default 20), each activity the app starts is launched in turn (the one below paused and stopped,
 * finished ones destroyed), and each screen is written as a PNG (native graphics) to -Dapp.shots (default
 * target/app-shots), which it prints. -Dapp.media=DIR first copies DIR's video and audio files into the shared
 * storage and indexes them in the media store, as a phone holding them would have.
 * Run: mvn -B test -Dtest=AppRunner -Dapp.seconds=N -Dapp.media=DIR -Dapp.shots=OUTDIR
 */
package com.ixvarex.dev.videocompress.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class AppRunner {
    /** A screen is shot once it has been up this long, so that what it loads can show. */
    private static final long SETTLE_MS = 2000;

    private Application app;
    private File shots;
    private int shotCount;
    /** The task's activities, bottom first. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Object[]> pendingShots = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    private final List<String> log = new ArrayList<>();

    @Test
    public void run() throws Exception {
        long seconds = Long.getLong("app.seconds", 20);
        String media = System.getProperty("app.media");
        shots = new File(System.getProperty("app.shots", "target/app-shots")).getAbsoluteFile();
        shots.mkdirs();
        app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();

        say("screenshots go to " + shots);
        try {
            if (media != null && !media.isEmpty()) putMedia(new File(media));
            PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
                say("granted " + Arrays.toString(info.requestedPermissions));
            }
            Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new AssertionError("the manifest names no launcher activity");
            start(launch);
            runFor(seconds * 1000);
            takeDueShots(true);
            if (!stack.isEmpty()) shoot(top().get(), "end");
            else say("the app closed its last screen");
        } finally {
            say("screenshots in " + shots);
            Files.write(new File(shots, "run.txt").toPath(), log);
        }
    }

    /** Lets the main looper run in real time, doing what the system does meanwhile. */
    private void runFor(long ms) throws Exception {
        long startNs = System.nanoTime();
        long clockStart = SystemClock.uptimeMillis();
        while (!stack.isEmpty()) {
            long realMs = (System.nanoTime() - startNs) / 1_000_000;
            if (realMs >= ms) break;
            long behind = clockStart + realMs - SystemClock.uptimeMillis();
            if (behind > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            answerPermissionRequests();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) start(next);
            closeFinished();
            takeDueShots(false);
            Thread.sleep(10);
        }
    }

    private void say(String line) {
        log.add(line);
        System.out.println("[AppRunner] " + line);
    }

    /** Copies DIR's media files to <shared storage>/<DIR's name> and indexes them, as a phone's scanner has. */
    private void putMedia(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) throw new IOException("no folder " + dir);
        File target = new File(Environment.getExternalStorageDirectory(), dir.getName());
        target.mkdirs();
        Arrays.sort(files);
        for (File f : files) {
            if (!f.isFile() || MediaProbe.probe(f.getPath()) == null) continue;
            File copy = new File(target, f.getName());
            Files.copy(f.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            say("media " + copy + " -> " + MediaStore.scanFile(app.getContentResolver(), copy));
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Starts an activity of this app the way the system does; intents for other apps are left unanswered. */
    private void start(Intent intent) throws Exception {
        // the system's permission dialog: answered by answerPermissionRequests
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return;
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null) component = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            say("no app on this host for " + intent);
            return;
        }
        ActivityInfo info = app.getPackageManager().getActivityInfo(component, 0);
        ActivityController<? extends Activity> existing = null;
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && !stack.isEmpty()
                    && top().get().getClass().getName().equals(component.getClassName()))) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getClass().getName().equals(component.getClassName())) existing = c;
            }
        }
        say("start " + component.getShortClassName() + (existing != null ? " (new intent)" : ""));
        if (existing != null) {
            boolean onTop = existing == top();
            shootIfPending(top().get());
            if (!onTop) top().pause();
            while (top() != existing) stack.remove(stack.size() - 1).stop().destroy();
            if (onTop) existing.pause().newIntent(intent).resume();
            else existing.newIntent(intent).restart().resume();
            pendingShots.add(new Object[] {existing.get(), SystemClock.uptimeMillis() + SETTLE_MS});
            return;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : top();
        if (below != null) {
            shootIfPending(below.get());
            below.pause();
        }
        Intent launched = new Intent(intent).setComponent(component);
        ActivityController<? extends Activity> c =
                Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), launched)
                        .setup();
        stack.add(c);
        if (below != null) below.stop();
        pendingShots.add(new Object[] {c.get(), SystemClock.uptimeMillis() + SETTLE_MS});
    }

    /** A user tapping Allow on each permission dialog the app raises. */
    private void answerPermissionRequests() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            ShadowActivity.PermissionsRequest request = shadowOf(c.get()).getLastRequestedPermission();
            if (request == null || !answered.add(request)) continue;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            say("allowed " + Arrays.toString(request.requestedPermissions));
            c.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    /** Destroys finished activities; when the top one finishes, the one below comes back. */
    private void closeFinished() throws IOException {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            if (wasTop) shootIfPending(c.get());
            stack.remove(i);
            say("finished " + c.get().getClass().getSimpleName());
            if (wasTop) {
                c.pause();
                if (!stack.isEmpty()) {
                    top().restart().resume();
                    pendingShots.add(new Object[] {top().get(), SystemClock.uptimeMillis() + SETTLE_MS});
                }
                c.stop();
            }
            c.destroy();
        }
    }

    /** A screen that leaves before it was shot is shot as it leaves. */
    private void shootIfPending(Activity activity) throws IOException {
        for (Object[] shot : new ArrayList<>(pendingShots)) {
            if (shot[0] != activity) continue;
            pendingShots.remove(shot);
            shoot(activity, "");
        }
    }

    private void takeDueShots(boolean all) throws IOException {
        for (Object[] shot : new ArrayList<>(pendingShots)) {
            Activity activity = (Activity) shot[0];
            if (!all && SystemClock.uptimeMillis() < (Long) shot[1]) continue;
            pendingShots.remove(shot);
            if (!stack.isEmpty() && top().get() == activity) shoot(activity, "");
        }
    }

    /** Draws the activity's window and the windows shown over it (dialogs, pop-ups) into a PNG. */
    private void shoot(Activity activity, String tag) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        WindowManager.LayoutParams own = (WindowManager.LayoutParams) decor.getLayoutParams();
        Rect screen = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        for (View root : WindowInspector.getGlobalWindowViews()) {
            if (root == decor || root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow()
                    || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            // the activity's dialogs carry its token, its pop-ups the token of its window
            if (lp.token == null || (lp.token != own.token && lp.token != decor.getWindowToken())) continue;
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            // placed as the window manager places it
            Rect at = new Rect();
            if (lp.gravity != 0) {
                Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), screen, lp.x, lp.y, at);
            } else {
                at.set(lp.x, lp.y, lp.x + root.getWidth(), lp.y + root.getHeight());
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        String name = String.format("%02d-%s%s.png", ++shotCount, activity.getClass().getSimpleName(),
                tag.isEmpty() ? "" : "-" + tag);
        File out = new File(shots, name);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        say("screen " + out);
    }
}
