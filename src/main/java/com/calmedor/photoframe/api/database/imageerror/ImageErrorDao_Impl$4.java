package com.calmedor.photoframe.api.database.imageerror;

import com.calmedor.photoframe.api.model.imageerror.ImageError;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletion callable: removes the row with val$any's path in its own transaction and returns
 * Unit.
 */
class ImageErrorDao_Impl$4 implements Callable {
    ImageErrorDao_Impl this$0;
    ImageError val$any;

    @Override
    public final Object call() {
        ImageErrorDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            ImageErrorDao_Impl.getDeletionAdapter(this.this$0).handle(this.val$any);
            ImageErrorDao_Impl.getDb(this.this$0).setTransactionSuccessful();
        } finally {
            ImageErrorDao_Impl.getDb(this.this$0).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
