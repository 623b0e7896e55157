package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.frame.Frame;

import unnamed.SyncFramesContinuation;

/**
 * DAO for Frame entities, adding a bulk delete and a suspending load on top of BaseDao.
 */
public interface FrameDao extends BaseDao<Frame> {
  void deleteAll();

  Object loadFrames(final SyncFramesContinuation $completion);

  /**
   * Declares no default method bodies.
   */
  public static final class DefaultImpls {
  }
}
