package com.brarorix.kitchen.cleaning;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
