/*
 * Drives StdRsmCommonService with an empty form plugin whose view records, in order, every form or
 * message it shows. Each test checks what a call shows: one detail tab per resume, the talent pool
 * picker after the ids are cached, the outcome under each view right, saving the picked pools, and
 * data status read through each resume's mid.
 */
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
    /**
     * JUnit creates a new test instance for each method, so every test gets a fresh plugin and
     * index 0 is its own first shown item.
     */
    private final AbstractFormPlugin plugin = new AbstractFormPlugin() { };

    private Object shown(int index) {
        return plugin.getView().shown.get(index);
    }

    private FormShowParameter form(int index) {
        return (FormShowParameter) shown(index);
    }

    @Test
    void showStandardResumePageOpensOneTabPerResume() {
        // The same resume is opened twice and another resume once. This yields three shown forms,
        // 0 to 2.
        service.showStandardResumePage(plugin, 11L);
        service.showStandardResumePage(plugin, 11L);
        service.showStandardResumePage(plugin, 12L);
        FormShowParameter first = form(0);
        // The detail form opens as a new main tab and receives the resume id as its "id"
        // parameter.
        assertEquals(List.of("tstpm_candidate_detail", "MainNewTabPage", 11L), List.of(first.getFormId(), first.getOpenStyle().getShowType().name(), first.getCustomParams().get("id")));
        // The same resume gives the same page id, so its tab is reused. Another resume gives a
        // different page id.
        assertEquals(List.of(true, false), List.of(first.getPageId().equals(form(1).getPageId()),
                first.getPageId().equals(form(2).getPageId())));
    }

    @Test
    void selectTalentPoolCachesTheIdsAndOpensThePicker() {
        service.selectTalentPool(plugin, List.of(1L, 2L));
        ListShowParameter picker = (ListShowParameter) shown(0);
        // The ids are cached as the JSON text "[1,2]" for saveTalent to read later. The picker's
        // close callback action id matches its form id.
        assertEquals(List.of("[1,2]", "tstpm_talenttreelistf7", "tstpm_talenttreelistf7", "储备标准简历到人才库"), List.of(plugin.getPageCache().get(
                "candidateidswithrights"), picker.getFormId(), picker.getCloseCallBack().getActionId(), picker.getCaption()));
    }

    @Test
    void validateTalentRightShowsWhatTheRightsAllow() {
        // Only 21 and 22 may be viewed. The set lives on a shared instance, so it stays filled
        // after this test.
        TalentPoolServiceApi.INSTANCE.viewable.addAll(List.of(21L, 22L));
        // Each case shows exactly one item: all viewable opens the picker; 21 and 23 open a result
        // form listing only 21; 23 alone shows an error; 23 and 24 open bos_operationresult; an
        // empty list shows the no-view-right message.
        for (List<Long> ids : List.of(List.of(21L, 22L), List.of(21L, 23L), List.of(23L), List.of(23L, 24L), List.<Long>of())) {
            service.validateTalentRight(plugin, ids, "tstpm_stdrsm", "reserve");
        }
        assertEquals(List.of("tstpm_talenttreelistf7", "tspr_appfileopresult", List.of(21L), "error: 0 of 1 resumes can be reserved", "bos_operationresult",
                "error: 您没有该标准简历的查看权限"), List.of(form(0).getFormId(), form(1).getFormId(),
                form(1).getCustomParams().get("successPkIds"), shown(2), form(3).getFormId(), shown(4)));
    }

    @Test
    void saveTalentStoresThePickedPairsOnce() {
        // Caches 31 and 32 and shows the picker at index 0, so the saves below start at index 1.
        service.selectTalentPool(plugin, List.of(31L, 32L));
        ListSelectedRowCollection pools = new ListSelectedRowCollection();
        // A picked row whose key is 900 stands for the chosen talent pool.
        pools.add(new ListSelectedRow(900L));
        service.saveTalent(plugin, pools);
        // The same pairs a second time are not stored again. The call opens bos_operationresult
        // instead of the success message.
        service.saveTalent(plugin, pools);
        // Picking no pool only shows a tip.
        service.saveTalent(plugin, new ListSelectedRowCollection());
        assertEquals(List.of("success: Reserved", "bos_operationresult", "tip: Pick a talent pool"),
                List.of(shown(1), form(2).getFormId(), shown(3)));
    }

    @Test
    void getStdRsmDataStatusFollowsEachResumesMid() {
        DynamicObjectCollection table = new DynamicObjectCollection();
        // Each pair is {id, mid}. Resume 41 points to 40, 40 points to itself, and 42 points to
        // 99, which has no row.
        for (long[] row : new long[][] { { 41, 40 }, { 40, 40 }, { 42, 99 } }) {
            DynamicObject resume = new DynamicObject();
            resume.set("id", row[0]);
            resume.set("mid", row[1]);
            resume.set("datastatus", "status" + row[0]);
            table.add(resume);
        }
        HRBaseServiceHelper.TABLES.put("tstpm_stdrsm", table);
        // 41 follows mid 40 and takes status40. 42 finds no row 99 and maps to "". 43 has no row
        // at all and is left out.
        assertEquals(Map.of(41L, "status40", 42L, ""), service.getStdRsmDataStatus(List.of(41L, 42L, 43L)));
    }
}
