/*
 * Gives form plugins helpers around standard resumes. They open a resume detail page, check
 * talent-pool permission for selected resumes through the remote talent-pool service, and open a
 * talent-pool picker for the permitted ids. They also save reserve records for chosen pools, and
 * map resume ids to their main record's data status. selectTalentPool stores the permitted ids as
 * JSON in the plugin's page cache, and saveTalent reads that entry back, so on the same page the
 * picker step must come before the save. Remote results are JSON maps with flag, titleMsg and
 * error-text entries.
 */
package kd.tsc.tsrbs.business.domain.stdrsm.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowFormHelper;
import kd.bos.form.ShowType;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.ListShowParameter;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.tsc.tsrbs.common.utils.DynamicObjectUtils;
import kd.tsc.tsrbs.common.utils.GenerateFormShowParamUtils;
import kd.tsc.tsrbs.common.utils.PageUtils;

/**
 * <b>功能描述：标准简历服务</b><br>
 */
public class StdRsmCommonService {
    private static final Log LOG =  LogFactory.getLog(StdRsmCommonService.class);

    // 人才库服务api
    private static final String KEY_TALENTPOOLSERVICEAPI = "talentPoolServiceApi";
    // 有权限的标准简历ids
    private static final String KEY_CANDIDATEIDSWITHRIGHTS = "candidateidswithrights";
    /**
     * Created eagerly in the static block and shared by all callers through getInstance.
     */
    private static final StdRsmCommonService stdRsmCommonService;
    static {
        stdRsmCommonService = new StdRsmCommonService();
    }
    public static StdRsmCommonService getInstance() {
        return stdRsmCommonService;
    }


    /**
     * <b>功能描述：跳转至简历查看界面<br></b>
     */
    public void showStandardResumePage(AbstractFormPlugin plugin, Long stdRsmId) {
        FormShowParameter stdResShowParameter = new FormShowParameter();
        // The page id is built by PageUtils from the resume id, the current app id, the detail
        // form id and the root page id.
        String pageId = PageUtils.getPageId(String.valueOf(stdRsmId), plugin.getView().getFormShowParameter().getAppId(), "tstpm_candidate_detail",
                plugin.getView().getFormShowParameter().getRootPageId());
        stdResShowParameter.setPageId(pageId);
        stdResShowParameter.setFormId("tstpm_candidate_detail");
        stdResShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        // The detail form receives the resume id under the custom parameter "id".
        stdResShowParameter.setCustomParam("id", stdRsmId);

        plugin.getView().showForm(stdResShowParameter);
    }

    /**
     * 选择人才库
     */
    public void selectTalentPool(AbstractFormPlugin plugin, List<Long> listWithoutDuplicates) {
        // The permitted ids are cached as JSON under this key so saveTalent can send them with the
        // pools chosen in the picker.
        plugin.getPageCache().put(KEY_CANDIDATEIDSWITHRIGHTS, SerializationUtils.toJsonString(listWithoutDuplicates));
        ListShowParameter listShowParameter = ShowFormHelper.createShowListForm("tstpm_talentpoolmgt", true, 0, true);
        // The list form created above is opened with the tree-list picker as its form id.
        listShowParameter.setFormId("tstpm_talenttreelistf7");
        listShowParameter.setCaption(ResManager.loadKDString("储备标准简历到人才库", "StdRsmCommonService_1", "tsc-tsrbs-bussiness"));
        // The close callback's action id is the picker form id, which lets the plugin recognise
        // this picker when it closes.
        listShowParameter.setCloseCallBack(new CloseCallBack(plugin, "tstpm_talenttreelistf7"));
        listShowParameter.setCustomParam("pageNumber", "tstpm_stdrsm");
        listShowParameter.setCustomParam("permissionItem", "1Y+/5TTR4HPX");
        plugin.getView().showForm(listShowParameter);
    }

