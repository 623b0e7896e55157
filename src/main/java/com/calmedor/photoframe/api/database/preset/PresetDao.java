package com.calmedor.photoframe.api.database.preset;

import androidx.lifecycle.LiveData;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.database.DaoCallsKt;
import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The preset table; the SQL is in PresetDao_Impl. */
public interface PresetDao extends BaseDao<TextPreset> {
    /** True when the group has no stored presets. */
    Object isEmpty(String groupId, Continuation continuation);
    /** Replaces the group's presets with the list. */
    Object deleteAndInsert(String groupId, List list, Continuation continuation);
    void deleteByGroupId(String groupId);
    LiveData observeByGroupId(String groupId);
    Object findPresetByName(String id, Continuation continuation);
    Object countByGroupId(String groupId, Continuation continuation);

    final class DefaultImpls {
        public static Object isEmpty(PresetDao dao, String groupId, Continuation continuation) {
            return DaoCallsKt.isZero(continuation, c -> dao.countByGroupId(groupId, c));
        }

        /** deleteAndInsert's body (in its transaction): the list becomes the group's presets. */
        public static Object deleteAndInsert(PresetDao dao, String groupId, List list, Continuation continuation) {
            if (list.isEmpty()) return Unit.INSTANCE;
            for (Object preset : list) ((TextPreset) preset).setPresetCategoryId(groupId);
            dao.deleteByGroupId(groupId);
            dao.insertList(list);
            return Unit.INSTANCE;
        }
    }
}
