// Stand-in for PRDownloader (OnProgressListener); not the real library.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
