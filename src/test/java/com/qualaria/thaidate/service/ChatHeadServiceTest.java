/*
 * Runs ChatHeadService against a local HTTP server and Robolectric's window manager to check the
 * floating badge. setUp serves a 40 by 30 PNG and makes AsyncTask run inline. start launches the
 * service through the pre-O path, then restores the SDK level and JobIntentService's enqueuer
 * cache. views lists the windows the service added, badge first and removal cross second, and
 * touch and showCross feed events to the badge and run what they post.
 */
package com.qualaria.thaidate.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.JobIntentService;

import com.qualaria.thaidate.components.RoundedImageView;
import com.qualaria.thaidate.helper.ChatHeadModel;
import com.qualaria.thaidate.helper.SessionManager;
import com.qualaria.thaidate.helper.SessionReset;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ChatHeadServiceTest {
    private HttpServer server;
    private WindowManager windowManager;

    @Before
    public void setUp() throws Exception {
        // SessionManager keeps the saved chat head position, so each test starts from a fresh
        // instance.
        SessionReset.reset();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /thumb.png has a handler, so any other path gets the server's 404.
        server.createContext("/thumb.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        // The download runs on the calling thread, so the image is set once the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Starts the service as a device before Android O does, where the work comes through onStartCommand. */
    private void start(Intent intent) {
        int sdk = Build.VERSION.SDK_INT;
        // N_MR1 is below O, so JobIntentService delivers the intent through onStartCommand rather
        // than a scheduled job.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            ChatHeadService service = Robolectric.buildService(ChatHeadService.class, intent).create().startCommand(0, 1).get();
            // Runs the posted work, including setting the downloaded image, before checking that
            // the service stopped itself.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(service).isStoppedBySelf());
        } finally {
            // Restored in finally, so a failing assertion cannot leave later tests on the changed
            // level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            // JobIntentService caches a pre-O enqueuer per service, which later tests must not get.
            ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
        }
    }

    private List<View> views() {
        // ShadowWindowManagerImpl keeps the views added through addView, in the order they were
        // added.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
        // Idling runs anything the touch handler posted, such as showing or removing the cross.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric's view animation fails on a window's root view unless it is initialized. */
    private void showCross(View badge, float x, float y) {
        badge.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        views().get(1).getAnimation().initialize(0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragMovesBadgeAndDropOnCrossRemovesBoth() {
        start(new Intent().putExtra("thumbnail_url", url("/thumb.png")));
        View badge = views().get(0);
        assertTrue(badge instanceof RoundedImageView);
        // The downloaded 40-pixel-wide image has reached the badge.
        assertEquals(40, ((BitmapDrawable) ((RoundedImageView) badge).getDrawable()).getBitmap().getWidth());
        touch(badge, MotionEvent.ACTION_DOWN, 100, 100);
        touch(badge, MotionEvent.ACTION_MOVE, 105, 105);
        touch(badge, MotionEvent.ACTION_MOVE, 150, 100);
        // These first moves do not show the cross; only the move in showCross adds it.
        assertEquals(1, views().size());
        showCross(badge, 160, 110);
        assertEquals(2, views().size());
        // The badge moves by the finger's offset from the down event: 160 - 100 = 60 across and
        // 110 - 100 = 10 down, which is what gets saved.
        assertEquals(60, ((WindowManager.LayoutParams) badge.getLayoutParams()).x);
        touch(badge, MotionEvent.ACTION_UP, 160, 110);
        // Lifting the finger away from the cross removes only the cross and saves the badge
        // position.
        assertEquals(1, views().size());
        ChatHeadModel saved = SessionManager.getInstance().getChatHeadOptions();
        assertEquals(60, saved.x);
        assertEquals(10, saved.y);

        // A second start must reuse the saved position and leave exactly one badge window.
        start(new Intent().putExtra("thumbnail_url", url("/thumb.png")));
        assertEquals(1, views().size());
        badge = views().get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) badge.getLayoutParams();
        assertEquals(60, params.x);
        assertEquals(10, params.y);
        touch(badge, MotionEvent.ACTION_DOWN, 100, 100);
        touch(badge, MotionEvent.ACTION_MOVE, 150, 150);
        showCross(badge, 150, 150);
        // Raw x = 100 - 60 + cross[0] moves the badge from 60 by the same offset, so its new x
        // equals the cross's x. y works the same way, starting from 10.
        int[] cross = new int[2];
        views().get(1).getLocationOnScreen(cross);
        // The window moves on the next layout pass, so the overlap shows from the following move.
        touch(badge, MotionEvent.ACTION_MOVE, 100 - 60 + cross[0], 100 - 10 + cross[1]);
        assertEquals(2, views().size());
        touch(badge, MotionEvent.ACTION_MOVE, 100 - 60 + cross[0], 100 - 10 + cross[1]);
        // Once the badge overlaps the cross, both windows are removed.
        assertTrue(views().isEmpty());
    }

    @Test
    public void tapOpensRedirectionAndRemovesBadge() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The channel is created so a notification can be posted, which lets the test check that
        // the tap clears it.
        notifications.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.notify(1, new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        // No handler serves /missing.png, so the download fails and the badge keeps no drawable.
        start(new Intent().putExtra("thumbnail_url", url("/missing.png")).putExtra("redirection_url", "https://example.com/profile"));
        View badge = views().get(0);
        assertNull(((RoundedImageView) badge).getDrawable());
        touch(badge, MotionEvent.ACTION_DOWN, 100, 100);
        // A 4-pixel move between down and up still counts as a tap.
        touch(badge, MotionEvent.ACTION_UP, 104, 104);
        // The tap opens the redirection URL as a view intent, removes the badge and cancels every
        // notification.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/profile", browser.getDataString());
        assertTrue(views().isEmpty());
        assertEquals(0, notifications.getActiveNotifications().length);
    }
}
