package club.galrinia.chaos.waf.properties;

/**
 * XSS 配置
 */
public class XssProperties {
}
