// Replacement of the talent-pool app's talentPoolServiceApi, reached through DispatchServiceHelper.
package kd.tsc.tstpm;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class TalentPoolServiceApi {
    public static final TalentPoolServiceApi INSTANCE = new TalentPoolServiceApi();
    // the resumes that the user may view: its caller fills it
    public final Set<Long> viewable = ConcurrentHashMap.newKeySet();
    // the stored pairs, as "talentPoolId/candidateId"
    public final Set<String> reserved = ConcurrentHashMap.newKeySet();

    public String checkPermission(List<Long> candidateIds, String permItem, String pageNumber) {
        if (candidateIds.isEmpty()) {
            return "";
        }
        Map<Boolean, List<Long>> byRight = candidateIds.stream().collect(Collectors.partitioningBy(viewable::contains));
        List<String> errors = byRight.get(false).stream().map(id -> "No right to view resume " + id).toList();
        return answer(errors.isEmpty(), errors, byRight.get(true).size() + " of " + candidateIds.size() + " resumes can be reserved")
                .fluentPut("errorMsgNum", errors.size()).fluentPut("candidateIds", byRight.get(true)).toJSONString();
    }

    public String saveReserveRecord(List<Long> talentPoolIds, List<Object> candidateIds) {
        List<String> errors = new ArrayList<>();
        for (Long talentPoolId : talentPoolIds) {
            for (Object candidateId : candidateIds) {
                if (!reserved.add(talentPoolId + "/" + candidateId)) {
                    errors.add("Resume " + candidateId + " is already in talent pool " + talentPoolId);
                }
            }
        }
        String titleMsg = talentPoolIds.isEmpty() ? "Pick a talent pool" : errors.isEmpty() ? "Reserved" : "Some resumes were not reserved";
        return answer(!talentPoolIds.isEmpty() && errors.isEmpty(), errors, titleMsg).toJSONString();
    }

    private JSONObject answer(boolean flag, List<String> errors, String titleMsg) {
        return new JSONObject().fluentPut("flag", flag).fluentPut("titleMsg", titleMsg).fluentPut("errorMsgTotal", String.join("\n", errors));
    }
}
