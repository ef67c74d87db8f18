/*
 * Drives the app's push handling and checks when it shows a notification and when it also enqueues
 * ChatHeadService work. Before each test, setUp resets the session singleton, clears the recorded
 * work and registers the extension. receive then builds a payload whose additional data carries
 * user_email, thumbnail_url and redirection_url. enableChatHead sets the three conditions a chat
 * head needs: the preference, a logged-in session and overlay permission.
 */
package com.onesignal;

import static org.junit.Assert.*;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.qualaria.thaidate.helper.SessionManager;
import com.qualaria.thaidate.helper.SessionReset;
import com.qualaria.thaidate.service.ChatHeadService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the push handler the way OneSignal's notification worker does: the extension is looked up
 * from the manifest, and the event is completed off the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NotificationServiceExtensionTest.RecordingJobScheduler.class)
public class NotificationServiceExtensionTest {

    /** Robolectric's JobScheduler drops the work item of enqueue; this one keeps its intent. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class RecordingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * The list is static so the shadow instance that Robolectric creates and the test share
         * it. setUp empties it between tests.
         */
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The intent is recorded first, and the normal enqueue still runs, so the job is also
            // pending.
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private OSNotification completed;
    private boolean isComplete;

    @Before
    public void setUp() throws Exception {
        // Drops any SessionManager built over an earlier test's application.
        SessionReset.reset();
        RecordingJobScheduler.work.clear();
        OSNotificationController.setupNotificationServiceExtension(context);
    }

    private void receive(JSONObject data) throws Exception {
        // The custom object holds the notification id under i and the additional data under a. It
        // goes into the payload as a JSON string.
        JSONObject custom = new JSONObject().put("i", "notification-1");
        if (data != null) {
            custom.put("a", data);
        }
        JSONObject payload = new JSONObject().put("alert", "New message").put("custom", custom.toString());
        OSNotification notification = new OSNotification(payload);
        // processNotification is overridden to capture what the handler completes with. That is
        // null when it drops the notification, and otherwise the notification to show.
        OSNotificationController controller = new OSNotificationController(context, notification, payload, false, false, System.currentTimeMillis()) {
            @Override
            void processNotification(OSNotification original, OSNotification result) {
                isComplete = true;
                completed = result;
            }
        };
        // join waits for the handler, which also makes its writes to completed and isComplete
        // visible to the assertions below.
        Thread worker = new Thread(() -> OneSignal.remoteNotificationReceivedHandler.remoteNotificationReceived(context, controller.getNotificationReceivedEvent()));
        worker.start();
        worker.join();
        // Fails if the handler returned without completing the event.
        assertTrue(isComplete);
    }

    private void enableChatHead(boolean setting, boolean loggedIn, boolean overlay) {
        // commit writes synchronously, so the value is stored before the handler reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_chathead_notification", setting).commit();
        // The email given here is the one a payload's user_email is matched against.
        SessionManager.getInstance().setLogin(loggedIn, "token", "me@example.com");
        ShadowSettings.setCanDrawOverlays(overlay);
    }

    @Test
    public void payloadForAnotherUserIsDropped() throws Exception {
        enableChatHead(true, true, true);
        receive(new JSONObject().put("user_email", "other@example.com"));
        // A payload for another email completes with no notification and enqueues no chat head
        // work.
        assertNull(completed);
        assertTrue(RecordingJobScheduler.work.isEmpty());
    }

    @Test
    public void payloadForThisUserEnqueuesChatHeadAndShowsNotification() throws Exception {
        enableChatHead(true, true, true);
        receive(new JSONObject().put("user_email", "me@example.com")
                .put("thumbnail_url", "http://127.0.0.1/thumb.png").put("redirection_url", "http://127.0.0.1/profile"));
        assertNotNull(completed);
        assertEquals("New message", completed.getBody());
        // The pending job with id 1000 must target ChatHeadService, and its recorded work intent
        // must carry both URLs as extras.
        JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(1000);
        assertEquals(ChatHeadService.class.getName(), job.getService().getClassName());
        Intent work = RecordingJobScheduler.work.get(0);
        assertEquals("http://127.0.0.1/thumb.png", work.getStringExtra("thumbnail_url"));
        assertEquals("http://127.0.0.1/profile", work.getStringExtra("redirection_url"));
    }

    @Test
    public void chatHeadNeedsSettingLoginAndOverlayPermission() throws Exception {
        // Each row turns off exactly one condition: the setting, then the login, then the overlay
        // permission.
        boolean[][] cases = {{false, true, true}, {true, false, true}, {true, true, false}};
        for (boolean[] c : cases) {
            enableChatHead(c[0], c[1], c[2]);
            // Resetting per case makes each assertNotNull check only this case's result.
            completed = null;
            // This payload has no user_email, and the notification is still expected to be shown.
            receive(new JSONObject().put("thumbnail_url", "http://127.0.0.1/thumb.png"));
            assertNotNull(completed);
        }
        // None of the three cases may enqueue chat head work.
        assertTrue(RecordingJobScheduler.work.isEmpty());
    }
}
