/*
 * The constructor builds and sets up the activity under Robolectric, then creates and sizes its
 * drawing surface with a GL proxy; after that the game moves on only when frames or waitSeconds
 * render on the calling thread and idle the main looper. Taps, drags, pinches and keys go to the
 * first child of the activity's root layout, with y flipped from stage to view coordinates and one
 * frame rendered per event, while pause and quit run their lifecycle steps as a daemon thread
 * keeps drawing. describeScreen projects board pieces through the match camera, walks the stage
 * with clips narrowed at each scroll pane, and drains the started intents.
 */
package com.altarex.realjigsaw.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.altarex.realjigsaw.JigsawAndroidActivity;
import com.altarex.realjigsaw.model.entity.JigsawPieceRawData;
import com.altarex.realjigsaw.screen.JigsawBaseScreen;
import com.altarex.realjigsaw.screen.JigsawScreenMatch;

import java.io.File;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Device stand-in: there is no phone here, so this plays its part for JigsawAndroidActivity under
 * Robolectric. It gives the game a 480x800 surface, renders its frames (the GL thread never
 * would), feeds touches and keys through the game's view, answers permission requests and photo
 * picks, switches the network, and describes what the screen holds.
 */
public final class JigsawHostDevice {

    public static final int WIDTH = 480, HEIGHT = 800;

    /** GL10 stand-in: only glGetString matters (AndroidGraphics parses the version). */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> {
                // Every GL10 call other than glGetString and the Object methods does nothing and
                // returns null, unlike a real GL context; glGetString gives a fixed version
                // string, and an empty string for any other name.
                switch (method.getName()) {
                    case "glGetString": return (Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0 (host stand-in)" : "";
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    case "toString": return "HostGL10";
                    default: return null;
                }
            });

    public final ActivityController<JigsawAndroidActivity> controller;
    public final JigsawAndroidActivity activity;
    private final AndroidGraphics graphics;
    private ShadowActivity.PermissionsRequest answeredPermissionRequest;

    public JigsawHostDevice() {
        // A phone with 2 GB free on its storage.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        controller = Robolectric.buildActivity(JigsawAndroidActivity.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        // A real GLSurfaceView hands its renderer the chosen EGLConfig and calls these from its
        // render thread; here the config is null and both run on the calling thread.
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
    }

