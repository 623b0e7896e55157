package com.calmedor.photoframe.api.database.sticker;

import unnamed.mr3;
import unnamed.nd3;

class DeleteByCategoryStatement extends mr3 {
    final StickerDao_Impl owner;

    public DeleteByCategoryStatement(StickerDao_Impl dao, nd3 database) {
        super(database);
        this.owner = dao;
    }

    @Override
    public final String c() {
        // One placeholder. deleteByCategory binds the category id and hands the statement back
        // through d().
        return "DELETE FROM item_sticker WHERE stickerCategoryId =?";
    }
}
