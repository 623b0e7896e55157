/*
 * Date converter whose convert returns the very Date instance it receives.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateConverter extends sk0 {
    @Override
    public Date convert(Date date) {
        return date;
    }
}
