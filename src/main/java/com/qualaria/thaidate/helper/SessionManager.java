/*
 * Lazily created singleton over one private SharedPreferences file that stores the login flag,
 * auth token, user email and the saved chat head position. All writes go through one shared editor
 * and commit synchronously. logoutUser clears every key, including the chat head position, and
 * then opens MainActivity. checkLogin opens MainActivity the same way when the login flag is
 * unset. The context comes from AppController, so that instance must exist before first use.
 */
package com.qualaria.thaidate.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.qualaria.thaidate.activity.MainActivity;
import com.qualaria.thaidate.app.AppController;

public class SessionManager {
    private static String TAG = SessionManager.class.getSimpleName();

    Context context;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static SessionManager mInstance = null;

    private static final String KEY_IS_LOGGEDIN = "isLoggedIn";
    private static final String KEY_CHATHEAD_OPTION_X = "chathead_options_x";
    private static final String KEY_CHATHEAD_OPTION_Y = "chathead_options_y";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_AUTH_TOKEN = "auth_token";

    /**
     * Created on first call. The public constructor can still build other instances, which open
     * the same preferences file.
     */
    public static SessionManager getInstance() {
        if(mInstance == null)
        {
            mInstance = new SessionManager();
        }
        return mInstance;
    }

    public SessionManager() {

        context = AppController.getInstance().getApplicationContext();
        pref = context.getSharedPreferences("com.thaidatevip", PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * All three values are written in one commit, which blocks until they are stored. Passing
     * false still stores the token and email given.
     */
    public void setLogin(boolean isLoggedIn, String authToken, String userEmail) {
        editor.putBoolean(KEY_IS_LOGGEDIN, isLoggedIn);
        editor.putString(KEY_AUTH_TOKEN, authToken);
        editor.putString(KEY_USER_EMAIL, userEmail);
        editor.commit();
        Log.d(TAG, "User login session modified!");
    }

    /**
     * NEW_TASK is required because the application context is not an activity. CLEAR_TOP drops any
     * activities above an existing MainActivity.
     */
    public void logoutUser() {
        editor.clear();
        editor.commit();
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public void checkLogin() {

        // Check login status
        if (!this.isLoggedIn()) {

            // user is not logged in, redirect to MainActivity
            Intent i = new Intent(context, MainActivity.class);
            // Closing the Activities above it on the stack
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    public void setChatHeadOptions(ChatHeadModel chatHeadOptions) {
        editor.putInt(KEY_CHATHEAD_OPTION_X, chatHeadOptions.x);
        editor.putInt(KEY_CHATHEAD_OPTION_Y, chatHeadOptions.y);
        editor.commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGEDIN, false);
    }

    /**
     * Both getters return an empty string when no value is stored, for example after logoutUser
     * has cleared the file.
     */
    public String getAuthToken() {
        return pref.getString(KEY_AUTH_TOKEN, "");
    }

    public String getUserEmail() {
        return pref.getString(KEY_USER_EMAIL, "");
    }

    /**
     * Builds a new model on each call. With no saved position, both coordinates default to 0.
     */
    public ChatHeadModel getChatHeadOptions() {
        ChatHeadModel chatHeadOptions = new ChatHeadModel();
        chatHeadOptions.x = pref.getInt(KEY_CHATHEAD_OPTION_X, 0);
        chatHeadOptions.y = pref.getInt(KEY_CHATHEAD_OPTION_Y, 0);
        return chatHeadOptions;
    }

}
