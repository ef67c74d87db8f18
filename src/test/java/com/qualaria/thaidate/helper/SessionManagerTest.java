/*
 * Checks SessionManager's login state and its redirect to MainActivity. Values passed to setLogin
 * read back, and checkLogin starts nothing while logged in but opens MainActivity otherwise.
 * logoutUser clears the login, the token and the saved chat head position before opening
 * MainActivity.
 */
package com.qualaria.thaidate.helper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qualaria.thaidate.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        // Forces a new SessionManager to be built over this test's application.
        SessionReset.reset();
        session = SessionManager.getInstance();
    }

    private static void assertOpenedMainActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TOP, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void setLoginIsReadBack() {
        session.setLogin(true, "token-1", "me@example.com");
        assertTrue(session.isLoggedIn());
        assertEquals("token-1", session.getAuthToken());
        assertEquals("me@example.com", session.getUserEmail());
        session.checkLogin();
        // While logged in, checkLogin starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void checkLoginWhileLoggedOutOpensMainActivity() {
        session.checkLogin();
        assertOpenedMainActivity();
    }

    @Test
    public void logoutClearsSessionAndChatHeadPosition() {
        session.setLogin(true, "token-1", "me@example.com");
        ChatHeadModel position = new ChatHeadModel();
        position.x = 30;
        position.y = 40;
        session.setChatHeadOptions(position);
        session.logoutUser();
        assertFalse(session.isLoggedIn());
        // After logout the token reads back as an empty string and the position as 0, 0.
        assertEquals("", session.getAuthToken());
        assertEquals(0, session.getChatHeadOptions().x);
        assertEquals(0, session.getChatHeadOptions().y);
        assertOpenedMainActivity();
    }
}
