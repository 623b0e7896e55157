package com.calmedor.photoframe.api.database.sticker;

import androidx.lifecycle.LiveData;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.database.DaoCallsKt;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/** The item_sticker table; the SQL is in StickerDao_Impl. */
public interface StickerDao extends BaseDao<ItemSticker> {
    Object countByCategoryId(String categoryId, Continuation continuation);
    /** True when the category has no stored stickers. */
    Object isEmpty(String categoryId, Continuation continuation);
    /** Replaces the category's stickers with the list, keeping downloaded files. */
    Object deleteAndInsert(String categoryId, List list, Continuation continuation);
    LiveData observeAll();
    void deleteByCategory(String categoryId);
    ArrayList<ItemSticker> findByCategory(String categoryId);

    final class DefaultImpls {
        public static Object isEmpty(StickerDao dao, String categoryId, Continuation continuation) {
            return DaoCallsKt.isZero(continuation, c -> dao.countByCategoryId(categoryId, c));
        }
    }
}
