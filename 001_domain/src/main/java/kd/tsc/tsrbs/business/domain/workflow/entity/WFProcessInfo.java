/*
 * Input for initProcess. Its name becomes the process name, for example "Offer approval".
 */
package kd.tsc.tsrbs.business.domain.workflow.entity;

import net.sf.cglib.core.Converter;

/**
 * 自由流程信息
 */
public class WFProcessInfo implements Converter {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * As a cglib Converter, this returns each value unchanged, so a BeanCopier that copies with it
     * passes values through as they are.
     */
    @Override
    public Object convert(Object value, Class target, Object context) {
        return value;
    }
}
