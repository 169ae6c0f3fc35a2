// Stand-in of the host platform's API.
package kd.bos.logging;

public class LogFactory {
    public static Log getLog(Class<?> type) {
        return new Log(type);
    }
}
