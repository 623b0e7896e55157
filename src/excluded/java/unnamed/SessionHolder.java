/*
 * Pairs a fixed Session with a mutable list of items that starts out empty.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionHolder {
    public final ArrayList items = new ArrayList();
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
