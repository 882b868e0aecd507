// The start (the host's part, not the app's): starts the stand-in API server on a data folder, then runs
// Session under Robolectric, which launches the manifest's launcher activity and follows the app as a user
// sees it: it prints each screen as text and plays the commands read from standard input (README, "Start").
package com.torvanor.liveline.crickettvhd;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import server.ApiServer;

public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // as on a device, for Retrofit and OkHttp (the VM overrides -D)
        // The first argument chooses the data folder, and an absent or empty argument falls back
        // to the sample folder. The server listens on port 8080. The finally block stops it even
        // when the run throws.
        ApiServer server = ApiServer.start(Paths.get(args.length > 0 && !args[0].isEmpty() ? args[0] : "stubs/server/data"), 8080);
        Result result;
        try {
            result = new JUnitCore().run(Session.class);
        } finally {
            server.stop();
        }
        // A trace is printed for each failure only after the server has stopped. System.exit ends
        // the JVM with 0 when every test passed and 1 otherwise, whatever threads are still
        // running.
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Notes finishAffinity(), which ends the activities below too, as on a device (Robolectric ends only the one). */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        /**
         * Static, because Robolectric makes one shadow per activity while follow reads the flag
         * for the whole stack. follow clears it after each pass.
         */
        static boolean finished;

        @Implementation
        @Override
        protected void finishAffinity() {
            // The super call keeps Robolectric's own handling, which finishes the calling
            // activity. The flag lets follow finish the rest of the stack.
            super.finishAffinity();
            finished = true;
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, shadows = AffinityShadow.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private static final String USAGE = "commands: tap <id or text> | row <list id> <n> | pull <id> [bottom] | back | home | allow | deny | wait <seconds> | shot <file.png>";
        /**
         * The head of the deque is the foreground activity. Every controller here was built and
         * set up by launch and is destroyed by follow.
         */
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private Application app;
        /**
         * Toasts already printed. Each print starts at this index, so every toast appears once.
         */
        private int toasts;
        /**
         * The last request answered. getLastRequestedPermission keeps returning the same request
         * until a new one is made, so this stops a request from being answered twice.
         */
        private ShadowActivity.PermissionsRequest answered;

        @Test
        public void run() throws Exception {
            app = RuntimeEnvironment.getApplication();
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // One second of clock time lets the launcher screen start up before its first print.
            pass(1000, 50);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line = "";
            while (!stack.isEmpty() && line != null) {
                print();
                // Skips blank lines. A null line means standard input has ended, and the outer
                // loop then stops.
                while ((line = in.readLine()) != null && line.trim().isEmpty()) { }
                if (line != null) {
                    System.out.println("> " + line.trim());
                    // The split limit of 2 yields the command word and the rest of the line as one
                    // argument.
                    command(line.trim().split("\\s+", 2));
                    pass(1000, 50);
                }
            }
            System.out.println(stack.isEmpty() ? "(no activity left)" : "(end of input)");
        }

        private void command(String[] cmd) throws Exception {
            // An empty argument splits to a single empty string. So row without arguments fails
            // its length check, and pull passes an empty id only if arg is non-empty.
            String arg = cmd.length > 1 ? cmd[1] : "";
            String[] args = arg.split("\\s+");
            if (cmd[0].equals("tap") && !arg.isEmpty()) {
                tap(arg);
            } else if (cmd[0].equals("row") && args.length == 2 && args[1].matches("\\d+")) {
                row(args[0], Integer.parseInt(args[1]));
            } else if (cmd[0].equals("pull") && !arg.isEmpty()) {
                pull(args[0], args.length > 1 && args[1].equals("bottom"));
            } else if (cmd[0].equals("back")) {
                // A showing dialog receives back first, as on a device; only without one does the
                // top activity get it.
                if (dialog() != null) {
                    dialog().onBackPressed();
                } else {
                    top().get().onBackPressed();
                }
            } else if (cmd[0].equals("home")) {
                // Leaving and coming back: the top activity is paused and stopped, a second
                // passes, and it is restarted and resumed, so the app's stop and restart callbacks
                // run.
                top().pause().stop();
                pass(1000, 50);
                top().restart().resume();
            } else if (cmd[0].equals("allow") || cmd[0].equals("deny")) {
                answer(cmd[0].equals("allow"));
            } else if (cmd[0].equals("wait") && arg.matches("\\d+(\\.\\d+)?")) {
                // Decimal seconds are accepted, e.g. "wait 2.5" gives 2500 ms in 50 steps. Each
                // step sleeps only 10 ms, so about 500 ms pass in real time.
                pass((long) (Double.parseDouble(arg) * 1000), 10);
            } else if (cmd[0].equals("shot") && !arg.isEmpty()) {
                shot(arg);
            } else {
                System.out.println(USAGE);
            }
        }

        /** Lets ms of the clock pass in 50 ms steps, sleeping for real so answers from other threads arrive. */
        private void pass(long ms, long sleep) throws Exception {
            // The loop stops early once no activity is left. Its end can move while it runs (see
            // below).
            for (long t = 0, end = ms; t < end && !stack.isEmpty(); t += 50) {
                Thread.sleep(sleep);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                if (follow()) {
                    // A change at time t extends the wait to at least t + 1000 but never past ms +
                    // 5000. For ms 1000 and a change at t 600, end becomes 1600. Repeated changes
                    // can push it up to 6000 at most.
                    end = Math.min(Math.max(end, t + 1000), ms + 5000); // a new screen settles too
                }
            }
        }

        /** Starts the activities the app started and drops the finished ones; true if the screen changed. */
        private boolean follow() throws Exception {
            boolean changed = false;
            Intent intent;
            // Drains every intent the app started, in order, so several screens started in one
            // step all reach the stack.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                launch(intent);
                changed = true;
            }
            // The top is taken after the launches above, so a new top below can only come from the
            // removals that follow.
            ActivityController<? extends Activity> top = stack.peek();
            // Iterates over a copy because finished controllers are removed from the stack inside
            // the loop.
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                // After finishAffinity anywhere, every activity in the stack is finished, not only
                // the caller.
                if (AffinityShadow.finished) {
                    c.get().finish();
                }
                if (c.get().isFinishing()) {
                    // Only the top is resumed. Those below were already stopped when launch
                    // covered them, so only the top needs pause and stop before destroy.
                    if (c == top) {
                        c.pause().stop();
                    }
                    c.destroy();
                    stack.remove(c);
                    changed = true;
                }
            }
            AffinityShadow.finished = false;
            if (!stack.isEmpty() && stack.peek() != top) {
                // An activity uncovered by a removal was stopped by launch, so it is restarted and
                // resumed to become the foreground again.
                stack.peek().restart().resume();
            }
            return changed;
        }

        private void launch(Intent intent) throws Exception {
            ComponentName component = intent.getComponent();
            if (component == null) {
                // An intent without a component is resolved, and it is kept only if it resolves to
                // an activity of this app.
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                    component = new ComponentName(app, info.activityInfo.name);
                }
            }
            // The system's permission screen is never started. The request is printed, and the
            // user answers it with allow or deny.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                System.out.println("(asks for " + Arrays.toString(intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + ": allow or deny)");
                return;
            }
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                System.out.println("(to another app: " + describe(intent) + ")");
                return;
            }
            try {
                // getActivityInfo throws for a class the manifest does not declare, so such an
                // activity is reported and not built.
                app.getPackageManager().getActivityInfo(component, 0);
            } catch (PackageManager.NameNotFoundException e) {
                System.out.println("(not in the manifest, not started: " + component.getClassName() + ")");
                return;
            }
            // The order is the device's: the screen below pauses, the new one is created, started
            // and resumed by setup, and only then does the one below stop.
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null) {
                below.pause();
            }
            stack.push(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup());
            if (below != null) {
                below.stop();
            }
        }

        private static String describe(Intent intent) {
            // A chooser wrapping another intent is described recursively, e.g. chooser "Share" for
            // android.intent.action.SEND text/plain text="...".
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && inner != null) {
                return "chooser \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\" for " + describe(inner);
            }
            String text = intent.getStringExtra(Intent.EXTRA_TEXT);
            return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                    + (intent.getType() != null ? " " + intent.getType() : "")
                    + (text != null ? " text=" + quote(text) : "");
        }

        private ActivityController<? extends Activity> top() {
            return stack.peek();
        }

        /** The dialog showing over the top activity, if any. */
        private Dialog dialog() {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Walks from the newest dialog back. Each owner is unwrapped through ContextWrapper
            // bases until an Activity or a plain Context is reached.
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog dialog = shown.get(i);
                Context owner = dialog.getContext();
                while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                    owner = ((ContextWrapper) owner).getBaseContext();
                }
                // A dialog counts if it is showing and belongs to the top activity or to no
                // activity at all. Dialogs of covered activities are ignored.
                if (dialog.isShowing() && (owner == top().get() || !(owner instanceof Activity))) {
                    return dialog;
                }
            }
            return null;
        }

        private View window() {
            Dialog dialog = dialog();
            // With a dialog up, print and find see only the dialog's views, not the screen under
            // it.
            return (dialog != null ? dialog.getWindow() : top().get().getWindow()).getDecorView();
        }

        private void print() {
            Dialog dialog = dialog();
            List<StringBuilder> lines = new ArrayList<>();
            walk(window(), lines, null, false);
            List<Toast> shown = shadowOf(app).getShownToasts();
            for (; toasts < shown.size(); toasts++) {
                // The toast's text is read from a field of its Robolectric shadow by name.
                String text = ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text");
                lines.add(new StringBuilder(" toast ").append(quote(text)));
            }
            // The header names the top activity's class and adds " + dialog" when the printed
            // views are a dialog's.
            StringBuilder out = new StringBuilder("== ").append(top().get().getClass().getSimpleName())
                    .append(dialog != null ? " + dialog" : "").append('\n');
            for (StringBuilder line : lines) {
                out.append(line).append('\n');
            }
            System.out.print(out);
        }

        /** Adds v's visible texts and clickable ids to line, or to lines of their own; a list prints its rows. */
        private void walk(View v, List<StringBuilder> lines, StringBuilder line, boolean inRow) {
            // An invisible view hides its whole subtree, even children marked visible.
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            // A list prints one heading with its adapter's row count, then one line per attached
            // child with its adapter position. Rows with a negative position are skipped. Rows are
            // walked with inRow set, so nested lists are not expanded again and a row's content
            // stays on the row's line.
            if (!inRow && (v instanceof RecyclerView || v instanceof AbsListView)) {
                ViewGroup list = (ViewGroup) v;
                lines.add(new StringBuilder(" list ").append(name(v)).append(" (").append(count(v)).append(" rows)"));
                for (int i = 0; i < list.getChildCount(); i++) {
                    int position = position(v, list.getChildAt(i));
                    if (position >= 0) {
                        StringBuilder row = new StringBuilder("   ").append(position).append('.');
                        lines.add(row);
                        walk(list.getChildAt(i), lines, row, true);
                    }
                }
                return;
            }
            if (clickable(v)) {
                // Outside a row, each clickable view starts a new line, and the texts of its
                // children join that line. Only this call's own line changes, so siblings keep
                // their parent's line.
                if (!inRow) {
                    lines.add(line = new StringBuilder());
                }
                line.append(" [").append(name(v)).append(']');
            }
            // A TextView gives its quoted text and a WebView gives its URL; every other view adds
            // no text.
            String text = v instanceof TextView ? quote(((TextView) v).getText())
                    : v instanceof WebView ? "web " + ((WebView) v).getUrl() : "";
            if (!text.isEmpty()) {
                (line != null ? line : add(lines)).append(' ').append(text);
            }
            // Children get this view's line, so texts inside a clickable container print after its
            // [id].
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    walk(((ViewGroup) v).getChildAt(i), lines, line, inRow);
                }
            }
        }

        private static StringBuilder add(List<StringBuilder> lines) {
            StringBuilder line = new StringBuilder();
            lines.add(line);
            return line;
        }

        private static int count(View list) {
            if (list instanceof RecyclerView) {
                RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
                return adapter == null ? 0 : adapter.getItemCount();
            }
            // A list with no adapter counts 0 rows. Only RecyclerView and AbsListView are ever
            // passed here.
            return ((AbsListView) list).getAdapter() == null ? 0 : ((AbsListView) list).getAdapter().getCount();
        }

        private static int position(View list, View row) {
            // Both calls return -1 for a child not tied to an adapter position, which walk skips.
            return list instanceof RecyclerView ? ((RecyclerView) list).getChildAdapterPosition(row)
                    : ((AbsListView) list).getPositionForView(row);
        }

        private static boolean clickable(View v) {
            // A disabled view is never clickable, even with a listener set.
            return v.isEnabled() && (v.isClickable() || v.hasOnClickListeners());
        }

        private static String name(View v) {
            try {
                // A view without an id, or whose id has no resource entry (getResourceEntryName
                // throws), is named "*".
                return v.getId() == View.NO_ID ? "*" : v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return "*";
            }
        }

        private static String quote(CharSequence text) {
            // Whitespace runs collapse to one space. Text over 70 characters keeps 67 and gets
            // "...", e.g. 100 characters print as 70. Empty text returns an empty string, which
            // walk skips.
            String s = text == null ? "" : text.toString().replaceAll("\\s+", " ").trim();
            return s.isEmpty() ? "" : "\"" + (s.length() > 70 ? s.substring(0, 67) + "..." : s) + "\"";
        }

        /** The first visible view of the top window whose id is what, else whose text is what, else contains it. */
        private View find(String what) {
            List<View> views = new ArrayList<>();
            visible(window(), views);
            // Three passes in priority order: id entry name, then text equal ignoring case, then
            // text containing the query ignoring case. Within a pass, the first view in
            // depth-first order wins.
            for (int pass = 0; pass < 3; pass++) {
                for (View v : views) {
                    String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
                    if (pass == 0 ? name(v).equals(what) : pass == 1 ? text.equalsIgnoreCase(what)
                            : text.toLowerCase().contains(what.toLowerCase())) {
                        return v;
                    }
                }
            }
            System.out.println("(no visible view " + what + ")");
            return null;
        }

        private static void visible(View v, List<View> out) {
            if (v.getVisibility() == View.VISIBLE) {
                out.add(v);
                // The recursion only descends from visible views, so nothing under an invisible
                // parent can be found.
                for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                    visible(((ViewGroup) v).getChildAt(i), out);
                }
            }
        }

        private void tap(String what) {
            View v = find(what);
            View target = v;
            // Climbs to the nearest clickable ancestor, so tapping a label inside a button clicks
            // the button. If no ancestor is clickable, a real touch goes to the view's centre
            // instead, for views that react only to touches.
            while (target != null && !clickable(target)) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target != null) {
                target.performClick();
            } else if (v != null) {
                StartFlow.tap(v);
            }
        }

        private void row(String id, int n) throws Exception {
            View list = find(id);
            if (list instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) list;
                // Scrolls first and lets 100 ms pass so the row is laid out and bound before it is
                // looked up.
                recycler.scrollToPosition(n);
                pass(100, 10);
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
                if (holder == null) {
                    System.out.println("(no row " + n + ")");
                } else if (holder.itemView.hasOnClickListeners()) {
                    holder.itemView.performClick();
                } else {
                    View item = holder.itemView;
                    // The item's left and top are relative to the recycler, so the touch lands at
                    // the row's centre in the recycler's coordinates.
                    StartFlow.touch(recycler, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
                }
            } else if (list instanceof AbsListView) {
                AbsListView listView = (AbsListView) list;
                listView.setSelection(n);
                pass(100, 10);
                // The child index is the position minus the first visible one, e.g. n 12 with row
                // 10 first gives child 2. An index out of range gives null.
                View item = listView.getChildAt(n - listView.getFirstVisiblePosition());
                if (item == null) {
                    System.out.println("(no row " + n + ")");
                } else {
                    listView.performItemClick(item, n, listView.getItemIdAtPosition(n));
                }
            } else if (list != null) {
                System.out.println("(" + id + " is no list)");
            }
        }

        /** A finished pull on a refresh layout ({@link StartFlow#pull}). */
        private void pull(String id, boolean bottom) {
            View layout = find(id);
            // Prints only when a view was found but it is no refresh layout. find has already
            // printed when nothing was found.
            if (layout != null && !StartFlow.pull(layout, bottom)) {
                System.out.println("(" + id + " can't be pulled)");
            }
        }

        private void answer(boolean allow) {
            Activity activity = top().get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || request == answered) {
                System.out.println("(no permission request pending)");
                return;
            }
            answered = request;
            String[] permissions = request.requestedPermissions;
            int[] results = new int[permissions.length];
            // Every requested permission gets the same answer.
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                // Permissions are granted to the app before the callback, so permission checks
                // made inside the callback already see them granted.
                shadowOf(app).grantPermissions(permissions);
            }
            activity.onRequestPermissionsResult(request.requestCode, permissions, results);
        }

        /** Draws the top activity's window, the dialog over it dimmed, into a PNG file. */
        private void shot(String file) throws Exception {
            View screen = top().get().getWindow().getDecorView();
            // Bitmap.createBitmap rejects a zero width or height, so a window not yet laid out
            // still gets a 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            Dialog dialog = dialog();
            if (dialog != null) {
                View window = dialog.getWindow().getDecorView();
                // Black at alpha 0x99 (153 of 255, about 60%) dims the screen under the dialog.
                canvas.drawColor(0x99000000);
                // Centres the dialog, e.g. a 1080-wide screen and an 800-wide dialog give an x
                // offset of 140.
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(saved " + file + ")");
        }
    }
}
