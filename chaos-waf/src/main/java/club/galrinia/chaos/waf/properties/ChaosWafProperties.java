/*
 * Holds the WAF's XSS settings; xss stays null until setXss is called.
 */
package club.galrinia.chaos.waf.properties;

public class ChaosWafProperties {

    private XssProperties xss;

    public XssProperties getXss() {
        return xss;
    }

    public void setXss(XssProperties xss) {
        this.xss = xss;
    }
}
