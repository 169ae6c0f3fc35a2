// Stand-in of the host platform's API.
package kd.bos.form;

import java.util.ArrayList;
import java.util.List;

public class FormView {
    // each form shown and each notification, as "error: text", "success: text" or "tip: text"
    public final List<Object> shown = new ArrayList<>();
    private final FormShowParameter formShowParameter = new FormShowParameter();

    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    public void showForm(FormShowParameter parameter) {
        shown.add(parameter);
    }

    public void showErrorNotification(String text) {
        shown.add("error: " + text);
    }

    public void showSuccessNotification(String text) {
        shown.add("success: " + text);
    }

    public void showTipNotification(String text) {
        shown.add("tip: " + text);
    }
}
