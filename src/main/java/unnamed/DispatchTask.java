/*
 * Each instance does one job picked by type. Most types store a single entity through
 * BaseDao.DefaultImpls.insertOrUpdate, and the others replace a whole table with a new list.
 * invoke's one argument is the caller's Continuation. Insert branches pass it on and return the
 * suspension marker or Unit. List branches other than type 6 make their DAO calls without it. For
 * background, font and sticker categories, the replace first copies state such as download flags,
 * thumbnails and unlock levels from stored rows onto the incoming objects, then deletes every row
 * and inserts the list.
 */
package unnamed;



import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.database.background.BackgroundCategoryDao_Impl;
import com.calmedor.photoframe.api.database.editor.EditorDao_Impl;
import com.calmedor.photoframe.api.database.font.FontDao_Impl;
import com.calmedor.photoframe.api.database.frame.FrameCategoryDao_Impl;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageCategoryDao;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageCategoryDao_Impl;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao_Impl;
import com.calmedor.photoframe.api.database.frames.FramesDao_Impl;
import com.calmedor.photoframe.api.database.modelversion.VersionDao_Impl;
import com.calmedor.photoframe.api.database.preset.PresetCategoryDao_Impl;
import com.calmedor.photoframe.api.database.preset.PresetDao_Impl;
import com.calmedor.photoframe.api.database.session.SessionDao_Impl;
import com.calmedor.photoframe.api.database.sticker.StickerCategoryDao_Impl;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.editor.Editor;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.api.model.modelversion.Version;
import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.calmedor.photoframe.api.model.session.Session;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/* Shared callback that runs one of several DAO or UI actions, selected by {@code type}. */
public final class DispatchTask implements Function1 {
    /**
     * Branch selector for invoke; the handled values are 0 to 14 and 30, and each names one DAO
     * and one operation.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * type picks the branch in invoke. receiver and argument must match that branch's casts, which
     * are only checked when invoke runs.
     */
    public DispatchTask(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Type 0. Merges stored state into the incoming background categories, then swaps the table
     * contents; these DAO calls take no continuation and are all made before invoke returns Unit.
     */
    private final void replaceBackgroundCategories(Object obj) {
        BackgroundCategoryDao_Impl backgroundCategoryDao_Impl = (BackgroundCategoryDao_Impl) this.receiver;
        List list = (List) this.argument;
        Continuation continuation = (Continuation) obj;
        // The result is discarded, but a null receiver throws NullPointerException here, before
        // any category is touched.
        backgroundCategoryDao_Impl.getClass();
        for (BackgroundCategory backgroundCategory : (List<BackgroundCategory>) list) {
            // levelVipShow keeps the level sent with the incoming list before the stored level may
            // overwrite levelVip below.
            backgroundCategory.setLevelVipShow(backgroundCategory.getLevelVip());
            BackgroundCategory downloadedCategory = backgroundCategoryDao_Impl.getDownloadedCategory(backgroundCategory.getBackgroundCategoryId());
            if (downloadedCategory != null) {
                backgroundCategory.setDownloaded(true);
                // A pack unlocked by the rewarded ad (its levelVip cleared) stays unlocked.
                backgroundCategory.setLevelVip(downloadedCategory.getLevelVip());
                // update becomes true when the incoming image URLs differ from the stored copy's,
                // that is, when isSameImageUrls returns false.
                backgroundCategory.setUpdate(!backgroundCategory.isSameImageUrls(downloadedCategory));
                String logoThumbnailUrl = downloadedCategory.getLogoThumbnailUrl();
                // A changed logo thumbnail URL clears thumb; otherwise the stored thumb is carried
                // over.
                if (backgroundCategory.isLogoThumbnailChanged(logoThumbnailUrl)) {
                    backgroundCategory.setThumb("");
                } else {
                    backgroundCategory.setThumb(downloadedCategory.getThumb());
                }
            }
        }
        // Deletion comes only after every lookup above, because the lookups read the rows being
        // replaced. A category with no stored row keeps its incoming values. An empty list empties
        // the table.
        backgroundCategoryDao_Impl.deleteAll();
        backgroundCategoryDao_Impl.insertList(list);
    }

    /**
     * Type 1. Stores one category through BaseDao's default insertOrUpdate with the caller's
     * continuation.
     */
    private final Object insertBackgroundCategory(Object obj) {
        BackgroundCategoryDao_Impl backgroundCategoryDao_Impl = (BackgroundCategoryDao_Impl) this.receiver;
        BackgroundCategory backgroundCategory = (BackgroundCategory) this.argument;
        Continuation continuation = (Continuation) obj;
        backgroundCategoryDao_Impl.getClass();
        Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(backgroundCategoryDao_Impl, backgroundCategory, continuation);
        // When insertOrUpdate suspends it returns COROUTINE_SUSPENDED, which is passed up so the
        // caller suspends too. Any other result is replaced by Unit, so the DAO's own return value
        // never reaches the caller. The other insert helpers below end the same way.
        return insertOrUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrUpdate : Unit.INSTANCE;
    }

    /**
     * Type 2. The same insert pattern, for an Editor.
     */
    private final Object insertEditor(Object obj) {
        EditorDao_Impl editorDao_Impl = (EditorDao_Impl) this.receiver;
        Editor editor = (Editor) this.argument;
        Continuation continuation = (Continuation) obj;
        editorDao_Impl.getClass();
        Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(editorDao_Impl, editor, continuation);
        return insertOrUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrUpdate : Unit.INSTANCE;
    }

    /**
     * Type 3. Like type 0 but for fonts: stored download state, thumbnail and font file path move
     * onto the incoming fonts before the table is replaced.
     */
    private final void replaceFonts(Object obj) {
        FontDao_Impl fontDao_Impl = (FontDao_Impl) this.receiver;
        List list = (List) this.argument;
        Continuation continuation = (Continuation) obj;
        fontDao_Impl.getClass();
        for (Font font : (List<Font>) list) {
            Font downloadedFontById = fontDao_Impl.getDownloadedFontById(font.getId());
            if (downloadedFontById != null) {
                // Unlike the category merges, downloaded is copied from the stored font rather
                // than set to true, so a stored font that was never downloaded stays not
                // downloaded.
                font.setDownloaded(downloadedFontById.isDownloaded());
                // update marks fonts whose data no longer matches the stored copy according to
                // isSameFont.
                font.setUpdate(!font.isSameFont(downloadedFontById));
                font.setThumb(downloadedFontById.getThumb());
                font.setFontPath(downloadedFontById.getFontPath());
            }
        }
        // Same order as type 0: all lookups first, then deleteAll, then insertList.
        fontDao_Impl.deleteAll();
        fontDao_Impl.insertList(list);
    }

    /**
     * Type 4. The same insert pattern, for a single Font.
     */
    private final Object insertFont(Object obj) {
        FontDao_Impl fontDao_Impl = (FontDao_Impl) this.receiver;
        Font font = (Font) this.argument;
        Continuation continuation = (Continuation) obj;
        fontDao_Impl.getClass();
        Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(fontDao_Impl, font, continuation);
        return insertOrUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrUpdate : Unit.INSTANCE;
    }

    /**
     * Type 5. Replaces frame categories without any merge, so nothing held only by the old rows
     * survives.
     */
    private final void replaceFrameCategories(Object obj) {
        FrameCategoryDao_Impl frameCategoryDao_Impl = (FrameCategoryDao_Impl) this.receiver;
        List list = (List) this.argument;
        Continuation continuation = (Continuation) obj;
        frameCategoryDao_Impl.deleteAll();
        frameCategoryDao_Impl.insertList(list);
    }

    /**
     * Type 7. The same insert pattern, for one FrameCollage.
     */
    private final Object insertFrameCollage(Object obj) {
        FrameCollageDao_Impl frameCollageDao_Impl = (FrameCollageDao_Impl) this.receiver;
        FrameCollage frameCollage = (FrameCollage) this.argument;
        Continuation continuation = (Continuation) obj;
        frameCollageDao_Impl.getClass();
        Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(frameCollageDao_Impl, frameCollage, continuation);
        return insertOrUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrUpdate : Unit.INSTANCE;
    }

    /**
     * Type 9. The same insert pattern, for one Version.
     */
    private final Object insertVersion(Object obj) {
        VersionDao_Impl versionDao_Impl = (VersionDao_Impl) this.receiver;
        Version version = (Version) this.argument;
        Continuation continuation = (Continuation) obj;
        versionDao_Impl.getClass();
        Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(versionDao_Impl, version, continuation);
        return insertOrUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrUpdate : Unit.INSTANCE;
    }

    /**
     * Type 10. A plain delete-then-insert of preset categories with no merge, like type 5.
     */
    private final void replacePresetCategories(Object obj) {
        PresetCategoryDao_Impl presetCategoryDao_Impl = (PresetCategoryDao_Impl) this.receiver;
        List list = (List) this.argument;
        Continuation continuation = (Continuation) obj;
        presetCategoryDao_Impl.deleteAll();
        presetCategoryDao_Impl.insertList(list);
    }

    /**
     * Type 11. The same insert pattern, for one TextPreset.
     */
    private final Object insertPreset(Object obj) {
        PresetDao_Impl presetDao_Impl = (PresetDao_Impl) this.receiver;
        TextPreset textPreset = (TextPreset) this.argument;
        Continuation continuation = (Continuation) obj;
        presetDao_Impl.getClass();
        Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(presetDao_Impl, textPreset, continuation);
        return insertOrUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrUpdate : Unit.INSTANCE;
    }

    /**
     * Type 12. The same insert pattern, for one Session.
     */
    private final Object insertSession(Object obj) {
        SessionDao_Impl sessionDao_Impl = (SessionDao_Impl) this.receiver;
        Session session = (Session) this.argument;
        Continuation continuation = (Continuation) obj;
        sessionDao_Impl.getClass();
        Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(sessionDao_Impl, session, continuation);
        return insertOrUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrUpdate : Unit.INSTANCE;
    }

    /**
     * Type 13. The sticker counterpart of type 0. levelVipShow takes the incoming level. A stored
     * match marks the category downloaded, keeps the stored levelVip, sets update when
     * hasSameAssets is false, and keeps or clears thumb according to isThumbnailChanged. The table
     * is then cleared with deleteAllNow, not deleteAll, before insertList.
     */
    private final void replaceStickerCategories(Object obj) {
        StickerCategoryDao_Impl stickerCategoryDao_Impl = (StickerCategoryDao_Impl) this.receiver;
        List list = (List) this.argument;
        Continuation continuation = (Continuation) obj;
        stickerCategoryDao_Impl.getClass();
        for (StickerCategory stickerCategory : (List<StickerCategory>) list) {
            stickerCategory.setLevelVipShow(stickerCategory.getLevelVip());
            // The lookup by sticker category id runs while the old rows still exist.
            StickerCategory findByStickerCategoryId = stickerCategoryDao_Impl.findByStickerCategoryId(stickerCategory.getStickerCategoryId());
            if (findByStickerCategoryId != null) {
                stickerCategory.setDownloaded(true);
                stickerCategory.setLevelVip(findByStickerCategoryId.getLevelVip());
                stickerCategory.setUpdate(!stickerCategory.hasSameAssets(findByStickerCategoryId));
                String categoryThumbnail = findByStickerCategoryId.getCategoryThumbnail();
                if (stickerCategory.isThumbnailChanged(categoryThumbnail)) {
                    stickerCategory.setThumb("");
                } else {
                    stickerCategory.setThumb(findByStickerCategoryId.getThumb());
                }
            }
        }
        stickerCategoryDao_Impl.deleteAllNow();
        stickerCategoryDao_Impl.insertList(list);
    }

    /**
     * Type 14. The same insert pattern, for one StickerCategory.
     */
    private final Object insertStickerCategory(Object obj) {
        StickerCategoryDao_Impl stickerCategoryDao_Impl = (StickerCategoryDao_Impl) this.receiver;
        StickerCategory stickerCategory = (StickerCategory) this.argument;
        Continuation continuation = (Continuation) obj;
        stickerCategoryDao_Impl.getClass();
        Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(stickerCategoryDao_Impl, stickerCategory, continuation);
        return insertOrUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrUpdate : Unit.INSTANCE;
    }

    /**
     * obj is the caller's Continuation in every branch. Insert branches may return
     * COROUTINE_SUSPENDED and list branches return Unit, except type 6, which hands back whatever
     * deleteAndInsert returns.
     */
    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Object unit = Unit.INSTANCE;
        int index = 0;
        switch (type) {
            case 0:
                replaceBackgroundCategories(obj);
                return unit;

            case 1:
                return insertBackgroundCategory(obj);
            case 2:
                return insertEditor(obj);

            case 3:
                replaceFonts(obj);
                return unit;

            case 4:
                return insertFont(obj);
            case 5:
                replaceFrameCategories(obj);
                return unit;

            // Type 6 hands the whole replace to FrameCollageCategoryDao's default deleteAndInsert
            // with the continuation and returns its result unchanged, so the suspension marker or
            // any other value goes straight to the caller.
            case 6: {
                FrameCollageCategoryDao_Impl frameCollageCategoryDao_Impl = (FrameCollageCategoryDao_Impl) this.receiver;
                List list = (List) this.argument;
                Continuation continuation = (Continuation) obj;
                frameCollageCategoryDao_Impl.getClass();
                return FrameCollageCategoryDao.DefaultImpls.deleteAndInsert(frameCollageCategoryDao_Impl, list, continuation);
            }
            case 7:
                return insertFrameCollage(obj);

            // Type 8 is the insert pattern written inline for Frames: the suspension marker passes
            // through, and anything else becomes Unit.
            case 8: {
                FramesDao_Impl framesDao_Impl = (FramesDao_Impl) this.receiver;
                Frames frames = (Frames) this.argument;
                Continuation continuation = (Continuation) obj;
                framesDao_Impl.getClass();
                Object insertOrUpdate = BaseDao.DefaultImpls.insertOrUpdate(framesDao_Impl, frames, continuation);
                if (insertOrUpdate != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return insertOrUpdate;
            }
            case 9:
                return insertVersion(obj);
            case 10:
                replacePresetCategories(obj);
                return unit;
            case 11:
                return insertPreset(obj);
            case 12:
                return insertSession(obj);
            case 13:
                replaceStickerCategories(obj);
                return unit;
            case 14:
                return insertStickerCategory(obj);
            case 30: // ImageErrorDao_Impl.upsert: insert, or update when the row exists
                return BaseDao.DefaultImpls.insertOrUpdate((BaseDao) this.receiver, this.argument, (Continuation) obj);
            // Types with no case, for example 15 to 29 or -1, are rejected here with the type in
            // the message.
            default:
                throw new IllegalArgumentException("DispatchTask type " + type);
        }
    }
}
