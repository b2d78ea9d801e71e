package text.escape;

import java.io.IOException;
import java.io.Writer;

public class NumericEntityEscaper extends CodePointTranslator {

	public final d0.a.a.a.a<Integer> range;
	public final boolean between;

	/**
	 * When between is true, code points in the range are escaped; when it is false, those outside
	 * the range are escaped.
	 */
	public NumericEntityEscaper(final int below, final int above, final boolean between) {
		range = new d0.a.a.a.a<>(below, above, null);
		this.between = between;
	}

	@Override
	public boolean translate(final int codepoint, final Writer out) throws IOException {
		// inside the range means not below its lower bound and not above its upper bound
		if (between == (range.c.compare(codepoint, range.f) > -1 && range.c.compare(codepoint, range.e) < 1)) {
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
