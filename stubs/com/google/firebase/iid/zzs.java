package com.google.firebase.iid;

import android.os.Bundle;

import java.io.IOException;

/**
 * Stand-in, written from its caller BundleResultContinuation: the owner of the instance-ID RPC,
 * whose reply handler reads the reply Bundle. The served firebase-iid has no class zzs.
 */
final class zzs {

    /**
     * The token under "registration_id" is the result. A reply with "error" instead, or with no
     * token at all, throws an IOException with the error text.
     */
    static String access$2300(zzs owner, Bundle result) throws IOException {
        String token = result.getString("registration_id");
        if (token == null) {
            throw new IOException(result.getString("error", "No registration_id in the reply"));
        }
        return token;
    }
}
