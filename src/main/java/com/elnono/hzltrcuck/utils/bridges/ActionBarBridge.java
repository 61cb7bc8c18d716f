package com.elnono.hzltrcuck.utils.bridges;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * Action bar operations an activity exposes. Title, subtitle and icon each have two overloads: one
 * takes a resource id, the other a ready value. Pass the one matching what you hold.
 */
public interface ActionBarBridge {
    /**
     * Initialize the action bar
     */
	void initActionBar();

    /**
     * Add a back button to the action bar
     *
     * @param showUpButton
     */
	void setActionBarUpButtonEnabled(boolean showUpButton);

    /**
     * Set a string resource as the action bar title
     *
     * @param resId
     */
	void setActionBarTitle(@StringRes int resId);

    /**
     * Set a string as the action bar title
     *
     * @param title
     */
	void setActionBarTitle(String title);

    /**
     * Set a string resource as action bar subtitle
     *
     * @param resId
     */
	void setActionBarSubtitle(@StringRes int resId);

    /**
     * Set a string as action bar subtitle
     *
     * @param subTitle
     */
	void setActionBarSubtitle(String subTitle);

    /**
     * Set a drawable resource as action bar icon
     *
     * @param resId
     */
	void setActionBarIcon(@DrawableRes int resId);

    /**
     * Set a drawable as action bar icon
     *
     * @param drawable
     */
	void setActionBarIcon(Drawable drawable);
}
