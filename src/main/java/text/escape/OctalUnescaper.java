/*
 * Turns a backslash followed by one to three octal digits into the single character with that
 * value. It returns the number of input characters consumed, or zero when no escape starts at the
 * index.
 */
package text.escape;

import org.apache.commons.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;

public class OctalUnescaper extends CharSequenceTranslator {

	public final boolean isOctalDigit(final char ch) {
		return ch >= '0' && ch <= '7';
	}

	@Override
	public int translate(CharSequence input, int index, Writer out) throws IOException {
		final int remaining = (input.length() - index) - 1;
		StringBuilder builder = new StringBuilder();

		if ((input.charAt(index) == '\\') && (remaining > 0) && (isOctalDigit(input.charAt(index + 1)))) {
			int next = index + 1;
			int next2 = index + 2;
			int next3 = index + 3;

			builder.append(input.charAt(next));

			if ((remaining > 1) && (isOctalDigit(input.charAt(next2)))) {
				builder.append(input.charAt(next2));

				// A third digit is taken only when the first digit is 0 to 3, which keeps the
				// value at or below octal 377 (255). For example, \477 yields octal 47 and leaves
				// the final 7 in the input.
				if ((remaining > 2) && (input.charAt(next) < '4') && (isOctalDigit(input.charAt(next3)))) {
					builder.append(input.charAt(next3));
				}
			}

			out.write(Integer.parseInt(builder.toString(), 8));
			// The count covers the backslash plus every digit read.
			return 1 + builder.length();
		}
		return 0;
	}
}
