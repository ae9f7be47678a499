package com.ruoyi.system.service;

/**
 * 参数配置 业务层
 */
public interface ISysConfigService {
    /** sys_config 中该键的值，没有时为 null */
    String selectConfigByKey(String configKey);
}
