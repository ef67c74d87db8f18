/*
 * Shows a draggable round image as a floating overlay window, queued as background work.
 * displayBadge replaces any existing head, starts loading the thumbnail and places the head at the
 * position saved in SessionManager. A tap opens the redirection URL and removes the head. A drag
 * moves the head and shows a delete target at the bottom, and touching that target removes both.
 * The head, the window manager and the display flags are static, so a later job in a new service
 * instance can remove the head an earlier one added.
 */
package com.qualaria.thaidate.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.core.app.JobIntentService;

import com.qualaria.thaidate.R;
import com.qualaria.thaidate.components.RoundedImageView;
import com.qualaria.thaidate.helper.BrowserManager;
import com.qualaria.thaidate.helper.ChatHeadModel;
import com.qualaria.thaidate.helper.ScreenHelper;
import com.qualaria.thaidate.helper.SessionManager;
import com.qualaria.thaidate.helper.Sprite;
import com.qualaria.thaidate.notification.NotificationSystem;
import com.qualaria.thaidate.tools.DownloadImageTask;

public class ChatHeadService extends JobIntentService {
    /**
     * Distance in pixels the finger may move on either axis from the touch-down point before the
     * touch counts as a drag instead of a tap.
     */
    private final float SCROLL_THRESHOLD = 10;
    private boolean isOnClick;
    WindowManager.LayoutParams params;
    WindowManager.LayoutParams paramsCross;
    private ImageView crossDelete;
    private String thumbnailURL, redirectionURL;
    private Intent intent;

    private static RoundedImageView chatHead;
    private static WindowManager windowManager;
    private static boolean chatHeadDisplayed;
    private static boolean crossDeleteDisplayed;
    private static final String TAG = ChatHeadService.class.getSimpleName();
    static final int JOB_ID = 1000;
    private static int testCount = 0;

