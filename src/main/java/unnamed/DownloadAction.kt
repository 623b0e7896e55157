package unnamed

import androidx.lifecycle.ViewModelProvider
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity

/**
 * An unlocked pack is downloaded (network there): kind 1 a background pack, kind 2 a sticker pack;
 * the download view shows meanwhile.
 */
class DownloadAction(
    private val activity: BaseEditActivity<*, *>,
    private val data: BackgroundData,
    private val kind: Int
) : Action {
    override fun invoke(): Any {
        activity.showDownloadView()
        // The background panel's view model (activity scope) downloads the pack and follows it.
        val downloads = ViewModelProvider(activity)[ConfigViewModel::class.java]
        if (kind == 1) {
            downloads.downloadBackground(data)
        } else {
            downloads.downloadSticker(data)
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
