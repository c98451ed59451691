package com.zensaza.avatarmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phone's part for a person trying the app (README's start command): starts the server
 * replacement and the manifest's launcher activity, then runs the action script that -Drunner.script names, one action a line:
 * open LINK, tap ID-NAME [N], tap-text TEXT, type ID-NAME TEXT, scroll ID-NAME N, back, wait MS, shot NAME.
 * After each action it prints the foreground activity, the open dialogs, the visible views and
 * the new log lines. -Drunner.locale=de-DE sets the phone's region and language.
 * It is left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Runner {
    /**
     * Activity controllers in start order; the last one is in the foreground, like a back stack.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    /**
     * How many log lines are printed already, so each print adds only the new ones.
     */
    private int logged;

    /** The server replacement starts before the app does, which signs the user in against it. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The base URL is printed so that the server's own output can be matched to this run.
        System.out.println("server: " + TestServer.start().baseUrl());
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Frames run as the clock moves, as on a phone, so endless animations end no step.
        ShadowChoreographer.setPaused(true);
        // Sets the JVM's default locale before the app's first activity is started.
        String locale = System.getProperty("runner.locale");
        if (locale != null && !locale.isEmpty())
            Locale.setDefault(Locale.forLanguageTag(locale));
        // The launcher intent is resolved through the package manager, like a tap on the app's
        // icon.
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
        settle();
        print("start");
        String script = System.getProperty("runner.script");
        if (script == null || script.isEmpty())
            return;
        for (String line : Files.readAllLines(Paths.get(script))) {
            // Blank lines and lines starting with # are skipped.
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            // What was posted after the last step settled (an ad load's callback) runs first, as on a phone.
            shadowOf(Looper.getMainLooper()).idle();
            act(line);
            settle();
            print(line);
        }
    }

    private void act(String line) throws Exception {
        // Splits into the action and the rest. The rest stays whole, so text for type and tap-text
        // may contain spaces.
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "open":
                start(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.getPackageName()));
                break;
            case "tap": {
                String[] args = arg.split("\\s+");
                List<View> found = find(v -> args[0].equals(idName(v)));
                // N counts from 0 over the shown matches in tree order; without N the first match
                // is used.
                int n = args.length > 1 ? Integer.parseInt(args[1]) : 0;
                if (found.size() <= n)
                    throw new IllegalStateException("no view " + arg);
                click(found.get(n));
                break;
            }
            case "tap-text": {
                // The text must match the view's whole text.
                List<View> found = find(v -> v instanceof TextView && arg.equals(String.valueOf(((TextView) v).getText())));
                if (found.isEmpty())
                    throw new IllegalStateException("no view with text " + arg);
                click(found.get(0));
                break;
            }
            case "type": {
                String[] args = arg.split("\\s+", 2);
                List<View> found = find(v -> v instanceof EditText && args[0].equals(idName(v)));
                if (found.isEmpty())
                    throw new IllegalStateException("no text box " + args[0]);
                ((EditText) found.get(0)).setText(args.length > 1 ? args[1] : "");
                break;
            }
            case "back": {
                // The back key goes to the top dialog (its key listener first), else to the activity.
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else
                    top().onBackPressed();
                break;
            }
            case "scroll": {
                String[] args = arg.split("\\s+");
                List<View> found = find(v -> v instanceof RecyclerView && args[0].equals(idName(v)));
                if (found.isEmpty())
                    throw new IllegalStateException("no list " + args[0]);
                ((RecyclerView) found.get(0)).scrollToPosition(Integer.parseInt(args[1]));
                break;
            }
            case "wait":
                // Each step sleeps 50 ms of real time and moves the main looper 50 ms, so
                // background threads and posted work both move on. "wait 120" runs three steps,
                // 150 ms.
                for (long t = 0; t < Long.parseLong(arg); t += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    settle();
                }
                break;
            case "shot":
                shot(arg);
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
    }

    /** A finger on the view: the view, or the clickable view it lies in, gets the click. */
    private static void click(View v) {
        // If no ancestor is clickable, the root gets the click.
        while (!v.isClickable() && v.getParent() instanceof View)
            v = (View) v.getParent();
        v.performClick();
    }

    /** Starts the activity that the intent resolves to; a singleTask one already open gets it as a new intent. */
    private void start(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An implicit intent is resolved first. One that no app activity handles is printed as
            // handed on.
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                handOn(intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        ActivityInfo info = app.getPackageManager().getActivityInfo(component, 0);
        for (int i = 0; i < stack.size(); i++) {
            // Only singleTask or FLAG_ACTIVITY_CLEAR_TOP reuse an open activity. The activities
            // above it close, and it gets the intent through onNewIntent.
            if (stack.get(i).get().getComponentName().equals(component)
                    && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                while (stack.size() > i + 1)
                    close(stack.size() - 1);
                stack.get(i).newIntent(intent).resume();
                return;
            }
        }
        // The old top is paused and stopped before the new activity is set up.
        if (!stack.isEmpty())
            stack.get(stack.size() - 1).pause().stop();
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible.
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** What no activity of the app handles, a phone hands to another app: its action, data and shared text. */
    private static void handOn(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent shared = inner != null ? inner : intent;
        System.out.println("to another app: " + intent.getAction() + (inner != null ? " " + inner.getAction() : "")
                + (shared.getData() != null ? " " + shared.getData() : "")
                + (shared.hasExtra(Intent.EXTRA_TEXT) ? " text \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\"" : ""));
    }

    /** Runs the main looper, starts what was started and closes what finished, until nothing changes. */
    private void settle() throws Exception {
        for (boolean changed = true; changed; ) {
            // Each step of the clock runs one frame, and what waited for it.
            for (int i = 0; i < 10; i++)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            changed = false;
            // Each round takes one started intent. The loop runs until a round starts and closes
            // nothing.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                changed = true;
            }
            // Walks from the end, so removing an entry never shifts the ones still to be checked.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    close(i);
                    // Only the activity under a closed top comes back. One that finished lower in
                    // the stack is simply removed.
                    if (wasTop && !stack.isEmpty())
                        stack.get(stack.size() - 1).restart().resume();
                    changed = true;
                }
            }
        }
    }

    /** Destroys the activity at i, pausing and stopping it first unless it was stopped already. */
    private void close(int i) {
        ActivityController<? extends Activity> controller = stack.remove(i);
        // Activities below the top are stopped already, so only a started one is paused and
        // stopped first.
        if (((ComponentActivity) controller.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
            controller.pause().stop();
        controller.destroy();
    }

    private Activity top() {
        // Null when the stack is empty. find and shot assume there is an activity.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        // The shown list can hold dismissed dialogs and repeats. Keeping only those still showing,
        // once each in the order shown, makes the last one the newest.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && !shown.contains(d))
                shown.add(d);
        return shown;
    }

    private static Dialog topDialog() {
        List<Dialog> shown = dialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The shown views of the top window (the last open dialog, else the activity) that match. */
    private List<View> find(java.util.function.Predicate<View> match) {
        Dialog dialog = topDialog();
        // Only the top window is searched, since a dialog covers the activity below it.
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(root, match, found);
        return found;
    }

    private static void collect(View v, java.util.function.Predicate<View> match, List<View> found) {
        // A view that is not shown is skipped along with its children.
        if (!v.isShown())
            return;
        if (match.test(v))
            found.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), match, found);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID)
            return null;
        try {
            // Returns null for views without an id or whose id has no resource name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private void print(String action) {
        StringBuilder out = new StringBuilder("\n=== after: ").append(action).append('\n');
        Activity top = top();
        out.append("activity: ").append(top == null ? "none" : top.getClass().getName()).append('\n');
        if (top != null)
            views(top.getWindow().getDecorView(), out, "  ");
        for (Dialog d : dialogs()) {
            out.append("dialog: ").append(d.getClass().getName()).append('\n');
            views(d.getWindow().getDecorView(), out, "  ");
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Prints only the log lines added since the last print.
        for (; logged < logs.size(); logged++)
            out.append("log: ").append(logs.get(logged).tag).append(": ").append(logs.get(logged).msg).append('\n');
        System.out.print(out);
        System.out.flush();
    }

    private static void views(View v, StringBuilder out, String indent) {
        if (!v.isShown())
            return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // Only views with an id or text are printed. Others add no indent, so their children
        // appear at the parent's level.
        boolean named = id != null || (text != null && text.length() > 0);
        if (named) {
            out.append(indent).append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (text != null && text.length() > 0)
                out.append(" \"").append(text).append('"');
            out.append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                views(((ViewGroup) v).getChildAt(i), out, named ? indent + "  " : indent);
    }

    private void shot(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        // The root must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : dialogs()) {
            View decor = d.getWindow().getDecorView();
            canvas.save();
            // Dialogs are drawn centred over the activity in the order they opened; their window
            // gravity is not applied.
            canvas.translate((root.getWidth() - decor.getWidth()) / 2f, (root.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory of the run.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: target/screens/" + name + ".png");
    }
}
