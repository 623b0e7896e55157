// Stand-in for PRDownloader (OnStartOrResumeListener); not the real library.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
