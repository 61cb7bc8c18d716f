/*
 * Builds and posts a system notification for one NotificationDataModel, with the app name as
 * title, the model's message as expanded text and the launcher icon. The tap intent comes from
 * ActionHandler.getIntent for the model's action and is fixed in the constructor, so getIntent and
 * both send methods share one Intent. Vibration and sound are added only when the matching
 * PreferenceManager switches are on. sendMessage posts under a random id, so successive messages
 * usually appear side by side, while sendTestMessage reuses id 0.
 */
package com.elnono.hzltrcuck.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.prefrences.PreferenceManager;
import com.elnono.hzltrcuck.utils.AppConstant;
import com.elnono.hzltrcuck.utils.LogUtility;

import java.util.Random;

public class NotificationHelper {

    private String TAG = NotificationHelper.class.getSimpleName();

    private Context context;
    private NotificationDataModel notificationEvent;
    private PreferenceManager preferenceManager;
    private Intent intent;

    public NotificationHelper(Context context, NotificationDataModel notificationEvent) {
        this.context = context;
        this.preferenceManager = new PreferenceManager(context);
        this.notificationEvent = notificationEvent;
        this.intent = ActionHandler.getIntent(context, notificationEvent.getAction());
    }

    public void sendMessage() {
        // The request code and the notification id each call getNotificationId, so they are drawn
        // separately and usually differ. FLAG_UPDATE_CURRENT replaces the extras of any existing
        // PendingIntent that has the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                getNotificationId(), getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

        mBuilder.setSmallIcon(getNotificationIcon(mBuilder));
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage()));
        // The notification stays in the shade after it is tapped.
        mBuilder.setAutoCancel(false);

        if (preferenceManager.isNotificationVibrationEnable()) {
            // Waits 1000 ms, then vibrates for 1000 ms.
            long[] pattern = {1000, 1000};
            mBuilder.setVibrate(pattern);
        }
        if (preferenceManager.isNotificationSoundEnable()) {
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mBuilder.setSound(defaultSound);
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }

        mBuilder.setContentIntent(pendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under an id that is already shown replaces that notification, and with only 491
        // possible ids two messages can collide.
        mNotificationManager.notify(getNotificationId(), mBuilder.build());
    }

    /**
     * Same build as sendMessage, but it first broadcasts RECEIVER_NOTIFICATION_COUNT_UPDATE, is
     * dismissed on tap, and uses the fixed id 0, so each call replaces the previous one.
     */
    public void sendTestMessage() {
        Intent count = new Intent(AppConstant.RECEIVER_NOTIFICATION_COUNT_UPDATE);
        context.sendBroadcast(count);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

        mBuilder.setSmallIcon(getNotificationIcon(mBuilder));
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage()));
        mBuilder.setAutoCancel(true);

        LogUtility.printDebugMsg(TAG, "Vibration : " + preferenceManager.isNotificationVibrationEnable());
        LogUtility.printDebugMsg(TAG, "Sound : " + preferenceManager.isNotificationSoundEnable());

        if (preferenceManager.isNotificationVibrationEnable()) {
            long[] pattern = {1000, 1000};
            mBuilder.setVibrate(pattern);
        }
        if (preferenceManager.isNotificationSoundEnable()) {
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mBuilder.setSound(defaultSound);
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }

        mBuilder.setContentIntent(pendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(0, mBuilder.build());
    }

    // random id between 9 and 499
    private int getNotificationId() {
        // A new Random is created on each call. The lowest possible result is 9, which keeps these
        // ids away from 0, the fixed id sendTestMessage uses, so a test notification never
        // replaces one posted here.
        Random rand = new Random();
        return 9 + rand.nextInt(491);
    }

    /**
     * Returns the launcher icon for the small icon. On Lollipop and later it also sets the
     * builder's accent color to colorPrimary as a side effect.
     */
    private int getNotificationIcon(NotificationCompat.Builder notificationBuilder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(context.getResources().getColor(R.color.colorPrimary));
        }
        return R.mipmap.ic_launcher;
    }

    public String getMessage() {
        return notificationEvent.getMessage();
    }

    public Intent getIntent() {
        return intent;
    }
}
