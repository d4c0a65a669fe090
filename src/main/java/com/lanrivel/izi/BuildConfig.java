package com.lanrivel.izi;

/**
 * Automatic generated Class with BuildConfig constants
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "prod";

    public static final String HOST_BASE = "https://marketplace.example/";

    public static final String AVATARS_BASE = "https://avatars.marketplace.example";

    public static final String APPLICATION_ID = "com.lanrivel.izi.obyavleniya";

    public static final String REGION_PATH = "images/region-icons";

    public static final String KOMORA_BASE = "https://storage.marketplace.example";

    public static final String ASSETS_BASE = "https://static.marketplace.example";

    public static final Boolean HTTP_SAFE = true;

    public static final String WS_BASE = "wss://ws.marketplace.example";

    public static final String GIT_BRANCH = "";

    public static final String GOOGLE_CLIENT_ID = "<GOOGLE_CLIENT_ID>";

    public static final int VERSION_CODE = 121;

    public static final String VERSION_NAME = "1.14.4";
}
