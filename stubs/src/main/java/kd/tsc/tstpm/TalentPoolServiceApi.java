// Replacement of the talent-pool app's talentPoolServiceApi, reached through DispatchServiceHelper.
package kd.tsc.tstpm;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TalentPoolServiceApi {
    public static final TalentPoolServiceApi INSTANCE = new TalentPoolServiceApi();
    /**
     * The resumes that the user may view; its caller fills it.
     */
    public final Set<Long> viewable = ConcurrentHashMap.newKeySet();
    /**
     * The stored pairs, as "talentPoolId/candidateId".
     */
    public final Set<String> reserved = ConcurrentHashMap.newKeySet();

    public String checkPermission(List<?> candidateIds, String permItem, String pageNumber) {
        if (candidateIds.isEmpty()) {
            return "";
        }
        List<Long> permitted = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        for (Object id : candidateIds) {
            Long candidateId = Long.valueOf(id.toString());
            if (viewable.contains(candidateId)) {
                permitted.add(candidateId);
            } else {
                errors.add("No right to view resume " + candidateId);
            }
        }
        JSONObject result = answer(errors, permitted.size() + " of " + candidateIds.size() + " resumes can be reserved");
        result.put("errorMsgNum", errors.size());
        result.put("candidateIds", permitted);
        return result.toJSONString();
    }

    public String saveReserveRecord(List<?> talentPoolIds, List<?> candidateIds) {
        if (talentPoolIds.isEmpty()) {
            return answer(List.of(), "Pick a talent pool").fluentPut("flag", false).toJSONString();
        }
        List<String> errors = new ArrayList<>();
        for (Object talentPoolId : talentPoolIds) {
            for (Object candidateId : candidateIds) {
                if (!reserved.add(talentPoolId + "/" + candidateId)) {
                    errors.add("Resume " + candidateId + " is already in talent pool " + talentPoolId);
                }
            }
        }
        return answer(errors, errors.isEmpty() ? "Reserved" : errors.size() + " reserve records failed").toJSONString();
    }

    private JSONObject answer(List<String> errors, String titleMsg) {
        JSONObject result = new JSONObject();
        result.put("flag", errors.isEmpty());
        result.put("titleMsg", titleMsg);
        result.put("errorMsgTotal", String.join("\n", errors));
        return result;
    }
}
