/*
 * Replaces substrings of the input using a fixed table, taking the longest matching key at each
 * position. The constructor copies the table with String keys, records each key's first character
 * in a bit set, and tracks the shortest and longest key lengths. translate uses the bit set to
 * skip positions quickly and the lengths to limit which substrings it tries.
 */
package text.escape;

import org.apache.commons.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;
import java.security.InvalidParameterException;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public class LookupTranslator extends CharSequenceTranslator {
	public final Map<String, String> lookup;
	public final BitSet prefixSet;
	public final int minLength;
	public final int maxLength;

	public LookupTranslator(Map<CharSequence, CharSequence> lookupMap) {
		if (lookupMap == null) {
			throw new InvalidParameterException(
					"lookupMap cannot be null");
		}
		this.lookup = new HashMap<>();
		this.prefixSet = new BitSet();
		// With an empty map, min stays Integer.MAX_VALUE and max stays 0; no bit is set, so
		// translate always returns 0.
		int currentMinLength = Integer.MAX_VALUE;
		int currentMaxLength = 0;

		for (Map.Entry<CharSequence, CharSequence> pair : lookupMap.entrySet()) {
			this.lookup.put(pair.getKey().toString(), pair.getValue().toString());
			this.prefixSet.set(pair.getKey().charAt(0));
			int sz = pair.getKey().length();
			if (sz < currentMinLength) {
				currentMinLength = sz;
			}
			if (sz > currentMaxLength) {
				currentMaxLength = sz;
			}
		}
		this.minLength = currentMinLength;
		this.maxLength = currentMaxLength;
	}

	@Override
	public int translate(CharSequence input, int index, Writer out)
			throws IOException {
		if (prefixSet.get(input.charAt(index))) {
			int max = maxLength;
			// Keeps the longest try within the remaining characters. For example, with maxLength
			// 6, input length 10 and index 7, max becomes 3.
			if (index + maxLength > input.length()) {
				max = input.length() - index;
			}
			// descend so as to get a greedy algorithm
			for (int i = max; i >= minLength; i--) {
				final CharSequence subSeq = input.subSequence(index, index + i);
				final String result = lookup.get(subSeq.toString());

				if (result != null) {
					out.write(result);
					return i;
				}
			}
		}
		// Zero tells the caller that nothing was consumed at this index.
		return 0;
	}

}
