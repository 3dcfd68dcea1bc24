package com.ixrotro.voicechangersdk;

/**
 * Defines the string resource identifiers of this SDK
 */

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f11002b;
    }

}
