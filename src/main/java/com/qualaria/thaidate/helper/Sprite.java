/*
 * Tests whether two views overlap on screen after shrinking both by a margin.
 */
package com.qualaria.thaidate.helper;

import android.graphics.Rect;
import android.view.View;

public class Sprite {

    /**
     * True when the on-screen rectangles of both views overlap, each shrunk by offset[0]
     * horizontally and offset[1] vertically.
     */
    public static boolean checkCollision(View a, View b, int[] offset) {
        // Rect.intersects needs a real overlap, so rectangles that only share an edge do not
        // collide.
        return Rect.intersects(screenRect(a, offset), screenRect(b, offset));
    }

    private static Rect screenRect(View v, int[] offset) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
        // A positive offset shrinks the rectangle. For example, a 40 by 30 view at 0, 0 with
        // offset 5, 5 becomes 5, 5 to 35, 25.
        rect.inset(offset[0], offset[1]);
        return rect;
    }
}
