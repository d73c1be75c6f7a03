package com.welmenix.cramersrule;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
