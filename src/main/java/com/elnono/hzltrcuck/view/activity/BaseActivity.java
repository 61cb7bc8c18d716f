/*
 * Every screen extends this to get one lazily built PreferenceManager and thin wrappers around the
 * support action bar. A subclass calls setUpActionBarWithUpButton during its setup, and
 * onOptionsItemSelected then makes the up arrow act like the back key. Each wrapper calls
 * getSupportActionBar with no null check.
 */
package com.elnono.hzltrcuck.view.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.elnono.hzltrcuck.prefrences.PreferenceManager;
import com.elnono.hzltrcuck.utils.bridges.ActionBarBridge;
import com.elnono.hzltrcuck.utils.bridges.PreferenceBridge;

/**
 * Parent of every screen: gives the PreferenceManager and the action bar calls. The theme gives
 * each screen an action bar, so these calls act on it directly.
 */
public class BaseActivity extends AppCompatActivity implements PreferenceBridge, ActionBarBridge {

    /**
     * Built on the first getPreferenceManager call and reused for the life of this screen.
     */
    private PreferenceManager preferenceManager;

    @Override
    public PreferenceManager getPreferenceManager() {
        if (preferenceManager == null) {
            preferenceManager = new PreferenceManager(this);
        }
        return preferenceManager;
    }

    protected void setUpActionBarWithUpButton() {
        // Title display is turned on first, then the up arrow, whose taps reach
        // onOptionsItemSelected as android.R.id.home.
        initActionBar();
        setActionBarUpButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button goes back to the screen that opened this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other item is left to the superclass and to subclasses that override this method.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initActionBar() {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    @Override
    public void setActionBarUpButtonEnabled(boolean showUpButton) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(showUpButton);
    }

    @Override
    public void setActionBarTitle(@StringRes int resId) {
        getSupportActionBar().setTitle(resId);
    }

    @Override
    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setActionBarSubtitle(@StringRes int resId) {
        getSupportActionBar().setSubtitle(resId);
    }

    @Override
    public void setActionBarSubtitle(String subTitle) {
        getSupportActionBar().setSubtitle(subTitle);
    }

    @Override
    public void setActionBarIcon(@DrawableRes int resId) {
        getSupportActionBar().setIcon(resId);
    }

    @Override
    public void setActionBarIcon(Drawable drawable) {
        getSupportActionBar().setIcon(drawable);
    }
}
