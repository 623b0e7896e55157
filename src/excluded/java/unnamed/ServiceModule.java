/*
 * Message builder that adds nothing beyond passing its component context to the base class.
 */
package unnamed;

public final class ServiceModule extends AbstractMessageBuilder {

  public ServiceModule(ComponentContext context) {
    super(context);
  }
}
