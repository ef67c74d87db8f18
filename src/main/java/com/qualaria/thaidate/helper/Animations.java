/*
 * Fade helpers for views: FadeIn makes a view transparent, shows it and animates it to opaque,
 * while FadeOut animates it to transparent and sets it to GONE when the animation ends.
 */
package com.qualaria.thaidate.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class Animations {

    public static void FadeIn(View v, int duration){
        v.setAlpha(0f);
        v.setVisibility(View.VISIBLE);

        // Clearing the listener drops an end listener left by an earlier FadeOut, which would
        // otherwise hide the view after it fades in.
        v.animate()
                .setDuration(duration)
                .alpha(1f).setListener(null);
    }

    public static void FadeOut(final View contentView, int duration){
        contentView.animate()
                .setDuration(duration)
                .alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentView.setVisibility(View.GONE);
            }
        });
    }
}
