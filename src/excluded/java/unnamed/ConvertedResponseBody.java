/*
 * Response body that only reports the media type and length captured at construction. Its bytes
 * can never be read.
 */
package unnamed;

public final class ConvertedResponseBody extends ResponseBody
{
   public ConvertedResponseBody( MediaType mediaType, long contentLength )
   {
      this.mediaType = mediaType;
      this.length = contentLength;
   }

   @Override
   public final long contentLength()
   {
      return this.length;
   }

   @Override
   public final MediaType contentType()
   {
      return this.mediaType;
   }

   @Override
   public final BufferedSource source()
   {
      // Any attempt to stream this body fails, so code holding it may only query its type and
      // length.
      throw new IllegalStateException("Cannot read raw response body of a converted body.");
   }

   public final MediaType mediaType;
   public final long length;
}
