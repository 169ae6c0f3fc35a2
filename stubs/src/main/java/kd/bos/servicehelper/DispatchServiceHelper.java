// Stand-in of the host platform's API.
package kd.bos.servicehelper;

import java.lang.reflect.Method;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.hr.hrmp.ConsumeMsgService;
import kd.tsc.tstpm.TalentPoolServiceApi;

public class DispatchServiceHelper {
    private static final Map<String, Object> SERVICES = Map.of(
            "tstpm/talentPoolServiceApi", TalentPoolServiceApi.INSTANCE,
            "hrmp/consumeMsgService", new ConsumeMsgService());

    /**
     * Ignores cloud and reaches only the SERVICES entries; the platform routes the call by cloud,
     * app and service.
     */
    public static Object invokeBizService(String cloud, String app, String service, String method, Object... params) {
        Object target = SERVICES.get(app + "/" + service);
        for (Method candidate : target == null ? new Method[0] : target.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.getParameterCount() == params.length) {
                try {
                    return candidate.invoke(target, params);
                } catch (ReflectiveOperationException e) {
                    throw new KDBizException(method + " failed: " + (e.getCause() == null ? e : e.getCause()));
                }
            }
        }
        throw new KDBizException("No " + app + "/" + service + "." + method);
    }
}
