package com.calmedor.photoframe.api.database.font;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.font.FontOffline;

import java.util.ArrayList;

import unnamed.Flow;

public interface FontOfflineDao extends BaseDao<FontOffline> {
   FontOffline getOfflineFont();

   Flow observeOfflineFonts();

   ArrayList getOfflineFontList();

   /**
    * No default bodies are provided here, so implementations supply every method.
    */
   public static final class DefaultImpls {
   }
}
