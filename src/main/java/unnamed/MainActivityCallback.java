/*
 * One Function1 type serves many MainActivity observers and callbacks: the index fixed at
 * construction picks the branch of invoke, which casts the emitted value to the type that branch
 * expects and acts on the held activity. Branches 0 and 19 store a visibility flag, 1 to 3 feed
 * the outstanding packs adapter and download progress, 8 refreshes hot frames, 10 and 11 route
 * unlock events, and 14 starts the in-app update. Branches 9, 12, 13, 15 to 17 and the default
 * either open a screen or record a PhotoFrameType mode. Branch 7 builds an index-19 instance, so
 * the two share isViewShown.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCallback implements Function1<Object, Unit> {
    /**
     * Values 0 to 19 each have their own branch; any other value runs the default, which opens
     * FrameActivity or sets MORE_FRAME.
     */
    public final int index;
    /**
     * Not checked by the constructor; each branch checks it at its start and throws if it is null.
     */
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    /**
     * Always returns Unit; a value of the wrong type for the branch makes its leading cast throw
     * before anything changes.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // Stores the flag that branch 7 reads before animating the shop container.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.isViewShown = booleanValue;
                return unit;
            case 1:
                List list = (List) obj;
                int i3 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null list throws here even when the adapter is absent, unlike branch 2, which
                // checks the adapter first.
                Intrinsics.checkNotNull(list);
                ArrayList h0 = new ArrayList((Collection) list);
                OutstandingAdapter stickerAdapter = mainActivity.outstandingAdapter;
                if (stickerAdapter != null) {
                    // primaryItems is replaced in place, then a new list of primary items followed
                    // by extraItems is submitted; with primary [A, B] and extras [C], an emission
                    // of [D] submits [D, C].
                    ArrayList arrayList = stickerAdapter.primaryItems;
                    arrayList.clear();
                    arrayList.addAll(h0);
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(arrayList);
                    arrayList2.addAll(stickerAdapter.extraItems);
                    stickerAdapter.submitList(arrayList2);
                }
                return unit;
            case 2:
                List list2 = (List) obj;
                int i4 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                OutstandingAdapter stickerAdapter2 = mainActivity.outstandingAdapter;
                if (stickerAdapter2 != null) {
                    Intrinsics.checkNotNull(list2);
                    ArrayList h02 = new ArrayList((Collection) list2);
                    // Mirrors branch 1 for the extras: with primary [D] and an emission of [E, F],
                    // extraItems becomes [E, F] and [D, E, F] is submitted.
                    ArrayList extraItems = stickerAdapter2.extraItems;
                    extraItems.clear();
                    extraItems.addAll(h02);
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.addAll(stickerAdapter2.primaryItems);
                    arrayList3.addAll(extraItems);
                    stickerAdapter2.submitList(arrayList3);
                }
                return unit;
            case 3:
                HashMap hashMap = (HashMap) obj;
                int i5 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(hashMap, "hashMapItemProgress");
                // Removal goes through the iterator so entries can be dropped while looping; the
                // received map itself is changed, so a failed or finished item is no longer in it
                // afterwards.
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    DownloadState value = (DownloadState) ((Map.Entry) it.next()).getValue();
                    // Every state reaches the activity before the removal check, including those
                    // about to be dropped.
                    mainActivity.handleDownloadResult(value);
                    if (value.isFailed || value.isFinished) {
                        it.remove();
                    }
                    // An interstitial is requested for each successfully finished entry, so two
                    // such entries in one emission call showInterstitial twice; the premium flag
                    // is passed with each call.
                    if (value.isFinished && value.status == DownloadStatus.SUCCESS) {
                        AdConfig.getAds().showInterstitial(mainActivity, PhotoFramePrefs.get(mainActivity).isPremium());
                    }
                }
                return unit;
            case 4:
                ((Boolean) obj).booleanValue();
                int i6 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Hides the loading indicator on every emission, whatever the flag.
                mainActivity.showLoading(false);
                return unit;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i7 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Progress visibility follows the emitted flag directly, as loading visibility
                // does in branch 6.
                mainActivity.showProgress(booleanValue2);
                return unit;
            case 6:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i8 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showLoading(booleanValue3);
                return unit;
            case 7:
                ((Boolean) obj).booleanValue();
                int i9 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The animation runs only while the shop container
                // is visible and isViewShown is true. The index-19 callback writes the reported
                // flag back into isViewShown.
                if (mainActivity.getShopContainer().getVisibility() == View.VISIBLE && mainActivity.isViewShown) {
                    ViewUtils2.animateVisibility(mainActivity.getShopContainer(), true, 350L, 0, new MainActivityCallback(mainActivity, 19), 4);
                }
                return unit;
            case 8:
                List list3 = (List) obj;
                int i10 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MyApplication myApplication = MyApplication.instance;
                // The stored hot-frame list is cleared before refilling, so it holds only the
                // latest emission; with three frames where one has an empty image url, the store
                // and the adapter both receive the other two.
                AdConfig.getStore().hotFrameState.frames.clear();
                List list4 = AdConfig.getStore().hotFrameState.frames;
                Intrinsics.checkNotNull(list3);
                // Only frames with a non-empty url are stored
                ArrayList filtered = new ArrayList();
                for (Object item : (Iterable) list3) {
                    if (!TextUtils.isEmpty(((Frames) item).getImageUrl())) {
                        filtered.add(item);
                    }
                }
                list4.addAll(filtered);
                // The adapter is optional; when it is null, only the stored list is updated.
                FrameAdapter baseFrameAdapter = mainActivity.hotFrameAdapter;
                if (baseFrameAdapter != null) {
                    ArrayList arrayList4 = new ArrayList();
                    // The adapter gets the same filtered frames as the stored list.
                    arrayList4.addAll(filtered);
                    baseFrameAdapter.submitList(arrayList4);
                }
                androidx.recyclerview.widget.RecyclerView.Adapter gVar = mainActivity.hotFrameAdapter;
                if (gVar != null) {
                    // After submitList the adapter is also told that all its data changed, so
                    // every visible row rebinds.
                    gVar.notifyDataSetChanged();
                }
                return unit;
            case 9:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                int i11 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A true flag opens SelectedImageActivity with go_to 2 and no ad; false only
                // stores COLLAGE as the view model's mode. The same intent flags value is used by
                // every branch that starts a screen.
                if (booleanValue4) {
                    Intent intent = new Intent(mainActivity, SelectedImageActivity.class);
                    intent.putExtra("go_to", 2);
                    intent.addFlags(603979776);
                    mainActivity.startActivity(intent);
                } else {
                    ((FrameViewModel) mainActivity.getViewModel()).setMode(PhotoFrameType.COLLAGE);
                }
                return unit;
            case 10:
                TypedEvent event = (TypedEvent) obj;
                int i12 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Null events are ignored. An ADS event with an ActionWrapper asks for consent
                // with an UnlockDownloadCallback, an ADS event without data does nothing more, and
                // any other type resets the settings view model.
                if (event != null) {
                    UnlockType source = (UnlockType) event.type;
                    switch (source) {
                        case ADS:
                            ActionWrapper actionWrapper = (ActionWrapper) event.data;
                            if (actionWrapper != null) {
                                mainActivity.checkConsent(new UnlockDownloadCallback(actionWrapper, mainActivity));
                            }
                            break;
                        default:
                            DownloadStateHolder downloadStateHolder = mainActivity.settingsViewModel;
                            if (downloadStateHolder != null) {
                                downloadStateHolder.reset();
                            }
                            break;
                    }
                    // Both paths end by clearing actionEvent's data, including the ADS path, which
                    // never resets.
                    DownloadStateHolder downloadStateHolder2 = mainActivity.settingsViewModel;
                    if (downloadStateHolder2 != null) {
                        EventData actionEvent = downloadStateHolder2.actionEvent;
                        if (actionEvent != null) {
                            actionEvent.setData(null);
                        }
                    }
                }
                return unit;
            case 11:
                TypedEvent event2 = (TypedEvent) obj;
                int i13 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (event2 != null) {
                    // This follows the same flow as case 10, but for frame events; the frame goes
                    // to FrameLoadCallback.
                    UnlockType source2 = (UnlockType) event2.type;
                    switch (source2) {
                        case ADS:
                            Frames frames = (Frames) event2.data;
                            if (frames != null) {
                                mainActivity.checkConsent(new FrameLoadCallback(mainActivity, frames));
                            }
                            break;
                        default:
                            DownloadStateHolder downloadStateHolder3 = mainActivity.settingsViewModel;
                            if (downloadStateHolder3 != null) {
                                downloadStateHolder3.reset();
                            }
                            break;
                    }
                    // As in branch 10, frameEvent's data is cleared on every path once the event
                    // has been handled.
                    DownloadStateHolder downloadStateHolder4 = mainActivity.settingsViewModel;
                    if (downloadStateHolder4 != null) {
                        MediatorData frameEvent = downloadStateHolder4.frameEvent;
                        if (frameEvent != null) {
                            frameEvent.setData(null);
                        }
                    }
                }
                return unit;
            case 12:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                int i14 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Branches 12, 13, 17 and the default show an ad right after starting their
                // screen; branches 9, 15 and 16 start theirs without one.
                if (booleanValue5) {
                    Intent intent2 = new Intent(mainActivity, AlbumActivity.class);
                    intent2.addFlags(603979776);
                    mainActivity.startActivity(intent2);
                    AdConfig.getAds().showAd(mainActivity, PhotoFramePrefs.get(mainActivity).isPremium());
                } else {
                    ((FrameViewModel) mainActivity.getViewModel()).setMode(PhotoFrameType.ALBUM);
                }
                return unit;
            case 13:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                int i15 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue6) {
                    // The go_to extra differs per branch: 5 here, 1 in branch 15 and 4 in branch
                    // 16, all opening MultiSelectedActivity.
                    Intent intent3 = new Intent(mainActivity, MultiSelectedActivity.class);
                    intent3.putExtra("go_to", 5);
                    intent3.addFlags(603979776);
                    mainActivity.startActivity(intent3);
                    AdConfig.getAds().showAd(mainActivity, PhotoFramePrefs.get(mainActivity).isPremium());
                } else {
                    ((FrameViewModel) mainActivity.getViewModel()).setMode(PhotoFrameType.MIRROR);
                }
                return unit;
            case 14:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                int i16 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Start the in-app update flow when an update is available and old enough
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Integer staleness = updateInfo.clientVersionStalenessDays();
                    // A missing staleness counts as -1, so it passes only when updateStalenessDays
                    // is -1 or lower; with a threshold of 5, a staleness of 3 days stops here and
                    // 7 days goes on.
                    if ((staleness != null ? staleness.intValue() : -1) >= mainActivity.updateStalenessDays) {
                        // A flexible update (type 0) that keeps asset packs.
                        AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).setAllowAssetPackDeletion(false).build();
                        // When the flexible type is not allowed nothing happens and
                        // shouldCheckUpdate keeps its value.
                        if (updateInfo.isUpdateTypeAllowed(options)) {
                            if (mainActivity.appUpdateManager != null && mainActivity.updateLauncher != null) {
                                // Play app-update starts the flow at most once for one info object.
                                mainActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, mainActivity.updateLauncher, options);
                            }
                            // The store's update check is switched off whenever the type is
                            // allowed, even if the manager or launcher is null and no flow was
                            // started.
                            AdConfig.getStore().shouldCheckUpdate = false;
                        }
                    }
                }
                return unit;
            case 15:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                int i18 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue7) {
                    Intent intent5 = new Intent(mainActivity, MultiSelectedActivity.class);
                    intent5.putExtra("go_to", 1);
                    intent5.addFlags(603979776);
                    mainActivity.startActivity(intent5);
                } else {
                    ((FrameViewModel) mainActivity.getViewModel()).setMode(PhotoFrameType.FREE_STYLE);
                }
                return unit;
            case 16:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                int i19 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue8) {
                    Intent intent6 = new Intent(mainActivity, MultiSelectedActivity.class);
                    intent6.putExtra("go_to", 4);
                    intent6.addFlags(603979776);
                    mainActivity.startActivity(intent6);
                } else {
                    ((FrameViewModel) mainActivity.getViewModel()).setMode(PhotoFrameType.EDITOR);
                }
                return unit;
            case 17:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                int i20 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue9) {
                    Intent intent7 = new Intent(mainActivity, FrameActivity.class);
                    intent7.addFlags(603979776);
                    mainActivity.startActivity(intent7);
                    AdConfig.getAds().showAd(mainActivity, PhotoFramePrefs.get(mainActivity).isPremium());
                } else {
                    ((FrameViewModel) mainActivity.getViewModel()).setMode(PhotoFrameType.FRAME);
                }
                return unit;
            case 18:
                Frames frames2 = (Frames) obj;
                int i21 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(frames2, "it");
                // The frame is not opened here; it is passed to FrameLoadCallback inside the
                // media permission request.
                BaseActivity.requestMediaPermission(mainActivity, 0, new FrameLoadCallback(frames2, mainActivity), 3);
                return unit;
            case 19:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                int i22 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Same effect as branch 0; branch 7 passes an instance with this index to
                // animateVisibility, so the reported flag lands in isViewShown.
                mainActivity.isViewShown = booleanValue10;
                return unit;
            default:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                int i23 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Opens the same screen as branch 17, with an ad; only the mode set on a false
                // flag differs, MORE_FRAME instead of FRAME.
                if (booleanValue11) {
                    Intent intent8 = new Intent(mainActivity, FrameActivity.class);
                    intent8.addFlags(603979776);
                    mainActivity.startActivity(intent8);
                    AdConfig.getAds().showAd(mainActivity, PhotoFramePrefs.get(mainActivity).isPremium());
                } else {
                    ((FrameViewModel) mainActivity.getViewModel()).setMode(PhotoFrameType.MORE_FRAME);
                }
                return unit;
        }
    }
}
