package com.calmedor.photoframe.api.database.editor;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.editor.Editor;

import unnamed.Continuation;
import unnamed.Flow;

/**
 * Resolves to null when no editor row has this id.
 */
public interface EditorDao extends BaseDao<Editor> {

    Object getById(int id, Continuation<? super Editor> editorContinuation);

    Flow<Editor> observeById(int id);

    final  class DefaultImpls {

    }
}
