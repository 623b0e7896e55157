/*
 * Clips a wrapped period loader at endPositionUs, where Long.MIN_VALUE means no end. Most calls
 * pass straight to the source. Reported buffered and load positions at or past the end become
 * Long.MIN_VALUE, and seek tolerances are narrowed so results stay inside [0, end].
 * Discontinuities and seek and selection results are checked against that range with
 * Checks.checkState. The loader registers itself as the source's callback in prepare, relays
 * onPrepared and onContinueLoadingRequested to its own callback, and wraps the source's sample
 * streams in ClippedSampleStream objects that refer back to it.
 */
package unnamed;

public final class ClippingSequenceLoader implements PeriodLoader, PeriodLoaderCallback {
   /**
    * Set only in prepare, and both relayed callbacks dereference it, so prepare must run before
    * the source reports back.
    */
   public PeriodLoaderCallback callback;
   public final PeriodLoader source;
   /**
    * Holds one slot per stream array passed to selectTracks, and a slot is null where that index
    * has no stream; seekToUs clears sentEndOfStream on each non-null entry.
    */
   public ClippedSampleStream[] childStreams;
   /**
    * Starts at 0, so isPendingDiscontinuity is true until seekToUs, selectTracks or
    * readDiscontinuity stores -9223372036854775807L, the value that marks no pending reset.
    */
   public long pendingResetPositionUs;
   public long endPositionUs;

   public ClippingSequenceLoader(SourcePeriodLoader source, long endPositionUs) {
      this.source = source;
      this.childStreams = new ClippedSampleStream[0];
      this.pendingResetPositionUs = 0L;
      this.endPositionUs = endPositionUs;
   }

   @Override
   public final void maybeThrowError() {
      this.source.maybeThrowError();
   }

   @Override
   public final void discardBuffer(long positionUs) {
      this.source.discardBuffer(positionUs);
   }

   @Override
   public final long getBufferedPositionUs() {
      long bufferedPositionUs = this.source.getBufferedPositionUs();
      // Example with end 5,000,000: a source value of 5,000,000 is not below the end and comes
      // back as Long.MIN_VALUE, while 4,000,000 is returned unchanged; with no end, every value
      // except Long.MIN_VALUE passes through.
      return bufferedPositionUs != Long.MIN_VALUE && (this.endPositionUs == Long.MIN_VALUE || bufferedPositionUs < this.endPositionUs) ? bufferedPositionUs : Long.MIN_VALUE;
   }

   @Override
   public final long getNextLoadPositionUs() {
      long nextLoadPositionUs = this.source.getNextLoadPositionUs();
      return nextLoadPositionUs != Long.MIN_VALUE && (this.endPositionUs == Long.MIN_VALUE || nextLoadPositionUs < this.endPositionUs) ? nextLoadPositionUs : Long.MIN_VALUE;
   }

   @Override
   public final boolean isLoading() {
      return this.source.isLoading();
   }

   @Override
   public final boolean continueLoading(LoadingState state) {
      return this.source.continueLoading(state);
   }

   @Override
   public final void reevaluateBuffer(long positionUs) {
      this.source.reevaluateBuffer(positionUs);
   }

   @Override
   public final void prepare(PeriodLoaderCallback callback, long positionUs) {
      this.callback = callback;
      this.source.prepare(this, positionUs);
   }

   @Override
   public final void onPrepared(PeriodLoader loader) {
      this.callback.onPrepared(this);
   }

   @Override
   public final void onContinueLoadingRequested(MediaSource loader) {
      this.callback.onContinueLoadingRequested(this);
   }

   @Override
   public final TrackGroupArray getTrackGroups() {
      return this.source.getTrackGroups();
   }

   @Override
   public final long getAdjustedSeekPositionUs(long positionUs, SeekTolerance tolerance) {
      // Position 0 is returned without consulting the source.
      if (positionUs == 0L) {
         return 0L;
      } else {
         // Caps the before tolerance at positionUs so the adjusted seek cannot fall below 0; for
         // example, position 1,000 with before 5,000 gives 1,000.
         long toleranceBeforeUs = Math.max(0L, Math.min(tolerance.beforeUs, positionUs));
         long endPositionUs = this.endPositionUs;
         long maxAfterUs;
         if (endPositionUs == Long.MIN_VALUE) {
            maxAfterUs = Long.MAX_VALUE;
         } else {
            // Limits the after tolerance to the distance left to the end; for example, end 10,000
            // and position 8,000 allow at most 2,000. When the position is past the end the
            // difference is negative, and the max on the next use turns it into 0.
            maxAfterUs = endPositionUs - positionUs;
         }

         long toleranceAfterUs = tolerance.afterUs;
         long clippedAfterUs = Math.max(0L, Math.min(toleranceAfterUs, maxAfterUs));
         SeekTolerance adjusted = tolerance;
         // Builds a new tolerance object only when a value was clamped; otherwise the caller's
         // instance is passed on.
         if (toleranceBeforeUs != tolerance.beforeUs || clippedAfterUs != toleranceAfterUs) {
            adjusted = new SeekTolerance(toleranceBeforeUs, clippedAfterUs);
         }

         return this.source.getAdjustedSeekPositionUs(positionUs, adjusted);
      }
   }

