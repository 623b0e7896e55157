/*
 * Media source that forwards seeking, timing, support checks and play state to a wrapped source
 * and carries a list of filters alongside it. The filter list is copied into a FutureList at
 * construction and returned by getFilters. None of the forwarded calls consult it.
 */
package unnamed;

import java.util.List;

public final class FilteredMediaSource implements MediaSource
{
   public FilteredMediaSource(MediaSource delegate, List filterList )
   {
      this.delegate = delegate;
      this.filters = FutureList.copyOf( filterList );
   }

   @Override
   public final void seekTo( long seekToMs )
   {
      this.delegate.seekTo( seekToMs );
   }


   @Override
   public final long getDuration()
   {
      return this.delegate.getDuration();
   }

   @Override
   public final long getPosition()
   {
      return this.delegate.getPosition();
   }

   @Override
   public final boolean isSupported( Timeline timeline )
   {
      return this.delegate.isSupported( timeline );
   }

   public final FutureList getFilters()
   {
      return this.filters;
   }

   @Override
   public final boolean isPlaying()
   {
      return this.delegate.isPlaying();
   }

   public final MediaSource delegate;
   public final FutureList filters;
}
