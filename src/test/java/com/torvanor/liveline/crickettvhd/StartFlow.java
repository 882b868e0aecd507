package com.torvanor.liveline.crickettvhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.torvanor.liveline.crickettvhd.Activity.Splash_Activity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * Test helper: a data folder for the stand-in server, and the app walked from its launcher screen
 * the way a user does it.
 */
public final class StartFlow {

    /** A copy of the sample data folder whose config item has the given fields (name, value, ...) changed. */
    public static Path data(String... fields) throws IOException {
        // A relative path resolves against the working directory, so tests must run where
        // stubs/server/data lies.
        Path sample = Paths.get("stubs/server/data");
        Path dir = Files.createTempDirectory("data");
        // The walk starts with the sample folder itself, which maps onto dir, and visits each
        // folder before its contents, so folders exist before their files are copied in.
        // REPLACE_EXISTING lets that first copy replace the new empty dir.
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, dir.resolve(sample.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Only the first item of the "data" array is changed.
        JsonObject config = JsonParser.parseString(Files.readString(dir.resolve("config.json"))).getAsJsonObject();
        JsonObject item = config.getAsJsonArray("data").get(0).getAsJsonObject();
        // Fields are name/value pairs, so an odd count throws on the last name. Values are always
        // written as strings: data("adType", "off") sets "adType": "off".
        for (int i = 0; i < fields.length; i += 2) {
            item.addProperty(fields[i], fields[i + 1]);
        }
        // The file is rewritten compactly, so the sample's formatting is not kept.
        Files.writeString(dir.resolve("config.json"), config.toString());
        return dir;
    }

    /** Opens the launcher screen and answers its notification permission request. */
    public static Splash_Activity launch(boolean allow) {
        return launching(allow).get();
    }

    /** {@link #launch}, with the launcher screen's controller. */
    public static ActivityController<Splash_Activity> launching(boolean allow) {
        // setup() runs create, start and resume, so the launcher screen has asked for the
        // permission by the time it returns.
        ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class).setup();
        Splash_Activity splash = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        // Robolectric delivers no permission result itself, so the callback is called directly. It
        // gets one result, which fits a request for a single permission.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return controller;
    }

    /** Runs the main looper, in real and in looper time, until the condition holds or the time is up. */
    public static boolean await(long millis, BooleanSupplier condition) {
        // A condition that already holds returns at once, without sleeping or running the looper.
        boolean met = condition.getAsBoolean();
        // The sleep lets work on other threads, such as network calls, finish. idleFor advances
        // looper time so delayed posts run. The limit counts only the sleeps, so 5000 allows at
        // most 100 steps and may take longer in real time.
        for (long waited = 0; !met && waited < millis; waited += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            met = condition.getAsBoolean();
        }
        return met;
    }

    /** A finger's tap at the centre of the view, through its window, as a user gives it. */
    public static void tap(View view) {
        // Pending layout must run first, or the view's size and position may not be set yet.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The location is in window coordinates, so the touch goes to the root view and reaches
        // the view the way the window routes a real touch.
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle(); // a view posts its click
    }

    /** A finger's tap at (x, y) of the target view. */
    public static void touch(View target, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one down time, so they form a single gesture.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            target.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Waits for row n of the list, scrolled to and laid out. */
    public static View row(RecyclerView list, int n) {
        if (!await(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > n)) {
            throw new AssertionError("no row " + n);
        }
        // Scrolling only after the item exists, since asking for a position beyond the list would
        // not bring it into view.
        list.scrollToPosition(n);
        // scrollToPosition only requests a layout; the row's view appears after the looper runs
        // that layout.
        if (!await(5000, () -> list.getLayoutManager().findViewByPosition(n) != null)) {
            throw new AssertionError("row " + n + " not laid out");
        }
        return list.getLayoutManager().findViewByPosition(n);
    }

    /**
     * A finished pull on a refresh layout (from the bottom on a SwipyRefreshLayout that asks): the
     * spinner shows and the layout's listener runs, as the layout does when its spinner animation
     * ends (Robolectric runs no view animations). False when the view is no refresh layout.
     */
    public static boolean pull(View layout, boolean bottom) {
        // This relies on the private listener field being named mListener in both libraries.
        if (layout instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) layout).setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        } else if (layout instanceof SwipyRefreshLayout) {
            ((SwipyRefreshLayout) layout).setRefreshing(true);
            ((SwipyRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener"))
                    .onRefresh(bottom ? SwipyRefreshLayoutDirection.BOTTOM : SwipyRefreshLayoutDirection.TOP);
        } else {
            return false;
        }
        return true;
    }

    /** The next screen the activity starts, waited for. */
    public static Intent started(Activity from) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps the one the
        // lambda polled.
        if (!await(5000, () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null)) {
            throw new AssertionError(from + " started nothing");
        }
        return intent[0];
    }

    /** Opens the next screen the activity starts. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = started(from);
        // The started intent must name its component, or getComponent() gives null here.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on so its extras reach the new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
