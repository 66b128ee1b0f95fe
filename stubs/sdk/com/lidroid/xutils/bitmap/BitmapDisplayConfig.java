package com.lidroid.xutils.bitmap;

/**
 * Stand-in for xUtils 2's BitmapDisplayConfig: how an image was shown; the app reads none of it.
 */
public class BitmapDisplayConfig {
}
