package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import unnamed.fw0;
import unnamed.nd3;
import unnamed.p44;

class StickerInsertionAdapter extends fw0 {
    final StickerDao_Impl owner;

    public StickerInsertionAdapter(StickerDao_Impl dao, nd3 database) {
        super(database);
        this.owner = dao;
    }

    @Override
    public final String c() {
        // With OR IGNORE a conflicting row is skipped silently, so an existing sticker keeps its
        // stored values.
        return "INSERT OR IGNORE INTO `item_sticker` (`stickerId`,`stickerCategoryId`,`temp`,`thumb`,`imageUrl`,`imageThumbnailUrl`,`isAsset`) VALUES (?,?,?,?,?,?,?)";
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
        // Bind indexes 1 to 7 must follow the column order in c(). isAsset is stored as 1 or 0.
        statement.c0(7, itemSticker.isAsset() ? 1L : 0L);
    }
}
