package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import unnamed.ew0;
import unnamed.nd3;
import unnamed.p44;

class StickerUpdateAdapter extends ew0 {
    final StickerDao_Impl owner;

    public StickerUpdateAdapter(StickerDao_Impl dao, nd3 database) {
        super(database);
        this.owner = dao;
    }

    @Override
    public final String c() {
        // With OR ABORT a constraint violation fails the statement instead of replacing rows. If
        // no row has this stickerId, nothing changes.
        return "UPDATE OR ABORT `item_sticker` SET `stickerId` = ?,`stickerCategoryId` = ?,`temp` = ?,`thumb` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ?,`isAsset` = ? WHERE `stickerId` = ?";
    }

    @Override
    public final void e(p44 statement, Object obj) {
        ItemSticker itemSticker = (ItemSticker) obj;
        statement.x(1, itemSticker.getStickerId());
        statement.x(2, itemSticker.getStickerCategoryId());
        statement.x(3, itemSticker.getTemp());
        statement.x(4, itemSticker.getThumb());
        statement.x(5, itemSticker.getImageUrl());
        statement.x(6, itemSticker.getImageThumbnailUrl());
        statement.c0(7, itemSticker.isAsset() ? 1L : 0L);
        // Index 8 is the WHERE key and gets the same id as index 1, so this cannot move a row to a
        // new stickerId.
        statement.x(8, itemSticker.getStickerId());
    }
}
