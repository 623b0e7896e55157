/*
 * One function class whose behaviour is chosen by caseIndex at construction. Case 0 handles the
 * outcome of showing an ad to unlock a download, and any other value handles a network error for
 * that download. Both paths null-check the owner fragment, the unlock wrapper and the argument,
 * then return NoResult.INSTANCE.
 */
package unnamed;

public final class ShowAdsResultHandler implements SingleArgFunction {

    public final ShopBackgroundFragment owner;

    public final ActionWrapper unlockDownload;
    public final int caseIndex;

    public ShowAdsResultHandler(ShopBackgroundFragment callback, ActionWrapper downloadUnlockHandler, int caseIndex) {
        this.caseIndex = caseIndex;
        owner = callback;
        unlockDownload = downloadUnlockHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        final NoResult result = NoResult.INSTANCE;
        switch (caseIndex) {
            case 0: {
                TaskResult typeShowAds = (TaskResult) obj;
                int mode = ShopBackgroundFragment.DEFAULT_MODE;
                ParamChecks.checkNotNull("this$0", owner);
                ParamChecks.checkNotNull("$unlockDownload", unlockDownload);
                ParamChecks.checkNotNull("typeShowAds", typeShowAds);
                switch (typeShowAds) {
                    // On success, the item id is marked unlocked through the controller (first
                    // argument 2), then the item is requested again, and any open download state
                    // is closed.
                    case SUCCESS: {
                        ((ShopController) owner.getController()).markUnlocked(2, unlockDownload.item.id);
                        owner.requestShopItem(unlockDownload);
                        DownloadStateHolder state = owner.downloadState;
                        if (state != null) {
                            state.close();
                        }
                        break;
                    }
                    // FAILED and TIMEOUT both show an error through the download state, passing
                    // false and true respectively. Either step is skipped when no download state
                    // is present.
                    case FAILED: {
                        DownloadStateHolder stateHolder = owner.downloadState;
                        if (stateHolder != null) {
                            stateHolder.showError(false);
                        }
                        break;
                    }
                    case TIMEOUT: {
                        DownloadStateHolder stateHolder = owner.downloadState;
                        if (stateHolder != null) {
                            stateHolder.showError(true);
                        }
                        break;
                    }
                    // CANCEL only closes the download state; it neither marks nor requests the
                    // item.
                    case CANCEL: {
                        DownloadStateHolder stateHolder = owner.downloadState;
                        if (stateHolder != null) {
                            stateHolder.close();
                        }
                        break;
                    }
                    default:
                        // Any TaskResult constant not listed above throws here, so adding a
                        // constant to that enum needs a new case.
                        throw new NoWhenBranchException(0, 0);
                }
                return result;
            }
            default: {
                DownloadStatus networkError = (DownloadStatus) obj;
                int mode = ShopBackgroundFragment.DEFAULT_MODE;
                ParamChecks.checkNotNull("this$0", owner);
                ParamChecks.checkNotNull("$unlockDownload", unlockDownload);
                ParamChecks.checkNotNull("networkError", networkError);
                // Builds a DownloadState that carries the network error for the wrapper's item id
                // and group, then hands it to the owner.
                DownloadState state = new DownloadState(unlockDownload.item.id, unlockDownload.group, false, true, networkError, 64);
                owner.handleDownloadResult(state);
                return result;
            }
        }
    }
}
