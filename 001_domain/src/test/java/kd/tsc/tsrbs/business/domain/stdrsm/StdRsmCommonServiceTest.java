package kd.tsc.tsrbs.business.domain.stdrsm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.form.FormShowParameter;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.ListShowParameter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.tsc.tsrbs.business.domain.stdrsm.service.StdRsmCommonService;
import kd.tsc.tstpm.TalentPoolServiceApi;

import org.junit.jupiter.api.Test;

class StdRsmCommonServiceTest {
    private final StdRsmCommonService service = StdRsmCommonService.getInstance();
    private final AbstractFormPlugin plugin = new AbstractFormPlugin() { };

    private Object shown(int fromEnd) {
        List<Object> shown = plugin.getView().shown;
        return shown.get(shown.size() - fromEnd);
    }

    private String formShown() {
        return ((FormShowParameter) shown(1)).getFormId();
    }

    @Test
    void showStandardResumePageOpensOneTabPerResume() {
        plugin.getView().getFormShowParameter().setAppId("tstpm");
        service.showStandardResumePage(plugin, 11L);
        service.showStandardResumePage(plugin, 11L);
        service.showStandardResumePage(plugin, 12L);
        FormShowParameter first = (FormShowParameter) shown(3);
        assertEquals(List.of("tstpm_candidate_detail", "MainNewTabPage", 11L, first.getPageId(), false), List.of(first.getFormId(),
                first.getOpenStyle().getShowType().name(), first.getCustomParams().get("id"), ((FormShowParameter) shown(2)).getPageId(),
                first.getPageId().equals(((FormShowParameter) shown(1)).getPageId())));
    }

    @Test
    void selectTalentPoolCachesTheIdsAndOpensThePicker() {
        service.selectTalentPool(plugin, List.of(1L, 2L));
        ListShowParameter picker = (ListShowParameter) shown(1);
        assertEquals(List.of("[1,2]", "tstpm_talenttreelistf7", "tstpm_talenttreelistf7", "储备标准简历到人才库", "tstpm_stdrsm"),
                List.of(plugin.getPageCache().get("candidateidswithrights"), picker.getFormId(), picker.getCloseCallBack().getActionId(),
                        picker.getCaption(), picker.getCustomParams().get("pageNumber")));
    }

    @Test
    void validateTalentRightShowsWhatTheRightsAllow() {
        TalentPoolServiceApi.INSTANCE.viewable.addAll(List.of(21L, 22L));
        service.validateTalentRight(plugin, List.of(21L, 22L), "tstpm_stdrsm", "reserve");
        assertEquals(List.of("tstpm_talenttreelistf7", "[21,22]"), List.of(formShown(), plugin.getPageCache().get("candidateidswithrights")));
        service.validateTalentRight(plugin, List.of(21L, 23L), "tstpm_stdrsm", "reserve");
        assertEquals(List.of(21L), ((FormShowParameter) shown(1)).getCustomParams().get("successPkIds"));
        assertEquals("tspr_appfileopresult", formShown());
        service.validateTalentRight(plugin, List.of(23L), "tstpm_stdrsm", "reserve");
        assertEquals("error: 0 of 1 resumes can be reserved", shown(1));
        service.validateTalentRight(plugin, List.of(23L, 24L), "tstpm_stdrsm", "reserve");
        assertEquals("bos_operationresult", formShown());
        service.validateTalentRight(plugin, List.of(), "tstpm_stdrsm", "reserve");
        assertEquals("error: 您没有该标准简历的查看权限", shown(1));
    }

    @Test
    void saveTalentStoresThePickedPairsOnce() {
        service.selectTalentPool(plugin, List.of(31L, 32L));
        ListSelectedRowCollection pools = new ListSelectedRowCollection();
        pools.add(new ListSelectedRow(900L));
        service.saveTalent(plugin, pools);
        assertEquals("success: Reserved", shown(1));
        service.saveTalent(plugin, pools);
        assertEquals("bos_operationresult", formShown());
        service.saveTalent(plugin, new ListSelectedRowCollection());
        assertEquals("tip: Pick a talent pool", shown(1));
    }

    @Test
    void getStdRsmDataStatusFollowsEachResumesMid() {
        DynamicObjectCollection table = new DynamicObjectCollection();
        for (long[] row : new long[][] { { 41, 40 }, { 40, 40 }, { 42, 99 } }) {
            DynamicObject resume = new DynamicObject();
            resume.set("id", row[0]);
            resume.set("mid", row[1]);
            resume.set("datastatus", "status" + row[0]);
            table.add(resume);
        }
        HRBaseServiceHelper.TABLES.put("tstpm_stdrsm", table);
        assertEquals(Map.of(41L, "status40", 42L, ""), service.getStdRsmDataStatus(List.of(41L, 42L, 43L)));
    }
}
