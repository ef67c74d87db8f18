/*
 * Turns a finished task's Bundle result into the continuation's value by passing it, with the
 * stored owner, to a static helper on zzs.
 */
package com.google.firebase.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

final class BundleResultContinuation implements Continuation {
  private final zzs owner;

  BundleResultContinuation(zzs owner) {
    this.owner = owner;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // A failure carried as IOException is rethrown as is, and then declares Exception so it
    // propagates.
    Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
    return zzs.access$2300(this.owner, result);
  }
}
