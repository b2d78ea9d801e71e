package text.escape;

import org.apache.commons.lang3.Range;
import org.apache.commons.text.translate.CodePointTranslator;

import java.io.IOException;
import java.io.Writer;

public class NumericEntityEscaper extends CodePointTranslator {

	public final Range<Integer> range;
	public final boolean between;

	/**
	 * When between is true, code points in the range are escaped; when it is false, those outside
	 * the range are escaped.
	 */
	public NumericEntityEscaper(final int below, final int above, final boolean between) {
		range = Range.between(below, above);
		this.between = between;
	}

	@Override
	public boolean translate(final int codepoint, final Writer out) throws IOException {
		// inside the range means not below its lower bound and not above its upper bound
		if (between == range.contains(codepoint)) {
			out.write("&#");
			// Written in decimal, so 233 becomes "&#233;".
			out.write(Integer.toString(codepoint, 10));
			out.write(';');
			return true;
		}
		return false;
	}

	public static NumericEntityEscaper between(final int codepointLow, final int codepointHigh) {
		return new NumericEntityEscaper(codepointLow, codepointHigh, true);
	}
}
