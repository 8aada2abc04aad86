/*
 * Completion listener for Google Play services tasks that does nothing with the finished task; the
 * kind is kept but never read, so every kind behaves the same.
 */
package com.applovin.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's merged sign-out completion lambdas that the shrinker placed in this package.
 * Kind 0: home TextClickListener's logout (Google sign-out); kind 1: home ActionClickListener's
 * logout (Firebase sign-out). Both logouts go on without waiting, so completion needs no work.
 */
public final class rt implements OnCompleteListener {
    public final int kind;

    public rt(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
    }
}
