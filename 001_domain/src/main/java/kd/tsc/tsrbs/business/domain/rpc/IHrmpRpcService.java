package kd.tsc.tsrbs.business.domain.rpc;

import kd.tsc.tsrbs.common.dto.request.hrmp.ConsumeMsgDTO;

/**
 * <b>功能描述：hrmp服务接口</b>
 */
public interface IHrmpRpcService {

    /**
     * 更新消息消费信息
     */
    void updateConsumeMsgInfo(ConsumeMsgDTO consumeMsgDTO);
}
