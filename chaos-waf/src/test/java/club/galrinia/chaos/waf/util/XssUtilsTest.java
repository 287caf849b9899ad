/*
 * Checks XssUtils: clean drops a script element together with its body but keeps style attributes
 * and data: image sources, and encode escapes &, <, >, double quotes and single quotes as
 * entities.
 */
package club.galrinia.chaos.waf.util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class XssUtilsTest {

    @Test
    void cleanDropsScriptAndKeepsStyleAndDataImages() {
        String html = "<p style=\"color:red\">hi<script>alert(1)</script></p><img src=\"data:image/png;base64,AAAA\">";
        assertEquals("<p style=\"color:red\">hi</p><img src=\"data:image/png;base64,AAAA\">", XssUtils.clean(html));
    }

    @Test
    void encodeEscapesMarkup() {
        assertEquals("&lt;a href=&quot;x&quot; title=&#39;t&#39;&gt;A &amp; B&lt;/a&gt;",
                XssUtils.encode("<a href=\"x\" title='t'>A & B</a>"));
    }
}
