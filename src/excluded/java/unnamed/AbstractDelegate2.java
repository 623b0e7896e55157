/*
 * Abstract subclass of LayoutWidgetBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractDelegate2 extends LayoutWidgetBase {
}