    public static void enqueueServiceWork(Context context, Intent work) {
        enqueueWork(context, ChatHeadService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        if (intent == null) return;
        // config only prepares the parameters on the worker thread. Adding views must happen on
        // the main thread, so displayBadge is posted to the main looper.
        this.config(intent);
        // Try creating chat head

        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override

            public void run() {
                Log.d(TAG,"onHandleWork");
                ChatHeadService.this.displayBadge();
            }
        });

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void config(Intent intent){
        int LAYOUT_FLAG;
        // API 26 and later require TYPE_APPLICATION_OVERLAY for overlay windows, and older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        int DIMENTIONS = ViewGroup.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT is only a starting size, because width and height are set to the icon size
        // before each view is added. FLAG_NOT_FOCUSABLE leaves key input with the window
        // underneath.
        params = new WindowManager.LayoutParams(
                DIMENTIONS,
                DIMENTIONS,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        paramsCross = new WindowManager.LayoutParams(
                DIMENTIONS,
                DIMENTIONS,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        this.intent = intent;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    /**
     * The result comes from ScreenHelper.getIconsSize, 65 dp in pixels, so the head and the cross
     * are squares of the same size.
     */
    private int getIconSize(){
        int width = ScreenHelper.getScreenSize().x;
        int height = ScreenHelper.getScreenSize().y;
        int iconSize = ScreenHelper.getIconsSize();
        return iconSize;
    }

    private void displayCross(){

        this.crossDelete = new ImageView(this);
        this.crossDelete.setImageResource(R.drawable.ic_highlight_off_black_24dp);
        this.paramsCross.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        paramsCross.width = getIconSize();
        paramsCross.height = getIconSize();

        // The flag is set before addView so that the next move event does not add a second cross.
        crossDeleteDisplayed = true;
        windowManager.addView(this.crossDelete, paramsCross);

        AlphaAnimation builtInAnimation = new AlphaAnimation(0f, 1f);
        builtInAnimation.setDuration(1000);
        builtInAnimation.setFillAfter(true);
        this.crossDelete.startAnimation(builtInAnimation);
    }

    public void displayBadge(){
        // Without a thumbnail_url extra a fixed fallback image is used, so thumbnailURL is
        // non-null unless the extra itself holds null.
        thumbnailURL = "http://www.westottawa.net/wp-content/uploads/2014/05/sample-slider-background.jpg";
        if(this.intent.hasExtra("thumbnail_url")){
            thumbnailURL = intent.getStringExtra("thumbnail_url");
        }else{
            thumbnailURL = "http://www.westottawa.net/wp-content/uploads/2014/05/sample-slider-background.jpg";
        }

        // A tap opens a page only when this URL is non-null.
        if(this.intent.hasExtra("redirection_url")){
            redirectionURL = intent.getStringExtra("redirection_url");
        }

        ChatHeadModel options = SessionManager.getInstance().getChatHeadOptions();
        int startX = options.x;
        int startY = options.y;

        Log.d(TAG, "ChatHead::before::" + chatHead);
        // Only one head exists at a time, so a new job replaces the old head instead of stacking
        // another.
        if (chatHead != null){
            this.removeChatHead();
        }

        chatHead = new RoundedImageView(getApplicationContext());

        if (this.thumbnailURL != null){
            Log.d(TAG, "ChatHead::thumb:: " + thumbnailURL);
            new DownloadImageTask(chatHead).execute(this.thumbnailURL);
        }

        // TOP|LEFT gravity makes x and y offsets from the top-left corner, which matches both the
        // saved coordinates and the raw-screen deltas added while dragging.
        this.params.gravity = Gravity.TOP | Gravity.LEFT;
        this.params.x = startX;
        this.params.y = startY;
        params.width = getIconSize();
        params.height = getIconSize();
        testCount++;

        windowManager.addView(chatHead, this.params);
        chatHeadDisplayed = true;

        chatHead.setOnTouchListener(chatHeadTouchListner);
    }
    View.OnTouchListener chatHeadTouchListner = new View.OnTouchListener() {
        private float initialTouchX;
        private float initialTouchY;
        private int initialX;
        private int initialY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The window position and the raw finger position are recorded together, so
                    // each move applies the finger's total displacement to the starting window
                    // position.
                    initialX = params.x;
                    initialY = params.y;
                    initialTouchX = event.getRawX();
                    initialTouchY = event.getRawY();
                    isOnClick = true;
                    return true;
                case MotionEvent.ACTION_UP:
                    // The position is saved on every release, tap or drag, so the next head
                    // appears where this one was left.
                    ChatHeadModel newOptions = new ChatHeadModel();
                    newOptions.x = params.x;
                    newOptions.y = params.y;

                    SessionManager.getInstance().setChatHeadOptions(newOptions);

                    if (crossDeleteDisplayed == true){
                        ChatHeadService.this.removeCrossDelete();
                    }

                    if (isOnClick && redirectionURL != null){
                        Log.i("Click", redirectionURL);
                        NotificationSystem.getInstance().cancelNotification();
                        BrowserManager.OpenBrowser(redirectionURL);
                        removeChatHead();
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    // The move that first crosses the threshold only switches to drag mode, and
                    // positioning starts with the next move event. For example, a 12 px jump with
                    // a threshold of 10 switches the mode without moving the head.
                    if (isOnClick && (Math.abs(initialTouchX - event.getRawX()) > SCROLL_THRESHOLD || Math.abs(initialTouchY - event.getRawY()) > SCROLL_THRESHOLD)){
                        isOnClick = false;
                        return true;
                    }else if (isOnClick == false && chatHead != null){
                        Log.i(TAG, "Moving not null");
                        if (crossDeleteDisplayed == false){
                            displayCross();
                        }
                        // Example: with the head at x 100 and the finger down at raw x 300 and now
                        // at 340, the new x is 100 + 40 = 140.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        windowManager.updateViewLayout(chatHead, params);

                        // Touching the cross removes both overlay views. chatHead then becomes
                        // null, so later move events in the same gesture reach the last branch and
                        // are ignored.
                        int[] offset = {10,10};
                        if (Sprite.checkCollision(chatHead, crossDelete, offset)){
                            removeChatHead();
                            removeCrossDelete();
                        }
                    }else{
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * The flag check keeps a second call from calling removeView again on a view that is no longer
     * attached.
     */
    private void removeChatHead(){
        if (chatHeadDisplayed == true){
            windowManager.removeView(chatHead);
            chatHead = null;
        }
        chatHeadDisplayed = false;
    }

    private void removeCrossDelete(){
        if (crossDeleteDisplayed == true){
            windowManager.removeView(crossDelete);
            crossDeleteDisplayed = false;
            crossDelete = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"Destroy");
    }
}
