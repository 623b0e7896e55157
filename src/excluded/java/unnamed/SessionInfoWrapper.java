/*
 * Reads the session id from the wrapped record, cast to SessionRecord.
 */
package unnamed;

public final class SessionInfoWrapper extends DataView {
   public SessionInfoWrapper(DataRecord data) {
      super(data);
   }

   public final String getSessionId() {
      return ((SessionRecord)this.record).getSessionId();
   }
}
