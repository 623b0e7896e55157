/*
 * Adapts one underlying extractor to the ContainerExtractor interface and chooses that extractor
 * at construction. Mode 1 wraps a PNG SampleExtractor, mode 0 a BMP one, and the no-argument
 * constructor sets mode 2 with a GenericImageExtractor. Sniffing, initialization, reading and
 * seeking are all forwarded unchanged to that delegate, and getFormats returns the same empty
 * sequence in every mode.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ImageSniffingExtractor implements ContainerExtractor {
   /**
    * With 0 or 1, methods call the delegate through its SampleExtractor type; with any other
    * value, they call it through the interface.
    */
   public final int mode;
   public final ContainerExtractor delegate;

   @Override
   public final List getFormats() {
      // Every branch returns ArraySequence.EMPTY, so no mode reports any formats.
      switch (mode) {

         case 0: {
            SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
            return ArraySequence.EMPTY;
         }

         case 1: {
            SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
            return ArraySequence.EMPTY;
         }
         default: {
            SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
            return ArraySequence.EMPTY;
         }
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      switch (mode) {

         // The break here and the return in the default branch both end the method the same way.
         case 1: {
            SampleExtractor extractor = (SampleExtractor) delegate;
            extractor.seek(position, timeUs);
            break;
         }

         case 0: {
            SampleExtractor extractor = (SampleExtractor) delegate;
            extractor.seek(position, timeUs);
            break;

         }

         default: {
            delegate.seek(position, timeUs);
            return;
         }
      }
   }


   @Override
   public final int read(StreamReader input, SeekPosition seekPosition) throws IOException {
      // The delegate's result code is returned unchanged, and any IOException it throws propagates
      // to the caller.
      switch (mode) {

         case 1: {
            SampleExtractor extractor = (SampleExtractor) delegate;
            return extractor.read(input, seekPosition);
         }

         case 0: {
            SampleExtractor extractor = (SampleExtractor) delegate;
            return extractor.read(input, seekPosition);
         }

         default: {
            return delegate.read(input, seekPosition);
         }
      }
   }


   @Override
   public final boolean sniff(StreamReader input) {
      switch (mode) {
         case 0: {
            SampleExtractor extractor = (SampleExtractor) delegate;
            return extractor.sniff(input);
         }

         case 1: {
            SampleExtractor extractor = (SampleExtractor) delegate;
            return extractor.sniff(input);
         }

         default: {
            return this.delegate.sniff(input);
         }
      }
   }

   @Override
   public final void init(FrameSink frameSink) {
      switch (mode) {

         case 1: {
            SampleExtractor extractor = (SampleExtractor) delegate;
            extractor.init(frameSink);
            break;
         }

         case 0: {
            SampleExtractor extractor = (SampleExtractor) delegate;
            extractor.init(frameSink);
            break;

         }

         default: {
            delegate.init(frameSink);
         }
      }

   }

   public ImageSniffingExtractor() {
      this.mode = 2;
      this.delegate = new GenericImageExtractor();
   }

   /**
    * Any mode other than 1 gets the BMP delegate, so a 2 passed here also gets it and then calls
    * it through the interface.
    */
   public ImageSniffingExtractor(int mode) {
      this.mode = mode;
      switch (mode) {
         case 1: {
            this.delegate = new SampleExtractor("image/png", 0x8950, 2);
            break;
         }

         default: {
            this.delegate = new SampleExtractor("image/bmp", 0x424D, 2);
            break;
         }
      }
   }
}