   @Override
   public final long readDiscontinuity() {
      if (this.isPendingDiscontinuity()) {
         // Saves the reset position before clearing it, because the recursive call below needs the
         // cleared state to take the source branch.
         long resetPositionUs = this.pendingResetPositionUs;
         this.pendingResetPositionUs = -9223372036854775807L;
         // With the pending reset cleared, this reads the source's own discontinuity.
         long discontinuityUs = this.readDiscontinuity();
         if (discontinuityUs != -9223372036854775807L) {
            return discontinuityUs;
         }

         // Falls back to the saved reset position only when the source reports none of its own.
         return resetPositionUs;
      } else {
         long discontinuityUs = this.source.readDiscontinuity();
         if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
         } else {
            // Any real discontinuity from the source must lie in [0, end]; otherwise checkState
            // fails.
            Checks.checkState(discontinuityUs >= 0L);
            long endPositionUs = this.endPositionUs;
            Checks.checkState(endPositionUs == Long.MIN_VALUE || discontinuityUs <= endPositionUs);
            return discontinuityUs;
         }
      }
   }

   @Override
   public final long seekToUs(long positionUs) {
      // Seeking cancels any pending reset and lets every wrapped stream signal end of stream
      // again.
      this.pendingResetPositionUs = -9223372036854775807L;
      ClippedSampleStream[] streams = this.childStreams;
      boolean valid = false;

      for (ClippedSampleStream stream : streams) {
         if (stream != null) {
            stream.sentEndOfStream = false;
         }
      }

      long seekPositionUs = this.source.seekToUs(positionUs);
      // The source's result is accepted when it equals the request exactly, even a negative one; a
      // different result must be at least 0 and, when there is an end, no greater than it.
      if (seekPositionUs != positionUs) {
         if (seekPositionUs >= 0L) {
            long endPositionUs = this.endPositionUs;
            if (endPositionUs == Long.MIN_VALUE || seekPositionUs <= endPositionUs) {
               valid = true;
            }
         }
      } else {
         valid = true;
      }

      Checks.checkState(valid);
      return seekPositionUs;
   }

   @Override
   public final long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, TrackSampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
      int length = streams.length;
      this.childStreams = new ClippedSampleStream[length];
      TrackSampleStream[] childSampleStreams = new TrackSampleStream[length];

      // Each non-null entry must be a ClippedSampleStream, or the cast throws. The source receives
      // the unwrapped child streams.
      for (int index = 0; index < streams.length; ++index) {
         ClippedSampleStream[] clippedStreams = this.childStreams;
         ClippedSampleStream clipped = (ClippedSampleStream)streams[index];
         clippedStreams[index] = clipped;
         TrackSampleStream child;
         if (clipped == null) {
            child = null;
         } else {
            child = clipped.childStream;
         }

         childSampleStreams[index] = child;
      }

      long selectedPositionUs = this.source.selectTracks(selections, mayRetainStreamFlags, childSampleStreams, streamResetFlags, positionUs);
      long expectedPositionUs = this.isPendingDiscontinuity() && positionUs == 0L ? 0L : positionUs;
      // Selecting tracks consumes any pending reset, just as a seek does.
      this.pendingResetPositionUs = -9223372036854775807L;
      boolean valid = true;
      // Uses the same range rule as seekToUs: only a result that differs from the expected
      // position must lie in [0, end].
      if (selectedPositionUs != expectedPositionUs) {
         if (selectedPositionUs >= 0L) {
            long endPositionUs = this.endPositionUs;
            if (endPositionUs != Long.MIN_VALUE && selectedPositionUs > endPositionUs) {
               valid = false;
            }
         } else {
            valid = false;
         }
      }

      Checks.checkState(valid);

      for (int index = 0; index < streams.length; ++index) {
         TrackSampleStream child = childSampleStreams[index];
         if (child == null) {
            this.childStreams[index] = null;
         } else {
            ClippedSampleStream[] clippedStreams = this.childStreams;
            ClippedSampleStream clipped = clippedStreams[index];
            // Reuses the existing wrapper when it already wraps this child, and wraps a new one
            // otherwise. The result is written back into streams, so the caller always holds
            // wrappers and never the source's own streams.
            if (clipped == null || clipped.childStream != child) {
               clippedStreams[index] = new ClippedSampleStream(this, child);
            }
         }

         streams[index] = this.childStreams[index];
      }

      return selectedPositionUs;
   }

   public final boolean isPendingDiscontinuity() {
      return this.pendingResetPositionUs != -9223372036854775807L;
   }
}
