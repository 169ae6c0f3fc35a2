package kd.tsc.tsrbs.common.utils;

/**
 * <b>功能描述：页面工具</b>
 */
public class PageUtils {

    /**
     * The page id of a form opened from a root page: the same inputs give the same id, so one
     * record reopens in its own tab.
     */
    public static String getPageId(String id, String appId, String formId, String rootPageId) {
        return String.join("_", rootPageId, appId, formId, id);
    }
}
