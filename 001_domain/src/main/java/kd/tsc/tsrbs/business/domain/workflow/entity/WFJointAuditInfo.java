package kd.tsc.tsrbs.business.domain.workflow.entity;

/**
 * 自由流程会审任务信息
 */
public class WFJointAuditInfo extends WFAuditInfo {
}
