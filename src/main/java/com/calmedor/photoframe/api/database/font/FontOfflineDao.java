/*
 * Declares offline-font access on top of BaseDao: a single-font getter, a Flow of offline fonts, a
 * list snapshot, and a suspending updateSuspend. The default update method forwards to
 * updateSuspend with the same arguments.
 */
package com.calmedor.photoframe.api.database.font;

import kotlin.coroutines.Continuation;
import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.font.FontOffline;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface FontOfflineDao extends BaseDao<FontOffline> {
   FontOffline getOfflineFont();

   Flow observeOfflineFonts();

   ArrayList getOfflineFontList();

   public static final class DefaultImpls {
   }
    Object updateSuspend(Object o, Continuation continuation);
    default Object update(Object obj, Continuation continuation) { return updateSuspend(obj, continuation); }
}