    /**
     * <b>功能描述：人才库权限校验<br></b>
     */
    public void validateTalentRight(AbstractFormPlugin plugin, List<Long> selectPkIds, String pageNumber, String actionId) {
        // The remote check gets the selected ids, the "savetalent" operation and the caller's page
        // number, and returns a JSON string.
        String resultStr = (String)DispatchServiceHelper.invokeBizService("tsc", "tstpm",
                KEY_TALENTPOOLSERVICEAPI, "checkPermission", new Object[] { selectPkIds, "savetalent",pageNumber});
        LOG.info("validateTalentRight.params:{},{},{}",selectPkIds,pageNumber,resultStr);
        // An empty reply is treated as having no view permission on the resumes (the else branch
        // below).
        if (HRStringUtils.isNotEmpty(resultStr)) {
            Map<String, Object> result = (Map<String, Object>)SerializationUtils.fromJsonString(resultStr, Map.class);
            Boolean isSuccess = (Boolean)result.get("flag");
            String titleMsg = (String)result.get("titleMsg");
            String errorMsgTotal = (String)result.get("errorMsgTotal");
            Integer errorMsgNum = (Integer)result.get("errorMsgNum");
            // Ids are rebuilt through toString because JSON numbers may come back as Integer or
            // Long; an Integer 7 becomes "7" and then 7L.
            List<Long> candidateIds = ((List<Object>)result.get("candidateIds")).stream().map(obj -> Long.valueOf(obj.toString()))
                    .collect(Collectors.toList());
            // On failure, a non-empty candidateIds list opens the modal result form. Otherwise a
            // single error becomes a notification, and several errors open the operation-result
            // form.
            if (!isSuccess) {
                String operateName = ResManager.loadKDString("储备到人才库", "", "");
                if (!candidateIds.isEmpty()) {
                    FormShowParameter parameters = new FormShowParameter();
                    parameters.getOpenStyle().setShowType(ShowType.Modal);
                    parameters.setFormId("tspr_appfileopresult");
                    parameters.setShowTitle(false);
                    parameters.setCustomParam("operateName", operateName);
                    // Each id maps to itself; a duplicate id in candidateIds would make toMap
                    // throw IllegalStateException.
                    Map<Object, Object> pkNumbers = candidateIds.stream().collect(Collectors.toMap(pkId -> pkId, obj -> obj));
                    parameters.setCustomParam("pkNumbers", pkNumbers);
                    parameters.setCustomParam("successPkIds", candidateIds);
                    parameters.setCustomParam("title", titleMsg);
                    parameters.setCustomParam("hasMore", false);
                    parameters.setCustomParam("errorMsg", errorMsgTotal);
                    // The close callback carries the caller's actionId so the caller can resume
                    // its own flow.
                    parameters.setCloseCallBack(new CloseCallBack(plugin, actionId));
                    plugin.getView().showForm(parameters);
                } else if (errorMsgNum == 1) {
                    plugin.getView().showErrorNotification(titleMsg);
                } else {
                    FormShowParameter formShowParameter = GenerateFormShowParamUtils.generateBosOperationResultFormShowParam(titleMsg, errorMsgTotal, false);
                    plugin.getView().showForm(formShowParameter);
                }
            } else {
                // On success only the ids the service returned go on to the pool picker.
                selectTalentPool(plugin, candidateIds);
            }
        } else {
            String noRightTip = ResManager.loadKDString("您没有该标准简历的查看权限", "StdRsmCommonService_0", "tsc-tsrbs-bussiness");
            plugin.getView().showErrorNotification(noRightTip);
        }
    }

    /**
     * <b>功能描述：保存人才记录<br></b>
     */
    public void saveTalent(AbstractFormPlugin plugin, ListSelectedRowCollection listSelectedRows) {
        // These are the ids cached by selectTalentPool for this page.
        List<Long> candidateIds = (List) SerializationUtils.fromJsonString(plugin.getPageCache().get(KEY_CANDIDATEIDSWITHRIGHTS), List.class);
        List<Long> talentPoolIds = new ArrayList<>(listSelectedRows.size());
        for (ListSelectedRow listSelectedRow : listSelectedRows) {
            // Each selected picker row's primary key is taken as a talent-pool id.
            Long talentPoolId = (Long)listSelectedRow.getPrimaryKeyValue();
            talentPoolIds.add(talentPoolId);
        }
        // The remote save gets the chosen pool ids first and the candidate ids second.
        String resultStr = (String)DispatchServiceHelper.invokeBizService("tsc", "tstpm",
                KEY_TALENTPOOLSERVICEAPI, "saveReserveRecord", new Object[] { talentPoolIds, candidateIds });
        LOG.info("saveTalent.params:{},{},{}",candidateIds,talentPoolIds,resultStr);
        // With an empty reply nothing is shown to the user.
        if (HRStringUtils.isNotEmpty(resultStr)) {
            Map<String, Object> result = (Map)SerializationUtils.fromJsonString(resultStr, Map.class);
            Boolean isSuccess = (Boolean)result.get("flag");
            String titleMsg = (String)result.get("titleMsg");
            String errorMsgTotal = (String)result.get("errorMsgTotal");
            if (isSuccess) {
                plugin.getView().showSuccessNotification(titleMsg);
            } else if (HRStringUtils.isNotEmpty(errorMsgTotal)) {
                FormShowParameter formShowParameter = GenerateFormShowParamUtils.generateBosOperationResultFormShowParam(titleMsg, errorMsgTotal, false);
                plugin.getView().showForm(formShowParameter);
            } else {
                plugin.getView().showTipNotification(titleMsg);
            }
        }
    }

    /**
     * <b>功能描述：获取数据状态<br></b>
     * @param stdRsmIds
     * @return java.util.Map<java.lang.Long,java.lang.String>
     */
    public Map<Long,String> getStdRsmDataStatus(Collection<Long> stdRsmIds) {
        HRBaseServiceHelper stdRsmHelper = new HRBaseServiceHelper("tstpm_stdrsm");
        QFilter qFilter = new QFilter("id", "in", stdRsmIds);
        // The first query maps each requested resume to its mid, and the second loads datastatus
        // for those mid records.
        DynamicObjectCollection stdRsms = stdRsmHelper.queryOriginalCollection("id,mid", qFilter.toArray());
        DynamicObjectCollection mainstdRsms = stdRsmHelper.queryOriginalCollection("id,datastatus",
                new QFilter[] { new QFilter("id", "in", stdRsms.stream().map(dyo -> dyo.getLong("mid")).collect(Collectors.toList())) });
        Map<Object, DynamicObject> objectDynamicObjectMap = DynamicObjectUtils.dyoCollToMap(mainstdRsms, "id");
        // Resume 10 with mid 5 maps to record 5's datastatus, or to "" if record 5 is not found.
        // Requested ids missing from the first query are absent from the result.
        return stdRsms.stream().collect(Collectors.toMap(dyo -> dyo.getLong("id"), dyo -> {
            DynamicObject dynamicObject = objectDynamicObjectMap.get(dyo.getLong("mid"));
            return dynamicObject != null ? dynamicObject.getString("datastatus") : "";
        }));
    }
}
