/*
 * Runs one of five database refresh jobs, chosen by selector, with target as the DAO, data as a
 * category or group id (or the current frame list for selector 2), and extra as the incoming list.
 * The argument is the Continuation passed on to suspending DAO helpers. Background and sticker
 * jobs tag each item with the category, then delete that category's rows and insert the list.
 * Sticker jobs also keep cached temp and thumb values. Collage and preset jobs delegate to
 * deleteAndInsert. Frame jobs carry download state into each incoming Frames, then replace the
 * whole table.
 */
package unnamed;


import android.text.TextUtils;
import com.calmedor.photoframe.api.database.background.BackgroundDao_Impl;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao_Impl;
import com.calmedor.photoframe.api.database.frames.DataStickerCoordinatesListToken;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmedor.photoframe.api.database.frames.FramesDao_Impl;
import com.calmedor.photoframe.api.database.preset.PresetDao;
import com.calmedor.photoframe.api.database.preset.PresetDao_Impl;
import com.calmedor.photoframe.api.database.sticker.StickerDao_Impl;
import com.calmedor.photoframe.api.model.background.Background;
import com.calmedor.photoframe.api.model.frame.Frame;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DispatchCallback implements Function1 {
    public final int selector;
    public final Object target;
    public final Object data;
    public final Object extra;

    public DispatchCallback(Object target, Object data, Object extra, int selector) {
        this.selector = selector; this.target = target; this.data = data; this.extra = extra;
    }
    /**
     * Fills the same fields, but here the List comes second and becomes extra, so callers must
     * pick the overload matching their argument order.
     */
    public DispatchCallback(Object target, List extra, Object data, int selector) {
        this.selector = selector; this.target = target; this.extra = extra; this.data = data;
    }

    @Override
    public Object invoke(Object argument) {
        // Returned by every job that finishes without delegating to a suspending helper.
        Unit unit = Unit.INSTANCE;
        int selector = this.selector;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (selector) {
            case 0: {
                BackgroundDao_Impl impl = (BackgroundDao_Impl) target;
                String categoryId = (String) data;
                List list = (List) extra;
                Continuation continuation = (Continuation) argument;
                // getClass() throws a NullPointerException here if the DAO is null, before any
                // data is touched.
                impl.getClass();
                // An empty list returns at once without deleting, so the category's existing rows
                // stay.
                if (!list.isEmpty()) {
                    for (Background background : (List<Background>) list)
                        background.setBackgroundCategoryId(categoryId);
                    // Delete comes before insert, so rows missing from the new list do not remain;
                    // both use the categoryId just set on each item.
                    impl.deleteByCategory(categoryId);
                    impl.insertList(list);
                    return unit;
                }
                return unit;
            }
            case 1: {
                FrameCollageDao_Impl impl = (FrameCollageDao_Impl) target;
                String categoryId = (String) data;
                List list = (List) extra;
                Continuation continuation = (Continuation) argument;
                impl.getClass();
                // The continuation is passed through, and whatever deleteAndInsert returns is
                // handed back unchanged, possibly a suspension marker rather than Unit.
                return FrameCollageDao.DefaultImpls.deleteAndInsert(impl, categoryId, list, continuation);
            }
            case 2: {
                FramesDao_Impl impl = (FramesDao_Impl) target;
                List framesList = (List) extra;
                List frameList = (List) data;
                Continuation continuation = (Continuation) argument;
                impl.getClass();
                // Unlike selectors 0 and 4, an empty framesList still reaches deleteAll below and
                // clears the table.
                for (Frames frames : (List<Frames>) framesList) {
                    frames.setLevelVipShow(frames.getLevelVip());
                    Iterator iterator = ((Iterable) frameList).iterator();
                    Object found;
                    Frame candidate;
                    // Linear search for the first Frame in data with the same frame id;
                    // TextUtils.equals treats two nulls as equal, and found ends null when nothing
                    // matches.
                    do {
                        if (!iterator.hasNext()) { found = null; break; }
                        found = iterator.next();
                        candidate = (Frame) found;
                    } while (!TextUtils.equals(frames.getFrameId(), candidate.getFrameId()));
                    Frame match = (Frame) found;
                    if (match != null) {
                        frames.setDownloaded(true);
                        // Every matched old frame flags an update: a Frames never equals a Frame,
                        // so this is always true.
                        frames.setUpdate(!frames.equals(match));
                        frames.setThumb(match.getThumb());
                        frames.setTemp(match.getTemp());
                        // Coordinates are parsed from JSON only when the stored string is
                        // non-empty; otherwise the incoming value is kept.
                        if (!TextUtils.isEmpty(match.getDataStickerCoordinatesStr())) {
                            Gson gson = new Gson();
                            String s = match.getDataStickerCoordinatesStr();
                            Type type = new DataStickerCoordinatesListToken().getType();
                            frames.setDataStickerCoordinates((List) gson.fromJson(s, TypeToken.get(type)));
                        }
                    }
                    // A downloaded row already in the table is applied second, so its flags,
                    // thumb, temp and coordinates override those taken from data, even when they
                    // are null.
                    Frames frames1 = impl.getFrameByIdAndDownloaded(frames.getFrameId(), true);
                    if (frames1 != null) {
                        frames.setDownloaded(true);
                        frames.setUpdate(!frames.isSameImages(frames1));
                        frames.setThumb(frames1.getThumb());
                        frames.setTemp(frames1.getTemp());
                        frames.setDataStickerCoordinates(frames1.getDataStickerCoordinates());
                    }
                }
                // The lookups above read this same table, so deleteAll must run only after the
                // loop.
                impl.deleteAll();
                impl.insertList(framesList);
                return unit;
            }
            case 3: {
                PresetDao_Impl impl = (PresetDao_Impl) target;
                String groupId = (String) data;
                List list = (List) extra;
                Continuation continuation = (Continuation) argument;
                impl.getClass();
                return PresetDao.DefaultImpls.deleteAndInsert(impl, groupId, list, continuation);
            }
            case 4: {
                StickerDao_Impl impl = (StickerDao_Impl) target;
                String categoryId = (String) data;
                List list = (List) extra;
                Continuation continuation = (Continuation) argument;
                impl.getClass();
                if (!list.isEmpty()) {
                    // Existing stickers are fetched once, before deleteByCategory removes them, so
                    // their cached paths can still be copied.
                    ArrayList existing = impl.findByCategory(categoryId);
                    for (ItemSticker sticker : (List<ItemSticker>) list) {
                        sticker.setStickerCategoryId(categoryId);
                        Iterator iterator = existing.iterator();
                        Object found;
                        ItemSticker candidate;
                        do {
                            if (!iterator.hasNext()) { found = null; break; }
                            found = iterator.next();
                            candidate = (ItemSticker) found;
                        } while (!TextUtils.equals(sticker.getStickerId(), candidate.getStickerId()));
                        ItemSticker match = (ItemSticker) found;
                        if (match != null) {
                            // Only non-empty cached values replace the incoming temp and thumb;
                            // empty or null ones leave the new values in place.
                            if (!TextUtils.isEmpty(match.getTemp())) sticker.setTemp(match.getTemp());
                            if (!TextUtils.isEmpty(match.getThumb())) sticker.setThumb(match.getThumb());
                        }
                    }
                    impl.deleteByCategory(categoryId);
                    impl.insertList(list);
                    return unit;
                }
                return unit;
            }
            default:
                // Any selector outside 0–4 fails at call time rather than silently doing nothing.
                throw new IllegalArgumentException("DispatchCallback selector " + selector);
        }
    }
}
