package app.search;

/**
 * The one setting that points every line's base URL at another server: the system property
 * gdmusic.api.base (e.g. http://127.0.0.1:18080). When it is set, a base URL keeps its path and
 * query and takes the setting's scheme, host and port; unset, the code's own URLs stand.
 */
public final class ApiBase {
    public static final String PROPERTY = "gdmusic.api.base";

    private ApiBase() {
    }

    public static String of(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        int path = scheme < 0 ? -1 : url.indexOf('/', scheme + 3);
        String rest = path < 0 ? "" : url.substring(path);
        String trimmed = base.trim();
        return (trimmed.endsWith("/") ? trimmed.substring(0, trimmed.length() - 1) : trimmed) + rest;
    }
}
