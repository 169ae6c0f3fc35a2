/*
 * Hands a ConsumeMsgDTO on to the remote hrmp service, so the update is not handled in this
 * module.
 */
package kd.tsc.tsrbs.business.domain.rpc.impl;

import kd.bos.servicehelper.DispatchServiceHelper;
import kd.tsc.tsrbs.business.domain.rpc.IHrmpRpcService;
import kd.tsc.tsrbs.common.dto.request.hrmp.ConsumeMsgDTO;

/**
 * <b>功能描述：hrmp服务</b>
 */
public class HrmpRpcServiceImpl implements IHrmpRpcService {

    @Override
    public void updateConsumeMsgInfo(ConsumeMsgDTO consumeMsgDTO) {
        // The target is found by name when the call is made, and its return value is dropped, so
        // callers get nothing back.
        DispatchServiceHelper.invokeBizService("hr", "hrmp", "consumeMsgService", "updateConsumeMsgInfo", consumeMsgDTO);
    }
}
