// Stand-in of the host platform's API.
package kd.bos.form;

import kd.bos.list.ListShowParameter;

public class ShowFormHelper {
    /**
     * Ignores lookUp and multiSelect, which the platform sets on the list.
     */
    public static ListShowParameter createShowListForm(String billFormId, boolean lookUp, int f7Style, boolean multiSelect) {
        ListShowParameter parameter = new ListShowParameter();
        parameter.setBillFormId(billFormId);
        return parameter;
    }
}
