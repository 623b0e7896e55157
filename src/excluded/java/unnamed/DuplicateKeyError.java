/*
 * Holds a key and the two values that collided on it, and turns them into an
 * IllegalArgumentException whose message names both entries.
 */
package unnamed;

public final class DuplicateKeyError
{
	public final Object key;
	public final Object firstValue;
	public final Object secondValue;
	
	public DuplicateKeyError(Object key, Object firstValue, Object secondValue)
	{
		this.key = key;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}
	
	public final IllegalArgumentException createException()
	{
		// With key "a" and values 1 then 2, the message reads "Multiple entries with same key: a=1
		// and a=2"; null parts print as "null".
		StringBuilder sb = StringBuilders.builderOf("Multiple entries with same key: ", String.valueOf(key), "=",
				String.valueOf(firstValue), " and ");
		sb.append(String.valueOf(key));
		sb.append("=");
		sb.append(String.valueOf(secondValue));

		return new IllegalArgumentException(sb.toString());
	}
}
