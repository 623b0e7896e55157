/*
 * Abstract single-object map whose toString joins the simple class name and
 * ViewFinder.identityString with an at sign.
 */
package unnamed;

public abstract class Mapper
{
	public Mapper() {
		super();
	}
	
	public abstract Object map(final Object p0);
	
	@Override
	public final String toString() {
		return this.getClass().getSimpleName() + "@" + ViewFinder.identityString(this);
	}
}
