/*
 * Builds the parameter for the bos_operationresult form, which shows an operation's title, error
 * text and success flag.
 */
package kd.tsc.tsrbs.common.utils;

import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;

/**
 * <b>功能描述：生成表单显示参数</b>
 */
public class GenerateFormShowParamUtils {

    /**
     * Only builds the parameter. The caller still has to show it on a view.
     */
    public static FormShowParameter generateBosOperationResultFormShowParam(String title, String errorMsg, boolean isSuccess) {
        FormShowParameter parameter = new FormShowParameter();
        parameter.setFormId("bos_operationresult");
        // Modal, so the result must be closed before the page behind it can be used again.
        parameter.getOpenStyle().setShowType(ShowType.Modal);
        parameter.setCustomParam("title", title);
        parameter.setCustomParam("errorMsg", errorMsg);
        parameter.setCustomParam("isSuccess", isSuccess);
        return parameter;
    }
}
