package com.games.zsjl202;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
