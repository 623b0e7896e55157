package com.calmedor.photoframe.api.database.preset;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.List;

import unnamed.CompletionCallback;
import unnamed.ObservableData;
import unnamed.SuspendContinuation;

public interface PresetCategoryDao extends BaseDao<TextPresetCategory> {
    Object deleteList(List<TextPresetCategory> list, CompletionCallback continuation);

    Object getAll(SuspendContinuation suspendContinuation);

    /**
     * Unlike getAll, this stays live and re-emits the priority-ordered list after each change to
     * preset_category.
     */
    ObservableData observeAll();

    public static final class DefaultImpls {
    }
}
