package kd.tsc.tsrbs.common.utils;

/**
 * <b>功能描述：页面工具</b>
 */
public class PageUtils {

    /**
     * The same inputs give the same id, so one record reopens in its own tab.
     */
    public static String getPageId(String id, String appId, String formId, String rootPageId) {
        return String.join("_", rootPageId, appId, formId, id);
    }
}
