// Stand-in of the host platform's API.
package kd.bos.login.actions;

public class SerializationUtils {
    public static String toJsonString(Object value) {
        return kd.bos.dataentity.serialization.SerializationUtils.toJsonString(value);
    }
}
