package text.escape;

import java.io.Writer;

public class SurrogateTranslator extends CodePointTranslator {
	@Override
	public boolean translate(int codepoint, Writer out) {
		// Surrogate code points count as handled but write nothing.
		return codepoint >= Character.MIN_SURROGATE && codepoint <= Character.MAX_SURROGATE;
	}
}
