package com.calmedor.photoframe.api.database.imageerror;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.imageerror.ImageError;

import unnamed.LiveQuery;

public interface ImageErrorDao extends BaseDao<ImageError> {

    public static final class DefaultImpls {
    }

    /**
     * Emits every stored row, unfiltered and in no set order, and re-emits on table changes.
     */
    LiveQuery observeAll();
}
