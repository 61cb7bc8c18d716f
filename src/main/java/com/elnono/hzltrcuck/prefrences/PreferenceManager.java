/*
 * Stores a user's details, a GCM id, an app version and three notification switches in one private
 * SharedPreferences file, each value under its own short key. Each setter opens a fresh editor,
 * puts one value and applies it, so setters can be called singly and in any order. Getters fall
 * back to null for strings and to a fixed boolean when a key is absent, and logout() empties the
 * file so every getter returns to its default.
 */
package com.elnono.hzltrcuck.prefrences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    private Context context;
    /**
     * Opened once in the constructor and read by every getter; because the file name is fixed,
     * instances built from any Context read and write the same values.
     */
    private SharedPreferences preferences;
    /**
     * Replaced by each setter with a new editor from edit(), so no setter relies on edits left
     * over from an earlier call.
     */
    private SharedPreferences.Editor editor;
    private static final String SHARE = "HZL_TRUCK";

    private static final String PROPERTY_APP_VERSION = "c2";

    //user info
    private static final String FIELD_AUTH_KEY = "u6";
    /**
     * Keys must stay distinct: two fields sharing one key would overwrite each other, and changing
     * a key string hides the value already stored under the old one.
     */
    private static final String FIELD_USER_ID = "u2";
    private static final String FIELD_AUTO_ID = "u4";
    private static final String FIELD_USER_NAME = "u3";
    private static final String FIELD_USER_PIC = "u5";
    private static final String FIELD_GCM_ID = "d3";

    //preferences saved value
    private static final String PREFERENCE_SAVED = "c1";

    //notification
    private static final String FIELD_NOTIFICATION = "n1";
    private static final String FIELD_NOTIFICATION_SOUND = "n2";
    private static final String FIELD_NOTIFICATION_VIBRATION = "n3";

    public PreferenceManager(Context context){
        this.context = context;
        preferences = context.getSharedPreferences(SHARE, Context.MODE_PRIVATE);
    }

    /**
     * isPreferenceSaved() returns false until this stores true, and returns false again after
     * logout().
     */
    public void setPreference(boolean isSaved){

        editor = preferences.edit();
        editor.putBoolean(PREFERENCE_SAVED, isSaved);
        editor.apply();
    }

    public boolean isPreferenceSaved(){

        return preferences.getBoolean(PREFERENCE_SAVED, false);

    }

    public String getAuthKey(){

        return preferences.getString(FIELD_AUTH_KEY, null);
    }

    /**
     * Passing null removes the entry, so getAuthKey() then returns null, just as it does before
     * any key was set.
     */
    public void setAuthKey(String key){

        editor = preferences.edit();
        editor.putString(FIELD_AUTH_KEY, key);
        // apply() updates the in-memory values at once and writes to disk later, so a getAuthKey()
        // call right after sees the new key before it reaches disk.
        editor.apply();
    }

    public String getUserId(){

        return preferences.getString(FIELD_USER_ID, null);
    }

    public void setUserId(String userId){

        editor = preferences.edit();
        editor.putString(FIELD_USER_ID, userId);
        editor.apply();
    }

    public String getAutoId(){

        return preferences.getString(FIELD_AUTO_ID, null);
    }

    public void setAutoId(String autoId){

        editor = preferences.edit();
        editor.putString(FIELD_AUTO_ID, autoId);
        editor.apply();
    }

    public String getUserName(){

        return preferences.getString(FIELD_USER_NAME, null);
    }

    public void setUserName(String name){

        editor = preferences.edit();
        editor.putString(FIELD_USER_NAME, name);
        editor.apply();
    }

    public String getUserProfilePicUrl(){

        return preferences.getString(FIELD_USER_PIC, null);
    }

    public void setUserProfilePicUrl(String url){

        editor = preferences.edit();
        editor.putString(FIELD_USER_PIC, url);
        editor.apply();
    }

    public String getGcmId(){

        return preferences.getString(FIELD_GCM_ID, null);
    }

    public void setGcmId(String gcmId){

        editor = preferences.edit();
        editor.putString(FIELD_GCM_ID, gcmId);
        editor.apply();
    }

    public void setAppVersion(String version){

        editor = preferences.edit();
        editor.putString(PROPERTY_APP_VERSION, version);
        editor.apply();
    }

    /*
        default is true
     */
    public boolean isNotificationEnable(){

        return preferences.getBoolean(FIELD_NOTIFICATION, true);
    }

    public void setNotificationEnableStatus(boolean status){

        editor = preferences.edit();
        editor.putBoolean(FIELD_NOTIFICATION, status);
        editor.apply();

    }

    /*
       default is true
    */
    public boolean isNotificationSoundEnable(){

        return preferences.getBoolean(FIELD_NOTIFICATION_SOUND, true);
    }

    public void setNotificationSoundStatus(boolean status){

        editor = preferences.edit();
        editor.putBoolean(FIELD_NOTIFICATION_SOUND, status);
        editor.apply();

    }

    /*
       default is true
    */
    public boolean isNotificationVibrationEnable(){

        return preferences.getBoolean(FIELD_NOTIFICATION_VIBRATION, true);
    }

    public void setNotificationVibrationStatus(boolean status){

        editor = preferences.edit();
        editor.putBoolean(FIELD_NOTIFICATION_VIBRATION, status);
        editor.apply();

    }

    /**
     * Clears every key in the file, not only the user fields: the notification switches read true
     * again, isPreferenceSaved() reads false and the stored app version is gone.
     */
    public void logout(){

        editor = preferences.edit();
        editor.clear();
        editor.apply();

    }
}
