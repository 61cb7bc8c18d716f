/*
 * Inflates three switches and sets each one from its stored value. It then hooks a listener that
 * writes every flip straight back through the matching PreferenceManager setter, so the screen has
 * no save step and leaving it loses nothing.
 */
package com.elnono.hzltrcuck.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.prefrences.PreferenceManager;

/**
 * Switches for notifications, their sound and their vibration, each saved in PreferenceManager
 * as soon as it changes.
 */
public class NotificationSettingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_setting, container, false);
        // One manager serves all three listeners, which keep it alive as long as the views exist.
        PreferenceManager preferenceManager = new PreferenceManager(getContext());

        bind(view, R.id.switch_notification, preferenceManager.isNotificationEnable(),
                preferenceManager::setNotificationEnableStatus);
        bind(view, R.id.switch_sound, preferenceManager.isNotificationSoundEnable(),
                preferenceManager::setNotificationSoundStatus);
        bind(view, R.id.switch_vibration, preferenceManager.isNotificationVibrationEnable(),
                preferenceManager::setNotificationVibrationStatus);
        return view;
    }

    private void bind(View view, int id, boolean checked, final Setting setting) {
        SwitchCompat toggle = (SwitchCompat) view.findViewById(id);
        // The stored value is set before the listener is attached, so loading it does not write it
        // straight back.
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setting.save(isChecked);
            }
        });
    }

    /**
     * Lets each switch take its setter as a method reference, for example
     * preferenceManager::setNotificationSoundStatus.
     */
    private interface Setting {
        void save(boolean enabled);
    }
}
