package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.model.frame.Frame;

import java.util.concurrent.Callable;

import unnamed.nj4;

/**
 * dao and frame must be set before call(). A null dao fails at the first getDb.
 */
class DeleteFrameCallable implements Callable<nj4> {
   FrameDao_Impl dao;
   Frame frame;

   @Override
   public nj4 call() {
      FrameDao_Impl.getDb(this.dao).c();

      nj4 result;
      try {
         FrameDao_Impl.getDeletionAdapterOfFrame(this.dao).f(this.frame);
         FrameDao_Impl.getDb(this.dao).u();
         // result is set only after u() succeeds. Otherwise the exception propagates after q().
         result = nj4.a;
      } finally {
         FrameDao_Impl.getDb(this.dao).q();
      }

      return result;
   }
}
