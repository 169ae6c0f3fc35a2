/*
 * Indexes a DynamicObjectCollection by one property so callers can look rows up by that value.
 */
package kd.tsc.tsrbs.common.utils;

import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * <b>功能描述：动态对象工具</b>
 */
public class DynamicObjectUtils {

    public static Map<Object, DynamicObject> dyoCollToMap(DynamicObjectCollection collection, String property) {
        // When keys repeat, the earlier object is kept: two rows with mid 40 map 40 to the first.
        // An empty collection gives an empty map.
        return collection.stream().collect(Collectors.toMap(dyo -> dyo.get(property), dyo -> dyo, (first, second) -> first));
    }
}
