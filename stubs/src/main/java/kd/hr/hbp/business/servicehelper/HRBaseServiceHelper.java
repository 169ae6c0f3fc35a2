// Stand-in of the host platform's API.
package kd.hr.hbp.business.servicehelper;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {
    public static final Map<String, DynamicObjectCollection> TABLES = new ConcurrentHashMap<>();
    private final String entityName;

    public HRBaseServiceHelper(String entityName) {
        this.entityName = entityName;
    }

    public DynamicObjectCollection queryOriginalCollection(String selectFields, QFilter[] filters) {
        DynamicObjectCollection result = new DynamicObjectCollection();
        for (DynamicObject row : TABLES.getOrDefault(entityName, new DynamicObjectCollection())) {
            if (Arrays.stream(filters).allMatch(filter -> filter.test(row))) {
                DynamicObject selected = new DynamicObject();
                for (String field : selectFields.split(",")) {
                    selected.set(field, row.get(field));
                }
                result.add(selected);
            }
        }
        return result;
    }
}
