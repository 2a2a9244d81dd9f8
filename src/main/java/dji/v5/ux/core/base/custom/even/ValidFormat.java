package dji.v5.ux.core.base.custom.even;

/**
 * Format identifiers for input checks. Only the NTR host entry exists.
 */
public enum ValidFormat {
    NTR_IP_HOST // 相机nts host 格式正则
}
