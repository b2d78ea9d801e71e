/*
 * Reports each surrogate code point as handled while writing nothing, so surrogates are dropped
 * from the output.
 */
package text.escape;

import org.apache.commons.text.translate.CodePointTranslator;

import java.io.Writer;

public class SurrogateTranslator extends CodePointTranslator {
	@Override
	public boolean translate(int codepoint, Writer out) {
		return codepoint >= Character.MIN_SURROGATE && codepoint <= Character.MAX_SURROGATE;
	}
}
