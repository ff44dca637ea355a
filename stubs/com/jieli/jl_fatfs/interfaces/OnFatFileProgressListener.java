package com.jieli.jl_fatfs.interfaces;

/**
 * Stand-in for the Jieli SDK's file progress listener (the Jieli SDK is not served by any
 * registry): start with the file's path, progress in percent, stop with 0 for success.
 */
public interface OnFatFileProgressListener {

    void onStart(String filePath);

    void onProgress(float progress);

    void onStop(int code);
}
