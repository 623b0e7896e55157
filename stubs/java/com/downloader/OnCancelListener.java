// Stand-in for PRDownloader (OnCancelListener); not the real library.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
