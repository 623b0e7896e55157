package unnamed;

import kotlin.Unit;

/**
 * Runs a shop panel's "Use" and "Download" for its fragment: "Use" behind the photo permission,
 * "Download" behind the network, the user told when there is none.
 */
public final class FragmentActions {
    private FragmentActions() {
    }

    /**
     * "Use": callback gets true once the photos may be read, else the answer to the permission
     * request, or false at once when none is launched (mask as
     * BaseBindingFragment.requestStoragePermission's).
     */
    public static void runUse(BaseBindingFragment fragment, int permissionType, ValueCallback callback, int mask) {
        BaseBindingFragment.requestStoragePermission(fragment, permissionType, granted -> {
            callback.invoke(granted);
            return Unit.INSTANCE;
        }, mask);
    }

    /**
     * "Download": the action runs when the network is there; otherwise the user is told (mask bit
     * 4, see BaseBindingFragment.showWithCallbackDefaults$default) and callback gets TIMEOUT.
     */
    public static void runDownload(BaseBindingFragment fragment, Action action, ValueCallback callback, int mask) {
        BaseBindingFragment.showWithCallbackDefaults$default(fragment, action, () -> callback.invoke(DownloadStatus.TIMEOUT), mask);
    }
}
