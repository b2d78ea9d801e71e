/*
 * Checks each text escape translator only through what translate returns: the longest matching
 * lookup key wins, numeric entities are chosen by a code-point range, octal and Unicode escapes
 * are parsed to a bounded length, and lone surrogates are removed.
 */
package text.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TranslatorsTest {
    @Test
    public void lookupTakesTheLongestKey() {
        Map<CharSequence, CharSequence> map = new HashMap<>();
        map.put("&", "&amp;");
        map.put("&&", "AND");
        map.put("<", "&lt;");
        // Both "&" and "&&" are keys here, so "&&" must become AND rather than two &amp; entities.
        assertEquals("a AND b &amp; &lt;c", new LookupTranslator(map).translate("a && b & <c"));
    }

    @Test
    public void numericEntitiesInsideOrOutsideTheRange() {
        assertEquals("&#233;t&#233;", NumericEntityEscaper.between(0x7f, 0xff).translate("été"));
        // The false flag turns the range around: h (0x68) lies outside 0x7f to 0xff and is
        // escaped, while é inside it is kept.
        assertEquals("&#104;é", new NumericEntityEscaper(0x7f, 0xff, false).translate("hé"));
    }

    @Test
    public void octalStopsAtThreeDigitsBelowFour() {
        // In \477 the first digit is 4 or more, so only two digits are read: 047 gives ', and the
        // 7 stays as plain text.
        assertEquals("\n'7x", new OctalUnescaper().translate("\\12\\477x"));
        assertEquals("\u00ff", new OctalUnescaper().translate("\\377"));
    }

    @Test
    public void unicodeTakesExtraUsAndPlus() {
        UnicodeUnescaper unescaper = new UnicodeUnescaper();
        assertEquals("AB", unescaper.translate("\\uuu0041\\u+0042"));
        assertThrows(IllegalArgumentException.class, () -> unescaper.translate("\\u004"));
        assertThrows(IllegalArgumentException.class, () -> unescaper.translate("\\u00zz"));
    }

    @Test
    public void loneSurrogatesAreDropped() {
        assertEquals("ab", new SurrogateTranslator().translate("a\ud800b"));
    }
}
