// Stand-in of the host platform's API.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
    private final String field;
    private final String op;
    private final Object value;

    public QFilter(String field, String op, Object value) {
        this.field = field;
        this.op = op;
        this.value = value;
    }

    public QFilter[] toArray() {
        return new QFilter[] { this };
    }

    /**
     * Ops besides "in" act as equality; the platform applies each operator.
     */
    public boolean test(DynamicObject row) {
        Object fieldValue = row.get(field);
        if ("in".equals(op)) {
            return ((Collection<?>) value).contains(fieldValue);
        }
        return Objects.equals(value, fieldValue);
    }
}
