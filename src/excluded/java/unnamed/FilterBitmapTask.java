/*
 * Coroutine body that runs a filter over each input source's bitmap and publishes one BitmapPair
 * per source to the repository's filterResults. A source with a bitmap first gets a pair holding
 * that bitmap twice, and its filtered slot is replaced when the filter yields a result. A source
 * without a bitmap gets a pair of nulls, so the output keeps the input's order and length. create
 * copies the task and stores the scope, and invoke runs it once with Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterBitmapTask extends SuspendLambda implements Function2
{
   public FilterBitmapTask(List list, EditorRepository repository, Continuation continuation)
   {
         super( 2, continuation );
      this.sources = list;
      this.processor = repository;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation)
   {
      FilterBitmapTask task = ( FilterBitmapTask ) this.create((CoroutineScope) coroutineScope , ( Continuation ) continuation );

      Unit unit = Unit.INSTANCE;

      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation)
   {
      FilterBitmapTask filterBitmapTask = new FilterBitmapTask(this.sources, this.processor, continuation);
      filterBitmapTask.coroutineScope = obj;

      return filterBitmapTask;
   }

   @Override
   public final Object invokeSuspend(Object obj)
   {
         CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      jb6.k0(obj);
		CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
      List sourcesList = this.sources;
      ArrayList arrayList = new ArrayList();

      Iterator iterator = ((Iterable) sourcesList).iterator();
      int index = 0;


      while ( iterator.hasNext() )
      {
         Object source = iterator.next();

         // currentIndex is this source's position, and so also the index of the pair added for it
         // below.
         int currentIndex = index;
         index++;
         
         // Index overflow guard
         if (currentIndex < 0)
         {
            h86.c0();
            throw null;
         }

         FilterInputSource inputSource = ( FilterInputSource ) source;
      
         Bitmap inputBitmap = inputSource.b();
         
         if (inputBitmap != null)
         {
            arrayList.add(new BitmapPair (inputBitmap, inputBitmap, 3));


            BitmapFilter bitmapFilter = new BitmapFilter(this.processor.e());

            bitmapFilter.setInput ( inputBitmap      );
            bitmapFilter.setFilter (inputSource.g() );
            bitmapFilter.apply   (                   );

            Bitmap bitmapResult = bitmapFilter.getResult();

            if ( bitmapResult != null )
            {
               // Each pass adds exactly one pair, so the pair at currentIndex is the one just
               // added for this source, and only its filtered slot is overwritten.
               BitmapPair filteredBitmap = (BitmapPair) z50.w0(
                     currentIndex, 
                     arrayList     );
               
               if ( filteredBitmap != null )
                  filteredBitmap.filtered = bitmapResult;

               continue;
            }

            // With no filter result, the pair added above keeps the input bitmap in both slots.
            continue;
         }

         arrayList.add(new BitmapPair(null, null, 15));
      }

      EditorRepository editorRepository = this.processor;
      // The whole list is published once, after the loop, with one entry per source in input
      // order.
      editorRepository.filterResults.i(arrayList);
      return Unit.INSTANCE;
   }

   public Object coroutineScope;
   public final List sources;
   public final EditorRepository processor;
}
