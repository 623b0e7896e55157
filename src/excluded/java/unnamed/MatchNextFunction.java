/*
 * A function object whose invoke takes a MatchResultHolder and returns the next match of the same
 * pattern in the same input, or null when there is none. It searches again from where the previous
 * match ended.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatchNextFunction extends FunctionReferenceBase implements ValueCallback {

	public static final MatchNextFunction NEXT = new MatchNextFunction(1, MatchResultHolder.class, "next",

			"next()Lkotlin/text/MatchResult;", 0);

	@Override
	public final Object invoke(Object obj) {
		MatchResultHolder mb = (MatchResultHolder) obj;
		Intrinsics.checkNotNullParameter("p0", mb);
		// An empty match advances by one character so the search does not repeat.
		int end = (mb.matcher.end() == mb.matcher.start() ? 1 : 0) + mb.matcher.end();
		CharSequence input = mb.input;
		// After an empty match at the end, end is one past the input length. For example, input
		// "ab" with an empty match at 2 gives end 3, so no search happens and null is returned.
		if (end <= input.length()) {
			Matcher matcher = mb.matcher.pattern().matcher(input);
			Intrinsics.checkNotNullExpressionValue("matcher(...)", matcher);
			// A fresh Matcher is used, so the holder passed in keeps its own matcher state.
			// find(end) starts scanning at end.
			MatchResultHolder next = !matcher.find(end) ? null : new MatchResultHolder(matcher, input);
			if (next != null) {
				return next;
			}
		}
		return null;
	}

	public MatchNextFunction(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}
}
