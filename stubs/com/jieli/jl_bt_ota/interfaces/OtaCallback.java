package com.jieli.jl_bt_ota.interfaces;

/**
 * Stand-in for the Jieli SDK's upgrade callback (the Jieli SDK is not served by any registry), as
 * the stand-in OTA engine (OtaEngineBase) calls it, from its own thread.
 */
public interface OtaCallback {

    void onStartOTA();

    /**
     * @param type     OtaEngineBase.TYPE_CHECK_FILE or TYPE_UPGRADE
     * @param progress percent of the file read (check) or written to the watch (upgrade)
     */
    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(Exception error);
}
