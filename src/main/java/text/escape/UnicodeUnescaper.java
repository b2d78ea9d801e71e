/*
 * Decodes escapes made of a backslash, one or more u characters, an optional plus sign, then four
 * hex digits into one char. It returns how many input characters were consumed, or zero when there
 * is no escape at the index.
 */
package text.escape;

import org.apache.commons.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;

public class UnicodeUnescaper extends CharSequenceTranslator {
	@Override
	public int translate(CharSequence input, int index, Writer out) throws IOException {
		if (input.charAt(index) == '\\' && index + 1 < input.length() && input.charAt(index + 1) == 'u') {
			// consume optional additional 'u' chars
			int i = 2;
			while (index + i < input.length() && input.charAt(index + i) == 'u') {
				i++;
			}

			if (index + i < input.length() && input.charAt(index + i) == '+') {
				i++;
			}

			if (index + i + 4 <= input.length()) {
				// Get 4 hex digits
				CharSequence unicode = input.subSequence(index + i, index + i + 4);

				try {
					int value = Integer.parseInt(unicode.toString(), 16);
					out.write((char) value);
				} catch (NumberFormatException nfe) {
					// Digits that are not hex are reported as an IllegalArgumentException that
					// wraps the parse error.
					throw new IllegalArgumentException("Unable to parse unicode value: " + unicode, nfe);
				}
				return i + 4;
			} else {
				// An escape cut short by the end of the input fails here instead of passing
				// through unchanged.
				throw new IllegalArgumentException("Less than 4 hex digits in unicode value: '" + input.subSequence(index, input.length()) + "' due to end of CharSequence");
			}
		}
		return 0;
	}
}
