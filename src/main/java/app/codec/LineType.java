/*
 * Enumerates the selectable lines, each carrying a display label and a code string. The code uses
 * hyphens where the constant name uses underscores; for example, FAST_MERGED has the code
 * FAST-MERGED.
 */
package app.codec;

public enum LineType {
    OFFICIAL("官方线路", "OFFICIAL"),
    API("API线路", "API"),
    SITE("站点线路", "SITE"),
    CUSTOM("自研线路", "CUSTOM"),
    FAST_MERGED("高速合并线路", "FAST-MERGED"),
    COMPREHENSIVE("综合线路1", "COMPREHENSIVE"),
    HYBRID("综合线路2（已移除）", "HYBRID"),
    COMPREHENSIVE3("综合线路3（已移除）", "COMPREHENSIVE3"),
    COMPREHENSIVE4("综合线路2", "COMPREHENSIVE4"),
    COMPREHENSIVE6("综合线路3", "COMPREHENSIVE6"),
    STABLE_LINE1("稳定线路1", "STABLE-LINE1"),
    MYSTERY_LINE1("神秘线路1", "MYSTERY-LINE1");

    public final String label;
    public final String code;

    LineType(String label, String code) {
        this.label = label;
        this.code = code;
    }
}
