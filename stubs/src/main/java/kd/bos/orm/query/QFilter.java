// Stand-in of the host platform's API.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * A condition on one field: "=" or "in" (a collection of values).
 */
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

    public boolean test(DynamicObject row) {
        Object fieldValue = row.get(field);
        if ("in".equals(op)) {
            return ((Collection<?>) value).contains(fieldValue);
        }
        if ("=".equals(op)) {
            return Objects.equals(value, fieldValue);
        }
        throw new UnsupportedOperationException(op);
    }
}
