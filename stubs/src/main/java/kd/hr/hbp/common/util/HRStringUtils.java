// Stand-in of the host platform's API.
package kd.hr.hbp.common.util;

public class HRStringUtils {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
