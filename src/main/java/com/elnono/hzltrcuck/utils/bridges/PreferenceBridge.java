/*
 * Single accessor that hands out a PreferenceManager to code needing stored settings.
 */
package com.elnono.hzltrcuck.utils.bridges;

import com.elnono.hzltrcuck.prefrences.PreferenceManager;

public interface PreferenceBridge {
    PreferenceManager getPreferenceManager();
}
