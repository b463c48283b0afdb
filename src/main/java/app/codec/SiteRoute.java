/*
 * Enumerates three site routes. Each bundles a display label, a request endpoint, its host, a
 * short tag and a notice text.
 */
package app.codec;

public enum SiteRoute {
    DOMESTIC("\u56fd\u5185\u7248", "https://music.gdstudio.org/api.php", "music.gdstudio.org", "SITE-CN", "\u56fd\u5185\u7248\uff1a\u9ed8\u8ba4\u76f4\u8fde\u5165\u53e3\uff0c\u4f18\u5148\u4f7f\u7528\u3002"),
    INTERNATIONAL("\u56fd\u9645\u7248", "https://music.gdstudio.xyz/api.php", "music.gdstudio.xyz", "SITE-INTL", "\u56fd\u9645\u7248\uff1a\u5982\u8bbf\u95ee\u5f02\u5e38\uff0c\u8bf7\u5207\u6362\u5176\u4ed6\u7ebf\u8def\u3002"),
    /**
     * DOMESTIC and GDSTUDIO share the same url and host and differ only in label, tag and notice.
     * Code that picks a route by url or host alone cannot tell them apart.
     */
    GDSTUDIO("GDSTUDIO", "https://music.gdstudio.org/api.php", "music.gdstudio.org", "SITE-GDSTUDIO", "GDSTUDIO\uff1a\u56fd\u5185\u8bbf\u95ee\u5f02\u5e38\u65f6\u53ef\u7528\u7684\u7ad9\u70b9\u5165\u53e3\u3002");

    public final String label;
    public final String url;
    public final String host;
    public final String tag;
    public final String notice;

    /**
     * Fields are assigned in argument order: label, url, host, tag, notice.
     */
    SiteRoute(String label, String url, String host, String tag, String notice) {
        this.label = label;
        this.url = url;
        this.host = host;
        this.tag = tag;
        this.notice = notice;
    }

}
