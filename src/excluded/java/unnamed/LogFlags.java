/*
 * Declares the verbose logging boolean flag, which defaults to false.
 */
package unnamed;

public abstract class LogFlags {

   public static final BooleanFlag VERBOSE_LOGGING_ENABLED = BooleanFlag.define("gads:log:verbose_enabled", false);
}
