package com.drasalio.covidcare;

/**
 * Build-type flags; this build is a debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
