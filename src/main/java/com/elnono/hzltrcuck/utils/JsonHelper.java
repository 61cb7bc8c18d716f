/*
 * Hands out a new Gson with default settings on every call.
 */
package com.elnono.hzltrcuck.utils;

import com.google.gson.Gson;

public class JsonHelper {

    public Gson getGson() {
        return new Gson();
    }
}
