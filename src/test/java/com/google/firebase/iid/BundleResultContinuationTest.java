/*
 * Checks how BundleResultContinuation turns a task holding a reply Bundle into a token. A
 * registration_id value is returned as the token. An error value becomes an IOException carrying
 * that text, and a failed task's own IOException is rethrown.
 */
package com.google.firebase.iid;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class BundleResultContinuationTest {
    private final BundleResultContinuation continuation = new BundleResultContinuation(new zzs());

    @Test
    public void succeededReplyGivesItsToken() throws Exception {
        Bundle reply = new Bundle();
        reply.putString("registration_id", "token-1");
        // Tasks.forResult gives a task that has already finished, so then runs without waiting.
        assertEquals("token-1", continuation.then(Tasks.forResult(reply)));
    }

    @Test
    public void replyWithErrorThrowsItsText() {
        Bundle reply = new Bundle();
        reply.putString("error", "SERVICE_NOT_AVAILABLE");
        IOException e = assertThrows(IOException.class, () -> continuation.then(Tasks.forResult(reply)));
        assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
    }

    @Test
    public void failedTaskRethrowsItsIOException() {
        IOException failure = new IOException("timeout");
        // assertSame proves that the very same exception is rethrown, not a new one wrapping it.
        assertSame(failure, assertThrows(IOException.class, () -> continuation.then(Tasks.forException(failure))));
    }
}
