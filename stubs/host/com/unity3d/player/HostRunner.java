package com.unity3d.player;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cw.platform.open.ETimeSDK;
import com.zentavel.solitaire.ewan.MainActivity;

import platformserver.PlatformServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Unity engine's host program: under Robolectric (the Android host here) it
 * launches MainActivity with the application that the manifest names, keeps the main looper
 * turning in step with real time, starts the activities that the app starts, and reads commands
 * from standard input, one a line, until end of input (see README). It prints each
 * UnitySendMessage, toast, dialog and started activity as it happens.
 */
@RunWith(RobolectricTestRunner.class)
public class HostRunner {
    private static final String END = "\u0000end";
    private static final Pattern LINK = Pattern.compile("<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.DOTALL);
    private static PlatformServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
    private final BlockingQueue<String> input = new LinkedBlockingQueue<String>();
    private int toasts;
    private Dialog dialog;
    private long clock = System.currentTimeMillis();
    private int vouchers;
    /** The address each WebView was last told to load as a page (not a javascript: call). */
    private final Map<WebView, String> pages = new WeakHashMap<WebView, String>();

    public static void main(String[] args) {
        for (Failure failure : new JUnitCore().run(HostRunner.class).getFailures()) {
            System.out.println("host stopped: " + failure.getException());
        }
        System.exit(0);
    }

    @Test
    public void host() throws Exception {
        ShadowLog.stream = System.out;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        input.put(line);
                    }
                    input.put(END);
                } catch (Exception e) {
                    input.add(END);
                }
            }
        });
        reader.setDaemon(true);
        reader.start();
        // The game's exitGame ends the process (System.exit), as on a device: the screens it
        // finished and the activity it started last are printed on the way out.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                boolean finished = false;
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().isFinishing()) {
                        System.out.println("finished: " + stack.get(i).get().getClass().getName());
                        finished = true;
                    }
                }
                Intent started = finished ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
                if (started != null) {
                    System.out.println("started: " + started);
                }
            }
        }));
        // The player's device has its external storage mounted (Robolectric's default is removed).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // It has an accelerometer, which the shake command moves.
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        startGame();
        while (true) {
            String line = input.poll(20, TimeUnit.MILLISECONDS);
            if (line == null) {
                turn();
                continue;
            }
            if (END.equals(line) || "quit".equals(line.trim())) {
                break;
            }
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            run(line.trim());
        }
        System.out.println("host: quit");
    }

    /**
     * For tests: as if the game's process started anew on a freshly installed device. Robolectric
     * gives each test a new application but keeps static fields, so the SDK's singletons are
     * dropped, and its files on the external storage are deleted. The server setting stays.
     */
    public static void newProcess() throws Exception {
        String[] singletons = {"com.ew.logbubble.LogBubble", "com.cw.platform.core.util.SingleManager",
                "com.cw.platform.core.util.download.DownloadManager", "com.cw.platform.core.floatwindow.FloatManager",
                "com.cw.platform.core.facade.CallbackDispatcher", "com.cw.platform.core.facade.RewardManager",
                "com.cw.platform.core.facade.PlatformSdk", "com.cw.platform.core.facade.Entrance",
                "com.cw.platform.core.facade.StatusManager",
                "com.cw.platform.core.facade.MessageManager", "com.cw.platform.core.facade.RewardVerifier",
                "com.cw.platform.core.data.DataManager", "com.cw.platform.core.helper.ApkInstallHelper",
                "com.cw.platform.core.helper.TaskRunner", "com.cw.platform.core.helper.SharedPrefsUtil",
                "com.cw.platform.core.helper.LoadingUtils", "com.cw.platform.core.helper.MessageQueue",
                "com.cw.platform.core.helper.CallbackManager"};
        for (String name : singletons) {
            for (java.lang.reflect.Field field : Class.forName(name).getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType().getName().equals(name)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        delete(new java.io.File(com.cw.platform.core.data.Constants.StoragePaths.ROOT_DIR));
        UnityPlayer.messages.clear();
    }

    private static void delete(java.io.File file) {
        java.io.File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }

    /** Starts the server and the game's MainActivity, and lets the start settle. */
    public void startGame() throws Exception {
        startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        // The player allows the storage and phone permissions that the game asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        System.out.println("host: starting " + MainActivity.class.getName());
        guarded(new Runnable() {
            @Override
            public void run() {
                ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
                stack.add(main);
                main.setup();
            }
        });
        settle();
    }

    /** Keeps the app running for a while, as the loop does between commands. */
    public void pass(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            turn();
            Thread.sleep(20);
        }
        settle();
    }

    /** Runs one command (see the class comment), then lets the app settle. */
    public void run(final String command) throws Exception {
        guarded(new Runnable() {
            @Override
            public void run() {
                try {
                    execute(command);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        settle();
    }

    /**
     * Starts the stand-in platform server, knowing one app, and points the SDK's server setting
     * (the application meta-data CW_SERVER_URL) at it. Call before the SDK's first request.
     */
    public static synchronized PlatformServer startServer(String appId, String signKey) throws IOException {
        // One server for the whole run: the SDK keeps the setting that it read first.
        if (server == null) {
            server = new PlatformServer(appId, signKey);
            server.start();
        }
        String url = server.url();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        for (ApplicationInfo applicationInfo : new ApplicationInfo[]{info.applicationInfo, app.getApplicationInfo()}) {
            if (applicationInfo.metaData == null) {
                applicationInfo.metaData = new Bundle();
            }
            applicationInfo.metaData.putString("CW_SERVER_URL", url);
        }
        System.out.println("host: platform server at " + url);
        return server;
    }

    private void execute(String line) throws Exception {
        String[] words = line.split(" ");
        String verb = words[0];
        WebView web = webView(top().getWindow().getDecorView());
        if (web != null && shadowOf(web).getLastLoadedUrl() != null && !shadowOf(web).getLastLoadedUrl().startsWith("javascript:")) {
            pages.put(web, shadowOf(web).getLastLoadedUrl());
        }
        if (Arrays.asList("page", "link", "js").contains(verb) && pages.get(web) == null) {
            System.out.println("host: no web page on " + top().getClass().getName());
            return;
        }
        if ("call".equals(verb)) {
            invoke(game(), MainActivity.class.getMethods(), words[1], Arrays.copyOfRange(words, 2, words.length));
        } else if ("sdk".equals(verb)) {
            invoke(null, ETimeSDK.class.getMethods(), words[1], Arrays.copyOfRange(words, 2, words.length));
        } else if ("back".equals(verb)) {
            // A shown dialog takes the key before its screen.
            Window.Callback target = shownDialog() != null ? shownDialog() : top();
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if ("screen".equals(verb)) {
            System.out.println("screen: " + top().getClass().getName());
            print(top().getWindow().getDecorView(), "  ");
            if (shownDialog() != null) {
                System.out.println("dialog: " + shownDialog().getClass().getName());
                print(shownDialog().getWindow().getDecorView(), "  ");
            }
            for (View window : windows()) {
                System.out.println("window: " + window.getClass().getSimpleName());
                print(window, "  ");
            }
        } else if ("type".equals(verb)) {
            ((TextView) find(words[1])).setText(line.substring(line.indexOf(words[1]) + words[1].length()).trim());
        } else if ("click".equals(verb)) {
            // A tap on a view that takes no clicks goes to the nearest parent that does, or
            // selects the list row that holds it.
            View view = find(words[1]);
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
        } else if ("seed".equals(verb)) {
            server.accounts.add(words[1], words[2]);
            System.out.println("host: seeded account " + words[1]);
        } else if ("server".equals(verb) && "update".equals(words[1])) {
            // The next init offers this version ("force" to force it), a file of 300 KB.
            server.extras.offerUpdate(words[2], words.length > 3 && "force".equals(words[3]), new byte[300 * 1024]);
        } else if ("server".equals(verb) && "activation".equals(words[1])) {
            server.extras.activationCode = words[2];
        } else if ("server".equals(verb) && "app".equals(words[1])) {
            // An app that the pages offer for download by its link id, a file of 300 KB.
            server.extras.addApp(Integer.parseInt(words[2]), words[3], words[4], new byte[300 * 1024]);
        } else if ("server".equals(verb) && "voucher".equals(words[1])) {
            // A voucher of AMOUNT off, for any price.
            server.orders.addVoucher(words[2], new platformserver.Orders.Voucher("V" + (++vouchers), "立减" + words[3], 1,
                    Integer.parseInt(words[3]), 0, 0));
            System.out.println("host: voucher of " + words[3] + " for " + words[2]);
        } else if ("shake".equals(verb)) {
            // The player shakes the device: strong readings, then a calm one.
            SensorManager sensors = (SensorManager) game().getSystemService(Context.SENSOR_SERVICE);
            for (float strength : new float[]{30, 30, 0}) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                        .setValues(new float[]{strength, 0, SensorManager.GRAVITY_EARTH}).build());
            }
        } else if ("page".equals(verb)) {
            // The top screen's web page as the WebView fetches it: its text, then its links.
            String html = fetch(pages.get(web));
            System.out.println("page: " + pages.get(web));
            for (String text : html.replaceAll("(?s)<head>.*?</head>|<script.*?</script>", "").split("<[^>]*>")) {
                if (!text.trim().isEmpty()) {
                    System.out.println("  " + text.trim());
                }
            }
            for (Matcher link = LINK.matcher(html); link.find(); ) {
                System.out.println("  link " + link.group(2).replaceAll("<[^>]*>", "").trim() + " -> " + link.group(1));
            }
        } else if ("link".equals(verb)) {
            // A tap on the page's link with that text: the WebView's client may take the address
            // before the WebView loads it.
            String text = line.substring(verb.length()).trim();
            for (Matcher link = LINK.matcher(fetch(pages.get(web))); link.find(); ) {
                if (text.equals(link.group(2).replaceAll("<[^>]*>", "").trim())) {
                    String url = new URL(new URL(pages.get(web)), link.group(1).replace("&amp;", "&")).toString();
                    if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) {
                        web.loadUrl(url);
                    }
                    return;
                }
            }
            System.out.println("host: no link " + text);
        } else if ("js".equals(verb)) {
            // The page's script calls the SDK's interface object, on the WebView's own thread.
            final Object bridge = shadowOf(web).getJavascriptInterface("SdkItemClickListener");
            final String method = words[1];
            final String params = line.substring(line.indexOf(method) + method.length()).trim();
            final Object[] result = new Object[1];
            Thread script = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        result[0] = bridge.getClass().getMethod("JS2And", String.class, String.class).invoke(bridge, method, params);
                    } catch (Exception e) {
                        result[0] = e.getCause() != null ? e.getCause() : e;
                    }
                }
            });
            script.start();
            while (script.isAlive()) {
                turn();
                script.join(20);
            }
            System.out.println("js: " + result[0]);
        } else if ("crash".equals(verb)) {
            // The game throws on its main thread and nothing catches it: the app's own handler gets
            // it, as on a device.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new RuntimeException("the game crashed"));
        } else if ("restart".equals(verb)) {
            // The player closes the game and opens it again; saved data stays.
            for (int i = stack.size() - 1; i >= 0; i--) {
                stack.remove(i).pause().stop().destroy();
            }
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
            stack.add(main);
            main.setup();
        } else if ("bubble".equals(verb)) {
            // As a developer build calls it; when the overlay settings screen opens, the user
            // grants the permission and comes back. "bubble tap" taps the bubble.
            if (words.length > 1 && com.ew.logbubble.LogBubble.instance != null) {
                com.ew.logbubble.LogBubble.instance.iconView.performClick();
            } else {
                com.ew.logbubble.LogBubble.show(top());
                if (com.ew.logbubble.LogBubble.instance == null) {
                    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
                    com.ew.logbubble.LogBubble.onActivityResult(top(), com.ew.logbubble.LogBubble.REQUEST_CODE, Activity.RESULT_OK, null);
                }
            }
            print(com.ew.logbubble.LogBubble.instance.rootLayout, "  ");
        } else {
            System.out.println("host: unknown command " + verb);
        }
    }

    /** Runs a step and prints the body or error that stopped it, so that the host goes on. */
    private void guarded(Runnable step) {
        try {
            step.run();
        } catch (Throwable e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("host: stopped by " + cause);
            if (cause.getStackTrace().length > 0) {
                System.out.println("host:   at " + cause.getStackTrace()[0]);
            }
        }
    }

    /** Turns the looper until the app has been quiet for a while (at most ten seconds). */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 500) {
            if (turn()) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    /** One turn: runs what is due on the main looper and reports what the app showed or started. */
    private boolean turn() {
        final boolean[] busy = new boolean[1];
        guarded(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                busy[0] = !shadowOf(Looper.getMainLooper()).isIdle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clock)));
                clock = now;
                busy[0] |= report();
            }
        });
        return busy[0];
    }

    private boolean report() {
        boolean changed = false;
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            changed = true;
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest != dialog) {
            dialog = latest;
            System.out.println("dialog: " + latest.getClass().getName() + " " + texts(latest.getWindow().getDecorView()));
            changed = true;
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            System.out.println("started: " + started.getComponent().getClassName());
            launch(started);
            changed = true;
        } else if (started != null) {
            System.out.println("started: " + started);
            changed = true;
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            System.out.println("finished: " + done.get().getClass().getName());
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> previous = stack.get(stack.size() - 1);
                int resultCode = shadowOf(done.get()).getResultCode();
                Intent request = done.getIntent();
                shadowOf(previous.get()).receiveResult(request, resultCode, shadowOf(done.get()).getResultIntent());
                previous.restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent);
            stack.add(next);
            next.setup();
        } catch (ClassNotFoundException e) {
            System.out.println("host: no activity " + intent.getComponent());
        }
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The game's MainActivity, which the game's scripts and SDK calls run on, whatever is on top. */
    private Activity game() {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() instanceof MainActivity) {
                return controller.get();
            }
        }
        return top();
    }

    /** The first shown WebView under that view. */
    private static WebView webView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A page as a WebView fetches it (GET, with the address's params). */
    private static String fetch(String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            in.close();
        }
    }

    /** The latest shown dialog of the top activity (one of a screen below stays under it). */
    private Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && (owner == top() || !(owner instanceof Activity))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The shown windows that the app adds itself (popups, the float window, LogBubble), not screens or dialogs. */
    private List<View> windows() {
        List<View> shown = new ArrayList<View>();
        ShadowWindowManagerImpl manager = Shadow.extract(top().getWindowManager());
        for (View window : manager.getViews()) {
            if (!"DecorView".equals(window.getClass().getSimpleName()) && window.getVisibility() == View.VISIBLE) {
                shown.add(window);
            }
        }
        return shown;
    }

    /**
     * The view with that id name (or, for a view without one, such as LogBubble's buttons, that
     * text) in the top activity's shown dialog, the top activity or the app's other windows.
     */
    private View find(String idName) {
        String name = idName.contains("#") ? idName.substring(0, idName.indexOf('#')) : idName;
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id == 0) {
            // A platform id, by the name that screen prints (button1 for android:id/button1).
            id = top().getResources().getIdentifier(name, "id", "android");
        }
        List<View> roots = new ArrayList<View>();
        if (shownDialog() != null) {
            roots.add(shownDialog().getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        roots.addAll(windows());
        List<View> found = new ArrayList<View>();
        for (View root : roots) {
            collect(root, id, name, found);
        }
        if (idName.contains("#")) {
            // NAME#N: the N-th shown view (from 1) with that id name, e.g. one of several tabs.
            return found.get(Integer.parseInt(idName.substring(idName.indexOf('#') + 1)) - 1);
        }
        for (View root : roots) {
            if (id != 0 && root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        if (id == 0 && !found.isEmpty()) {
            return found.get(0);
        }
        throw new IllegalArgumentException("no view " + idName);
    }

    /** Collects the shown views with that id, or with that text when there is no such id. */
    private static void collect(View view, int id, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, text, found);
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            String name;
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name = String.valueOf(view.getId());
            }
            System.out.println(indent + name + " " + view.getClass().getSimpleName()
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "- " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('"').append(((TextView) view).getText()).append("\" ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString().trim();
    }

    private void invoke(Object target, Method[] methods, String name, String[] words) throws Exception {
        for (Method method : methods) {
            if (!method.getName().equals(name) || method.getParameterTypes().length != countArgs(method, words)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            int word = 0;
            for (int i = 0; i < types.length; i++) {
                if (Context.class.isAssignableFrom(types[i])) {
                    args[i] = game();
                } else if (types[i].isInterface()) {
                    args[i] = printer(types[i]);
                } else {
                    args[i] = parse(types[i], words[word++]);
                }
            }
            try {
                Object result = method.invoke(target, args);
                if (method.getReturnType() != void.class) {
                    System.out.println("returned: " + result);
                }
            } catch (InvocationTargetException e) {
                throw (Exception) (e.getCause() instanceof Exception ? e.getCause() : e);
            }
            return;
        }
        System.out.println("host: no method " + name + " taking " + words.length + " words");
    }

    private static int countArgs(Method method, String[] words) {
        int plain = 0;
        for (Class<?> type : method.getParameterTypes()) {
            if (!Context.class.isAssignableFrom(type) && !type.isInterface()) {
                plain++;
            }
        }
        return plain == words.length ? method.getParameterTypes().length : -1;
    }

    private static Object parse(Class<?> type, String word) {
        if (type == int.class || type == Integer.class) {
            return Integer.parseInt(word);
        } else if (type == long.class || type == Long.class) {
            return Long.parseLong(word);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(word);
        } else if (type == double.class || type == Double.class) {
            return Double.parseDouble(word);
        }
        return "null".equals(word) ? null : word;
    }

    private static Object printer(final Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    return "toString".equals(method.getName()) ? type.getSimpleName() + " printer"
                            : "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : proxy == args[0];
                }
                System.out.println("callback " + type.getSimpleName() + "." + method.getName()
                        + (args == null ? "()" : Arrays.toString(args)));
                return null;
            }
        });
    }
}
