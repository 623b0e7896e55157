package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import unnamed.ew0;
import unnamed.nd3;
import unnamed.p44;

class StickerDeletionAdapter extends ew0 {
    final StickerDao_Impl owner;

    public StickerDeletionAdapter(StickerDao_Impl dao, nd3 database) {
        super(database);
        this.owner = dao;
    }

    @Override
    public final String c() {
        // Matches on stickerId alone and ignores the other fields of the sticker. An unknown id
        // deletes nothing.
        return "DELETE FROM `item_sticker` WHERE `stickerId` = ?";
    }

    @Override
    public final void e(p44 statement, Object obj) {
        statement.x(1, ((ItemSticker) obj).getStickerId());
    }
}
