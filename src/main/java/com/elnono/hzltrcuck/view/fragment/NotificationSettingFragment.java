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

    private PreferenceManager preferenceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_setting, container, false);
        preferenceManager = new PreferenceManager(getContext());

        SwitchCompat switchNotification = (SwitchCompat) view.findViewById(R.id.switch_notification);
        switchNotification.setChecked(preferenceManager.isNotificationEnable());
        switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceManager.setNotificationEnableStatus(isChecked);
            }
        });

        SwitchCompat switchSound = (SwitchCompat) view.findViewById(R.id.switch_sound);
        switchSound.setChecked(preferenceManager.isNotificationSoundEnable());
        switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceManager.setNotificationSoundStatus(isChecked);
            }
        });

        SwitchCompat switchVibration = (SwitchCompat) view.findViewById(R.id.switch_vibration);
        switchVibration.setChecked(preferenceManager.isNotificationVibrationEnable());
        switchVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceManager.setNotificationVibrationStatus(isChecked);
            }
        });
        return view;
    }
}
