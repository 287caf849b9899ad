/*
 * Offers two static ways to neutralize markup: clean parses the string with jsoup and keeps only
 * what one shared safelist allows, which the static block widens once at class load, while encode
 * hands the text to HtmlFilterRule.
 */
package club.galrinia.chaos.waf.util;

import club.galrinia.chaos.waf.rule.HtmlFilterRule;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.Safelist;

public class XssUtils {

    /**
     * jsoup 过滤标签内容的白名单
     */
    private static final Safelist WHITE_LIST = Safelist.basicWithImages();

    /**
     * jsoup 过滤标签内容的输出设置
     */
    private static final Document.OutputSettings OUTPUT_SETTINGS = new Document.OutputSettings().prettyPrint(false);

    /**
     * 默认 WHITE_LIST 配置规则，允许所有标签中的 style 样式，同时允许 img 的 data 格式的 src 属性
     */
    static {
        WHITE_LIST.addAttributes(":all", "style");
        WHITE_LIST.addProtocols("img", "src", "data");
    }

    private XssUtils() {
    }

    public static String clean(String content) {
        // Pretty printing is off, so the kept markup is not re-indented or re-wrapped.
        return Jsoup.clean(content, "", WHITE_LIST, OUTPUT_SETTINGS);
    }

    public static String encode(String content) {
        return HtmlFilterRule.filter(content);
    }

}
