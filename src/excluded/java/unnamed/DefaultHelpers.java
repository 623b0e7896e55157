/*
 * Shared constants: one PrimaryHelper and one SecondaryHelper, each created once.
 */
package unnamed;

public interface DefaultHelpers {
    PrimaryHelper primaryHelper = new PrimaryHelper();
    SecondaryHelper secondaryHelper = new SecondaryHelper();
}
