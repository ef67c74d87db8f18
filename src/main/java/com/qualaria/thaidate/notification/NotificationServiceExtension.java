/*
 * Handles incoming push notifications and drops any whose payload names a user email other than
 * the one in the stored session. When the chat head preference is on and a user is logged in, it
 * also queues ChatHeadService with the payload's thumbnail and redirection URLs. On Android 6.0
 * and later this needs the overlay permission. Unless the notification was dropped, it is always
 * completed for display.
 */
package com.qualaria.thaidate.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.qualaria.thaidate.helper.SessionManager;
import com.qualaria.thaidate.service.ChatHeadService;

import org.json.JSONObject;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler{

    private static final String TAG = NotificationServiceExtension.class.getSimpleName();
    private Context mContext;

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        mContext=context;

        OSNotification notification = notificationReceivedEvent.getNotification();
        //Vérification de l'utilisateur ciblé par la notification
        JSONObject data=notification.getAdditionalData();
        // A payload without user_email is not filtered. complete(null) stops a mismatched
        // notification from being displayed.
        if(data != null && data.has("user_email")){
            String userEmail=data.optString("user_email", null);
            if(!userEmail.equals(SessionManager.getInstance().getUserEmail())){
                notificationReceivedEvent.complete(null);
                return;
            }
        }

        // Read from the default preferences file, not the file SessionManager uses. A missing
        // value counts as disabled.
        boolean isChatEnabled =  PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("is_chathead_notification", false);
        boolean isUserLogged = SessionManager.getInstance().isLoggedIn();
        if(isChatEnabled && isUserLogged){
            // Before API 23 the overlay permission is granted at install, so only later versions
            // need the runtime check. Without the permission the chat head is skipped, but the
            // notification still shows.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                launchChathead(data);
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                if (Settings.canDrawOverlays(mContext)){
                    launchChathead(data);
                }
            }
        }
        notificationReceivedEvent.complete(notification);
    }

    private void launchChathead(JSONObject data){

        Intent intent = new Intent(mContext, ChatHeadService.class);
        // With no additional data nothing is queued. Each URL extra is added only when the payload
        // contains it.
        if (data != null){

            String thumbURL = data.optString("thumbnail_url", null);
            String redirectionURL = data.optString("redirection_url", null);
            if (thumbURL != null){
                intent.putExtra("thumbnail_url", thumbURL);
            }
            if (redirectionURL != null){
                intent.putExtra("redirection_url", redirectionURL);
            }
            Log.d(TAG," launchChatted :: data!=null");
            ChatHeadService.enqueueServiceWork(mContext,intent);

        }
    }
}
