/*
 * Escapes the five HTML special characters one char at a time, so text that is already escaped is
 * escaped again: &lt; becomes &amp;lt;.
 */
package club.galrinia.chaos.waf.rule;

/**
 * HTML 转义规则，使内容按原文显示，其中的标签不会执行
 */
public class HtmlFilterRule {

    private HtmlFilterRule() {
    }

    public static String filter(String content) {
        // content must not be null; as an example, a<b becomes a&lt;b.
        StringBuilder builder = new StringBuilder(content.length());
        for (char c : content.toCharArray()) {
            switch (c) {
                case '&' -> builder.append("&amp;");
                case '<' -> builder.append("&lt;");
                case '>' -> builder.append("&gt;");
                case '"' -> builder.append("&quot;");
                case '\'' -> builder.append("&#39;");
                default -> builder.append(c);
            }
        }
        return builder.toString();
    }
}
