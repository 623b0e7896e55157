package unnamed

import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity

/**
 * An unlocked pack is downloaded (network there): kind 1 a background pack by the pattern panel,
 * kind 2 a sticker pack by the sticker panel; the download view shows meanwhile.
 */
class DownloadAction(
    private val activity: BaseEditActivity<*, *>,
    private val data: BackgroundData,
    private val kind: Int
) : Action {
    override fun invoke(): Any {
        activity.showDownloadView()
        if (kind == 1) {
            activity.patternLibView?.downloadBackground(data)
        } else {
            activity.tattooLibView?.downloadSticker(data)
        }
        return Unit
    }
}

/** No network for an unlocked pack's download: the download view goes and the user is told. */
class DownloadFailedAction(
    private val activity: BaseEditActivity<*, *>,
    private val data: BackgroundData,
    private val kind: Int
) : Action {
    override fun invoke(): Any {
        activity.hideDownloadView()
        ToastUtils.show(activity, R.string.check_network_connection, 2)
        return Unit
    }
}