    public JigsawHostDevice frames(int count) {
        for (int i = 0; i < count; i++) {
            graphics.onDrawFrame(GL);
            // What the app posted to the main thread runs too, as on the phone.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return this;
    }

    /** Renders frames for the given real time, about 60 a second, so timed steps move on. */
    public JigsawHostDevice waitSeconds(float seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        // A slow frame (a screen loading its data) still leaves a few frames to lay the next one out.
        for (int done = 0; done < 3 || System.currentTimeMillis() < end; done++) {
            frames(1);
            try { Thread.sleep(16); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        return this;
    }

    /** Stage coordinates, origin bottom-left, as the screens lay out their actors. */
    public JigsawHostDevice tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        return this;
    }

    /** Taps the middle of the named actor of the current screen. */
    public JigsawHostDevice tapActor(String name) {
        Actor actor = screen().mainStage.getRoot().findActor(name);
        Rectangle bounds = stageBounds(actor);
        return tap(bounds.x + bounds.width / 2f, bounds.y + bounds.height / 2f);
    }

    public JigsawHostDevice drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int step = 1; step <= 10; step++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10f, y1 + (y2 - y1) * step / 10f);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        return this;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Every event gets a downTime equal to its own event time, whereas on a phone all events
        // of a gesture share the time of the first press; y is flipped, so tap(240, 100) sends
        // view y 700.
        view().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0));
        frames(1);
    }

    /** Two fingers 100 px apart around (x, y) move to factor times that distance. */
    public JigsawHostDevice pinch(float x, float y, float factor) {
        float half = 50;
        pinchEvent(MotionEvent.ACTION_DOWN, 1, x, y, half);
        pinchEvent(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, half);
        for (int step = 1; step <= 10; step++) {
            pinchEvent(MotionEvent.ACTION_MOVE, 2, x, y, half * (1 + (factor - 1) * step / 10f));
        }
        pinchEvent(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, half * factor);
        pinchEvent(MotionEvent.ACTION_UP, 1, x, y, half * factor);
        return this;
    }

    private void pinchEvent(int action, int pointers, float x, float y, float half) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x - half : x + half;
            coords[i].y = HEIGHT - y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        view().dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        frames(1);
    }

    public JigsawHostDevice key(int keyCode) {
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(1);
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(1);
        return this;
    }

    private View view() {
        return activity.rootLayout.getChildAt(0);
    }

    /** The activity is paused and resumed as the phone would, frames coming from another thread meanwhile. */
    public JigsawHostDevice pause() {
        whilePumping(() -> controller.pause());
        return this;
    }

    public JigsawHostDevice resume() {
        controller.resume();
        return frames(2);
    }

    public void quit() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
        whilePumping(() -> controller.pause().stop().destroy());
    }

    private void whilePumping(Runnable lifecycleStep) {
        Thread pump = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                graphics.onDrawFrame(GL);
                try { Thread.sleep(5); } catch (InterruptedException e) { return; }
            }
        }, "host-frame-pump");
        pump.setDaemon(true);
        pump.start();
        try {
            lifecycleStep.run();
        } finally {
            pump.interrupt();
            try { pump.join(5000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
    }

    /** Answers the last permission request; false when none is pending. */
    public boolean answerPermission(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answeredPermissionRequest) {
            return false;
        }
        answeredPermissionRequest = request;
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        frames(2);
        return true;
    }

    /** Answers the pending photo pick with a file, or cancels it when the file is null. */
    public boolean answerPhotoPick(File photoFileOrNull) {
        ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        if (request == null) {
            return false;
        }
        if (photoFileOrNull == null) {
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        } else {
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFileOrNull)));
        }
        frames(2);
        return true;
    }

    public void setNetwork(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public JigsawBaseScreen screen() {
        return (JigsawBaseScreen) activity.jigsawGame.getScreen();
    }

    /** What a person would see: the screen, each visible label and each actor that takes touches. */
    public String describeScreen() {
        StringBuilder text = new StringBuilder("screen: " + activity.jigsawGame.currentScreenType + "\n");
        JigsawBaseScreen screen = screen();
        if (screen instanceof JigsawScreenMatch && activity.jigsawGame.currentMatch != null) {
            // The board is drawn, not on the stage: the solution square, then each piece at its centre.
            OrthographicCamera boardCamera = ((JigsawScreenMatch) screen).boardCamera;
            Vector3 bottomLeft = boardCamera.project(new Vector3(800, 800, 0));
            Vector3 topRight = boardCamera.project(new Vector3(1800, 1800, 0));
            text.append("solution ").append(rect(new Rectangle(bottomLeft.x, bottomLeft.y, topRight.x - bottomLeft.x, topRight.y - bottomLeft.y)))
                    .append(" ").append(activity.jigsawGame.currentMatch.puzzleData.size.sidePieces).append(" by ")
                    .append(activity.jigsawGame.currentMatch.puzzleData.size.sidePieces).append(", line 0 at the top\n");
            for (JigsawPieceRawData piece : activity.jigsawGame.currentMatch.puzzleData.zOrderedPieces) {
                Vector3 center = boardCamera.project(new Vector3(piece.posCenterX, piece.posCenterY, 0));
                text.append(String.format(java.util.Locale.ROOT, "piece %d,%d [x=%.0f y=%.0f] %s%s%n", piece.posLine, piece.posCol, center.x, center.y,
                        piece.rotation, piece.snappedToBoard ? " snapped" : ""));
            }
        }
        if (screen != null) {
            describe(screen.mainStage.getRoot(), new Rectangle(0, 0, screen.mainStage.getWidth(), screen.mainStage.getHeight()), text);
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            text.append("started: ").append(started).append(started.getExtras() == null ? "" : " extras=" + started.getExtras()).append('\n');
        }
        return text.toString();
    }

    /** Actors clipped away by a scroll pane, or off the screen, are not seen and not listed. */
    private static void describe(Actor actor, Rectangle clip, StringBuilder text) {
        if (!actor.isVisible()) {
            return;
        }
        Rectangle bounds = stageBounds(actor);
        boolean sizeless = actor.getWidth() == 0 && actor.getHeight() == 0;
        if (!sizeless && !bounds.overlaps(clip)) {
            return;
        }
        if (actor instanceof Label) {
            text.append("label \"").append(((Label) actor).getText().toString().replace("\n", "\\n")).append("\" ").append(rect(bounds)).append('\n');
        } else if (actor.getTouchable() == Touchable.enabled && actor.getListeners().size > 0 && !(actor instanceof ScrollPane)) {
            text.append("touch ").append(actor.getName() != null ? actor.getName() : actor.getClass().getSimpleName()).append(' ').append(rect(bounds)).append('\n');
        } else if (actor instanceof Image && actor.getName() != null) {
            text.append("image ").append(actor.getName()).append(' ').append(rect(bounds)).append('\n');
        }
        if (actor instanceof Group) {
            Rectangle childClip = actor instanceof ScrollPane ? intersection(clip, bounds) : clip;
            for (Actor child : ((Group) actor).getChildren()) {
                describe(child, childClip, text);
            }
        }
    }

    private static Rectangle stageBounds(Actor actor) {
        Vector2 origin = actor.localToStageCoordinates(new Vector2(0, 0));
        return new Rectangle(origin.x, origin.y, actor.getWidth(), actor.getHeight());
    }

    private static Rectangle intersection(Rectangle a, Rectangle b) {
        float x = Math.max(a.x, b.x), y = Math.max(a.y, b.y);
        return new Rectangle(x, y, Math.max(0, Math.min(a.x + a.width, b.x + b.width) - x), Math.max(0, Math.min(a.y + a.height, b.y + b.height) - y));
    }

    private static String rect(Rectangle bounds) {
        return String.format(java.util.Locale.ROOT, "[x=%.0f y=%.0f w=%.0f h=%.0f]", bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
