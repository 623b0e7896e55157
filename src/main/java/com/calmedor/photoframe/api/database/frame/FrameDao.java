package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.frame.Frame;

import kotlin.coroutines.Continuation;

/**
 * DAO for Frame entities, adding a bulk delete and a suspending load on top of BaseDao.
 */
public interface FrameDao extends BaseDao<Frame> {
  void deleteAll();

  Object loadFrames(final Continuation $completion);

  /**
   * Declares no default method bodies.
   */
  public static final class DefaultImpls {
  }

    // The Impl takes Frame; BaseDao's Object methods hand on to it.
    long insertReturningId(Frame obj);
    default long insertReturningId(Object obj) { return insertReturningId((Frame) obj); }
}
