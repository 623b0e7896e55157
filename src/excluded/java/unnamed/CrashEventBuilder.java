/*
 * Holds a crash event's fields and passes them to the ji constructor once type and frames are
 * non-null and initBits equals 1; otherwise it throws IllegalStateException.
 */
package unnamed;

import java.util.List;

public final class CrashEventBuilder {
   public byte initBits;
   public int overflowCount;
   public List frames;
   public qf0 metadata;
   public String name;
   public String type;

   public final ji build() {
      if(this.initBits == 1) {
         String type = this.type;
         if(type != null) {
            List frames = this.frames;
            if(frames != null) {
               return new ji(type, this.name, frames, this.metadata, this.overflowCount);
            }
         }
      }

      // sb gathers one entry per missing property, e.g. " type overflowCount" when type is null
      // and initBits is 0.
      StringBuilder sb = new StringBuilder();
      if(this.type == null) {
         sb.append(" type");
      }
      if(this.frames == null) {
         sb.append(" frames");
      }
      if((this.initBits & 1) == 0) {
         sb.append(" overflowCount");
      }
      throw new IllegalStateException(k0.l("Missing required properties:", sb));
   }
}
